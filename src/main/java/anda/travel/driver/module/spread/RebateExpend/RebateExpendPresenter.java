/*
 * Loads the user's award/outlay list page by page from UserRepository and hands the results to the
 * view. loadFirstPage serves subscribe and refresh; loadNextPage serves load-more. pageIndex is
 * the only paging state and is shared by both paths. Every request is added to mSubscriptions,
 * shows a loading view on subscribe, hides it once it ends, and routes failures through
 * showNetworkError. rebateType is only stored and returned.
 */
package anda.travel.driver.module.spread.RebateExpend;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.RebateEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class RebateExpendPresenter extends BasePresenter implements RebateExpendContract.Presenter {

    /**
     * Page that loadNextPage will request next; it stays 1 until a first-page load completes.
     */
    private int pageIndex = 1;

    private RebateExpendContract.View view;
    private final UserRepository userRepository;

    private String rebateType;

    @Inject
    public RebateExpendPresenter(RebateExpendContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public void subscribe() {
        // Each subscribe, which the fragment triggers on every resume, starts again from page 1.
        loadFirstPage();
    }

    @Override
    public void setRebateType(String rebateType) {
        this.rebateType = rebateType;
    }

    @Override
    public String getRebateType() {
        return rebateType;
    }

    @Override
    public void unSubscribe() {
        super.unSubscribe();
    }

    @Override
    public void loadFirstPage() {
        // Always requests page 1, whatever pageIndex holds. Once it has loaded, markSecondPageLoaded
        // sets pageIndex to 2, so a following loadNextPage asks for page 2.
        mSubscriptions.add(this.userRepository
                .reqAwardOutList(1)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::onFirstPageStart)
                .doAfterTerminate(this::onFirstPageFinish)
                .doOnCompleted(this::markSecondPageLoaded)
                .subscribe(this::showFirstPage, this::onFirstPageError));
    }

    private void onFirstPageStart() {
        view.showLoadingView(false);
    }

    /**
     * doAfterTerminate runs after success and after error, so the loading view is hidden either
     * way.
     */
    private void onFirstPageFinish() {
        view.hideLoadingView();
    }

    private void markSecondPageLoaded() {
        // Example: page 1 completes and pageIndex becomes 2; a completed load-more then raises it
        // to 3.
        pageIndex = 2;
    }

    private void showFirstPage(List<RebateEntity> entityList) {
        view.showRebateList(entityList);
    }

    private void onFirstPageError(Throwable throwable) {
        // First-page errors and next-page errors take the same path, with the same network_error
        // message.
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadNextPage() {
        // Requests pageIndex; once it has loaded, incrementPageIndex moves it on, so page 2 is
        // followed by page 3. A failed page is asked for again.
        mSubscriptions.add(this.userRepository
                .reqAwardOutList(pageIndex)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::onNextPageStart)
                .doAfterTerminate(this::onNextPageFinish)
                .doOnCompleted(this::incrementPageIndex)
                .subscribe(this::showNextPage, this::onNextPageError));
    }

    private void onNextPageStart() {
        view.showLoadingView(false);
    }

    private void onNextPageFinish() {
        view.hideLoadingView();
    }

    private void incrementPageIndex() {
        pageIndex++;
    }

    private void showNextPage(List<RebateEntity> entityList) {
        // The view appends these rows, and it stops load-more when fewer than 10 arrive.
        view.appendRebateList(entityList);
    }

    private void onNextPageError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }
}
