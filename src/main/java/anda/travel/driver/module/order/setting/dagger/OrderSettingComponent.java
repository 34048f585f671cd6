package anda.travel.driver.module.order.setting.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.setting.OrderSettingFragment;

import dagger.Component;

@FragmentScrop
@Component(modules = OrderSettingModule.class, dependencies = AppComponent.class)
public interface OrderSettingComponent {
    /**
     * Only OrderSettingFragment can be injected, and it needs both OrderSettingModule and
     * AppComponent.
     */
    void inject(OrderSettingFragment orderSettingFragment);
}
