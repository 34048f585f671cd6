/*
 * Dagger component joining RebateExpendModule with AppComponent's bindings; its one method fills a
 * RebateExpendFragment's injected fields.
 */
package anda.travel.driver.module.spread.RebateExpend;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;

import dagger.Component;

/**
 * RebateExpendComponent
 */
@FragmentScrop
@Component(modules = RebateExpendModule.class, dependencies = AppComponent.class)
public interface RebateExpendComponent {
    void inject(RebateExpendFragment fragment);
}
