package anda.travel.driver.common.impl;

/**
 * What every presenter may call on its view.
 */
public interface IBaseView<P> {

    void showLoadingView(boolean cancelable);

    void hideLoadingView();

    void toast(String msg);
}
