/*
 * Gives Dagger the view passed to the constructor, so OrderSettingComponent can inject that same
 * instance wherever OrderSettingContract.View is asked for.
 */
package anda.travel.driver.module.order.setting.dagger;

import anda.travel.driver.module.order.setting.OrderSettingContract;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderSettingModule {
    private OrderSettingContract.View view;

    public OrderSettingModule(OrderSettingContract.View view) {
        this.view = view;
    }

    @Provides
    OrderSettingContract.View provideOrderSettingContractView() {
        return view;
    }
}
