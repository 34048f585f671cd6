package anda.travel.driver.common.impl;

/**
 * Lifecycle calls a view makes on its presenter.
 */
public interface IBasePresenter {

    void onStart();

    void onStop();

    void onDestroy();

    void subscribe();

    void unSubscribe();
}
