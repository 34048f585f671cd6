/*
 * Pairs the spread-gift screen with its presenter: the view exposes SP storage and a Context, and
 * the presenter loads the share pass id.
 */
package anda.travel.driver.module.spread.spreadgift;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.utils.SP;

import android.content.Context;

public interface SpreadGiftContract {

    interface View extends IBaseView<Presenter> {

        SP getSp();

        Context getContext();

    }

    interface Presenter extends IBasePresenter {
        /**
         * 加载分享id
         */
        void loadSharePassId();
    }

}
