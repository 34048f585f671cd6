package anda.travel.driver.module.order.setting;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.config.RemindType;

import android.content.Context;

/**
 * The order-listening settings: the remind type, and the start and end addresses.
 */
public interface OrderSettingContract {

    interface View extends IBaseView<Presenter> {

        void setStartAddress(String address);

        void setEndAddress(String address);

        /**
         * 0 realtime, 1 appointment, 2 all.
         */
        void setConfigPosition(int position);

        void updateTagVisibility(int remindType);

        /**
         * The settings are saved.
         */
        void onSettingComplete();

        /**
         * The context the address entry opens on.
         */
        Context getContext();
    }

    interface Presenter extends IBasePresenter {

        /**
         * Loads the stored settings and shows them.
         */
        void initSetting();

        void setRemindType(RemindType remindType);

        void onStartClick();

        void onEndClick();

        void onStartAction();

        void onEndAction();

        /**
         * Saves the remind type and both addresses.
         */
        void submit();

        void release();
    }
}
