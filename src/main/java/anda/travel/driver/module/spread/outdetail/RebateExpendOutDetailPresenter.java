/*
 * Loads one payout record by cash id through the user repository and hands it to the view. A
 * loading indicator shows while the request runs, and a network error message appears if the
 * request fails. The cash id must be set before loadDetail, and each request's subscription goes
 * into the base presenter's subscription collection.
 */
package anda.travel.driver.module.spread.outdetail;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.AwardOutEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class RebateExpendOutDetailPresenter extends BasePresenter implements RebateExpendOutDetailContract.Presenter {

    private RebateExpendOutDetailContract.View view ;
    private final UserRepository userRepository ;

    /**
     * Set by the fragment in onCreateView and null until then; loadDetail sends whatever value it
     * holds.
     */
    private String cashId ;

    @Inject
    public RebateExpendOutDetailPresenter (RebateExpendOutDetailContract.View view ,
            UserRepository userRepository) {
        this.view = view ;
        this.userRepository = userRepository ;
    }

    @Override
    public void setCashId (String cashId) {
        this.cashId = cashId ;
    }

    @Override
    public void loadDetail () {
        // doAfterTerminate runs after both success and error, so the loading view is hidden either
        // way; adding to mSubscriptions ties the request to the presenter.
        mSubscriptions.add (
                userRepository.reqAwardOutDetail (cashId)
                        .compose ( RxUtil.applySchedulers ( ) )
                        .doOnSubscribe ( ( ) -> showLoading ( ) )
                        .doAfterTerminate ( ( ) -> hideLoading ( ) )
                        .subscribe ( entity -> showEntity ( entity ) ,
                                throwable -> showError ( throwable )
                        )
        ) ;
    }

    private void showLoading () {
        view.showLoadingView ( false ) ;
    }

    private void hideLoading () {
        view.hideLoadingView ( ) ;
    }

    private void showEntity (AwardOutEntity item) {
        view.showAwardOut ( item ) ;
    }

    private void showError (Throwable throwable) {
        showNetworkError ( throwable , R.string.network_error , view , userRepository ) ;
    }

    @Override
    public void onDestroy () {
        super.onDestroy ( ) ;
    }
}
