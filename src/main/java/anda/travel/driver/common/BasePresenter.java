package anda.travel.driver.common;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.network.RequestError;

import android.support.annotation.StringRes;
import android.text.TextUtils;

import rx.subscriptions.CompositeSubscription;

/**
 * Holds the presenter's requests, so that they end with the view.
 */
public abstract class BasePresenter implements IBasePresenter {

    protected CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        unSubscribe();
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        mSubscriptions.clear();
    }

    /**
     * Shows the server's message when it sent one, else the given string.
     */
    protected void showNetworkError(Throwable e, @StringRes int resId, IBaseView view, UserRepository userRepository) {
        String msg = e instanceof RequestError ? e.getMessage() : null;
        view.toast(TextUtils.isEmpty(msg) ? Application.getContext().getString(resId) : msg);
    }
}
