/*
 * Loads the withdrawable amount when the screen is created and, on each tap of submit, sends the
 * trimmed amount text to the withdraw endpoint, closing the screen on success. Both requests pass
 * through RxUtil.applySchedulers and go into one CompositeSubscription that onDestroy clears, so
 * replies after the screen is gone are dropped. Errors from either request go through showError.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import rx.subscriptions.CompositeSubscription;

/**
 * Withdraws from the award: shows what may be withdrawn, takes the amount and submits it.
 */
public class WithdrawalActivity extends BaseActivity {

    /**
     * True when opened from the award page; kept as given, nothing here reads it.
     */
    private static final String KEY_IS_AWARD = "IS_AWARD";

    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private UserRepository userRepository;

    public static void start(Context context, boolean isAward) {
        Intent intent = new Intent(context, WithdrawalActivity.class);
        intent.putExtra(KEY_IS_AWARD, isAward);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        ((HeadView) findViewById(R.id.head_view)).setTitle("提现");
        // Taken from the app component, so this is the shared singleton repository.
        userRepository = getAppComponent().userRepository();
        TextView tvWithdrawable = (TextView) findViewById(R.id.tv_withdrawable);
        EditText etAmount = (EditText) findViewById(R.id.et_amount);

        subscriptions.add(userRepository.getWithdrawInfo()
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> tvWithdrawable.setText("可提现金额：" + entity.getWithdrawable() + "元"),
                        this::showError));

        // The loading dialog is not cancelable, so it covers the button while the request runs; an
        // empty field is sent as an empty string, and the server's answer decides.
        findViewById(R.id.btn_submit).setOnClickListener(v ->
                subscriptions.add(userRepository.reqAwardWithdraw(etAmount.getText().toString().trim())
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(() -> showLoadingView(false))
                        .doAfterTerminate(this::hideLoadingView)
                        .subscribe(result -> {
                            toast("提现申请已提交");
                            // Closes only on success; on error the screen stays with the typed
                            // amount so it can be submitted again.
                            finish();
                        }, this::showError)));
    }

    /**
     * The server's message when it sent one, else the network error.
     */
    private void showError(Throwable e) {
        // Any other Throwable, or a RequestError with a null or empty message, shows the
        // network_error string.
        String msg = e instanceof RequestError ? e.getMessage() : null;
        toast(TextUtils.isEmpty(msg) ? getString(R.string.network_error) : msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending requests so neither callback runs on the destroyed screen, including the
        // finish after a late success.
        subscriptions.clear();
    }
}
