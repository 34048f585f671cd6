/*
 * Provider of SpreadContract.View backed by SpreadModule. get and provideView both return the
 * module's view. A null view fails with a NullPointerException when it is requested, not when the
 * module is built.
 */
package anda.travel.driver.module.spread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpreadModule_ProvideSpreadContractViewFactory implements Factory<SpreadContract.View> {
    private final SpreadModule module;

    @Override
    public SpreadContract.View get() {
        return provideView();
    }

    public SpreadModule_ProvideSpreadContractViewFactory (SpreadModule module) {
        assert module != null;
        this.module = module;
    }

    public SpreadContract.View provideView() {
        return Preconditions.checkNotNull(
                module.provideSpreadContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SpreadContract.View> create(SpreadModule module) {
        return new SpreadModule_ProvideSpreadContractViewFactory(module);
    }
}
