/*
 * Adapts the module's view method into a provider: each get asks the module for the view and
 * throws a NullPointerException with a message if it is null.
 */
package anda.travel.driver.module.spread.outdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RebateExpendOutDetailModule_ProvideRouteContractViewFactory
        implements Factory<RebateExpendOutDetailContract.View> {
    private final RebateExpendOutDetailModule module ;

    /**
     * The component passes its builder's module here, and the builder has already checked that
     * module is non-null.
     */
    public RebateExpendOutDetailModule_ProvideRouteContractViewFactory (RebateExpendOutDetailModule module) {
        assert module != null ;
        this.module = module ;
    }

    @Override
    public RebateExpendOutDetailContract.View get () {
        return Preconditions.checkNotNull (
                module.provideView ( ) , "Cannot return null from a non-@Nullable @Provides method" ) ;
    }

    public static Factory<RebateExpendOutDetailContract.View> create (RebateExpendOutDetailModule module) {
        return new RebateExpendOutDetailModule_ProvideRouteContractViewFactory ( module ) ;
    }
}
