/*
 * Supplies SpreadGiftContract.View by asking the module on every get() call, so each call returns
 * whatever view the module holds. A null from provideView becomes a NullPointerException with the
 * message below.
 */
package anda.travel.driver.module.spread.spreadgift;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpreadGiftModule_ProvideSpreadGiftContractViewFactory
    implements Factory<SpreadGiftContract.View> {
  private final SpreadGiftModule module;

  public SpreadGiftModule_ProvideSpreadGiftContractViewFactory(SpreadGiftModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SpreadGiftContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpreadGiftContract.View> create(SpreadGiftModule module) {
    return new SpreadGiftModule_ProvideSpreadGiftContractViewFactory(module);
  }
}
