/*
 * Dagger factory that exposes RebateExpendModule.provideView as a provider; the component uses it
 * to give the presenter its view.
 */
package anda.travel.driver.module.spread.RebateExpend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * RebateExpendModule_ProvideRouteContractViewFactory
 */

public final class RebateExpendModule_ProvideRouteContractViewFactory implements Factory<RebateExpendContract.View> {
    private final RebateExpendModule rebateExpendModule;

    public RebateExpendModule_ProvideRouteContractViewFactory(RebateExpendModule rebateExpendModule) {
        assert rebateExpendModule != null;
        this.rebateExpendModule = rebateExpendModule;
    }

    @Override
    public RebateExpendContract.View get() {
        // Asks the module on each get; a null view becomes a NullPointerException here rather than
        // a null presenter field.
        return Preconditions.checkNotNull(
                rebateExpendModule.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Keeps the module it is given, so every get returns that module's view.
     */
    public static Factory<RebateExpendContract.View> create(RebateExpendModule rebateExpendModule) {
        return new RebateExpendModule_ProvideRouteContractViewFactory(rebateExpendModule);
    }
}
