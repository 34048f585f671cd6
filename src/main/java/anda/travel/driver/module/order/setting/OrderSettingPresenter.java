/*
 * Holds the remindType and the two addresses the screen edits. initSetting fetches the stored
 * settings and pushes each into the view; setRemindType, the address dialogs and the clear actions
 * change the local copies; submit sends all three, and the view gets onSettingComplete on success.
 * Requests go into BasePresenter's subscriptions, and release ends them and dismisses any open
 * address dialog.
 */
package anda.travel.driver.module.order.setting;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.config.RemindType;
import anda.travel.driver.data.entity.OrderSettingEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import android.app.AlertDialog;
import android.widget.EditText;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Keeps the settings the screen shows, loads them from the server and saves them there.
 */
public class OrderSettingPresenter extends BasePresenter implements OrderSettingContract.Presenter {

    private final OrderSettingContract.View view;
    private final UserRepository userRepository;

    /**
     * Stays REALTIME until initSetting's reply arrives, so a submit before then sends type 1 and
     * null addresses.
     */
    private RemindType remindType = RemindType.REALTIME;
    private String startAddress;
    private String endAddress;
    private AlertDialog addressDialog;

    @Inject
    public OrderSettingPresenter(OrderSettingContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public void initSetting() {
        mSubscriptions.add(userRepository.getOrderSetting()
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showSetting, this::showError));
    }

    private void showSetting(OrderSettingEntity entity) {
        remindType = remindTypeOf(entity.getRemindType());
        startAddress = entity.getStartAddress();
        endAddress = entity.getEndAddress();
        // The switch takes the enum's ordinal and the tag takes the server number: stored type 2
        // sets position 1 and shows the tag for 2.
        view.setConfigPosition(remindType.ordinal());
        view.setStartAddress(startAddress);
        view.setEndAddress(endAddress);
        view.updateTagVisibility(remindType.getType());
    }

    /**
     * A number the app does not know counts as all, as the switch's last position does.
     */
    private static RemindType remindTypeOf(int type) {
        // Example: 3 matches ALL, while 0 or 7 match nothing and also give ALL.
        for (RemindType remindType : RemindType.values()) {
            if (remindType.getType() == type) {
                return remindType;
            }
        }
        return RemindType.ALL;
    }

    @Override
    public void setRemindType(RemindType remindType) {
        this.remindType = remindType;
        view.updateTagVisibility(remindType.getType());
    }

    @Override
    public void onStartClick() {
        editAddress("请输入出发地", startAddress, address -> {
            startAddress = address;
            view.setStartAddress(address);
        });
    }

    @Override
    public void onEndClick() {
        editAddress("请输入目的地", endAddress, address -> {
            endAddress = address;
            view.setEndAddress(address);
        });
    }

    /**
     * A text-entry dialog holding the address; OK hands the typed text on.
     */
    private void editAddress(String title, String address, Action1<String> onEntered) {
        // The typed text is trimmed, so entering only spaces stores an empty address, the same as
        // the clear actions; the dialog is kept in a field only so that release can dismiss it.
        EditText input = new EditText(view.getContext());
        input.setText(address);
        addressDialog = new AlertDialog.Builder(view.getContext())
                .setTitle(title)
                .setView(input)
                .setPositiveButton("确定", (dialog, which) -> onEntered.call(input.getText().toString().trim()))
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void onStartAction() {
        // Clears to the empty string, not null, so submit sends an empty field.
        startAddress = "";
        view.setStartAddress(startAddress);
    }

    @Override
    public void onEndAction() {
        endAddress = "";
        view.setEndAddress(endAddress);
    }

    @Override
    public void submit() {
        // Sends the local copies as they are now; nothing is reloaded, so the screen keeps what it
        // already shows.
        mSubscriptions.add(userRepository.saveOrderSetting(remindType.getType(), startAddress, endAddress)
                .compose(RxUtil.applySchedulers())
                .subscribe(s -> view.onSettingComplete(), this::showError));
    }

    private void showError(Throwable e) {
        showNetworkError(e, R.string.network_error, view, userRepository);
    }

    /**
     * Ends the requests and closes an open address entry with the view.
     */
    @Override
    public void release() {
        // Clears the subscriptions, so a reply arriving after release reaches neither the view nor
        // the fields.
        unSubscribe();
        if (addressDialog != null) {
            addressDialog.dismiss();
        }
    }
}
