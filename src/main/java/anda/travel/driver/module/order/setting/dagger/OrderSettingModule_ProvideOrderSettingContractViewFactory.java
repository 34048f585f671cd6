/*
 * Supplies the view held by an OrderSettingModule to the injection graph.
 * DaggerOrderSettingComponent feeds this provider into the presenter factory.
 */
package anda.travel.driver.module.order.setting.dagger;

import anda.travel.driver.module.order.setting.OrderSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get asks the module again. A null view fails here instead of inside the presenter.
 */
public final class OrderSettingModule_ProvideOrderSettingContractViewFactory implements Factory<OrderSettingContract.View> {
    private final OrderSettingModule module;

    @Override
    public OrderSettingContract.View get() {
        // The module returns whatever view it was constructed with, so a module built with null
        // fails on every get.
        return Preconditions.checkNotNull(
                module.provideOrderSettingContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public OrderSettingModule_ProvideOrderSettingContractViewFactory(OrderSettingModule module) {
        // Only an enabled assertion rejects a null module here. Otherwise the first get throws
        // NullPointerException.
        assert module != null;
        this.module = module;
    }

    public static Factory<OrderSettingContract.View> create(OrderSettingModule module) {
        return new OrderSettingModule_ProvideOrderSettingContractViewFactory(module);
    }
}
