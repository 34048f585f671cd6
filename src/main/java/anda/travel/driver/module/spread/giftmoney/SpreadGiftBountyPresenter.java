/*
 * Fetches bounty data through the user repository and reports back to the view. Each request goes
 * through RxUtil.applySchedulers and is added to mSubscriptions, so unSubscribe cancels them
 * together. The last loaded award is kept for getAward. A successful transfer shows a toast and
 * calls loadAward, so the view refreshes through the same path as onResume.
 */
package anda.travel.driver.module.spread.giftmoney;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.AwardEntity;
import anda.travel.driver.data.entity.WithdrawEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

/**
 * 奖励金
 */

public class SpreadGiftBountyPresenter extends BasePresenter implements SpreadGiftBountyContract.Presenter{

    private SpreadGiftBountyContract.View view;
    private UserRepository userRepository;
    private AwardEntity award;

    private static final int TIMEOUT_SECONDS = 60;

    @Inject
    public SpreadGiftBountyPresenter(SpreadGiftBountyContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public boolean isDependDriver(){
        // The flag is read from the repository on each call; nothing is stored here.
        return userRepository.getIsDependDriver();
    }

    @Override
    public void subscribe() {
        super.subscribe();
    }

    @Override
    public void unSubscribe() {
        super.unSubscribe();
    }

    @Override
    public void loadAward() {
        // Each call adds a new subscription, so repeated resumes can leave several loads in
        // flight. Whichever finishes last sets award and the figures shown.
        mSubscriptions.add(
                userRepository.getAwardInfo()
                        .compose(RxUtil.applySchedulers())
                        .subscribe((entity) -> onAwardLoaded(entity), (throwable) -> onAwardError(throwable))
        );
    }

    private void onAwardLoaded(AwardEntity entity) {
        // This cached entity is what getAward returns; before the first successful load it is
        // null.
        award = entity;
        view.showAward(entity);
    }

    private void onAwardError(Throwable throwable) {
        // All three requests report failure through showNetworkError with the same network error
        // string.
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public AwardEntity getAward() {
        return award;
    }

    @Override
    public void transfer(String amount) {
        mSubscriptions.add(
                userRepository.reqAwardTransfer(amount)
                        .compose(RxUtil.applySchedulers())
                        .subscribe((result) -> onTransferSuccess(result), (throwable) -> onTransferError(throwable))
        );
    }

    private void onTransferSuccess(String result) {
        // The repository's result string is not read. Success is shown, and the award is reloaded
        // so that the balances reflect the transfer.
        view.toast("转入余额成功");
        loadAward();
    }

    private void onTransferError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadWithdrawInfo() {
        mSubscriptions.add(
                userRepository.getWithdrawInfo()
                        .compose(RxUtil.applySchedulers())
                        .subscribe((entity) -> onWithdrawLoaded(entity), (throwable) -> onWithdrawError(throwable))
        );
    }

    private void onWithdrawLoaded(WithdrawEntity entity) {
        view.showWithdraw(entity);
    }

    private void onWithdrawError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }
}
