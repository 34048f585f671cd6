/*
 * Contract for the promotion screen. The presenter loads the passenger share id and exposes its SP
 * store, from which the fragment reads that id back. The View declares nothing beyond IBaseView.
 */
package anda.travel.driver.module.spread;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.utils.SP;

/**
 * SpreadContract
 */
public interface SpreadContract {

    interface Presenter extends IBasePresenter {
        /**
         * 获取乘客的分享id
         */
        void loadSharePassId();

        /**
         * 获取SP对象
         * @return SP对象
         */
        SP getSp();
    }

    interface View extends IBaseView<SpreadContract.Presenter> {

    }

}
