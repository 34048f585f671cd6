/*
 * Fetches the driver's share pass id from UserRepository and stores it in SP through the view, so
 * the activity can build barcode links. Each call to loadSharePassId adds a new subscription to
 * mSubscriptions. Failures go to the shared network error handling.
 */
package anda.travel.driver.module.spread.spreadgift;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.SharePassEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.RxUtil;
import anda.travel.utils.SP;

import android.text.TextUtils;

import javax.inject.Inject;

public class SpreadGiftPresenter extends BasePresenter implements SpreadGiftContract.Presenter{

    private SpreadGiftContract.View view;
    private UserRepository userRepository;


    @Inject
    public SpreadGiftPresenter(SpreadGiftContract.View view, UserRepository userRepository, SP sp) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void loadSharePassId() {
        mSubscriptions.add(userRepository.getSharePassId().compose(RxUtil.applySchedulers()).subscribe(sharePassEntity -> {
            saveSharePassId(sharePassEntity);
        },throwable -> {
            handleError(throwable);
        }));
    }

    private void saveSharePassId(SharePassEntity sharePassEntity) {
        // Nothing is saved when the view has no SP. An empty or null id also leaves any id stored
        // earlier in place.
        if ( view.getSp() == null ){
            return;
        }
        if ( !TextUtils.isEmpty(sharePassEntity.getId()) ){
            RetrofitRequestTool.saveSharePassId(view.getSp(),sharePassEntity.getId());
        }

    }


    private void handleError(Throwable throwable) {
        // Reports the failure with the network_error string, passing the view and the repository
        // to the base handler.
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }
}
