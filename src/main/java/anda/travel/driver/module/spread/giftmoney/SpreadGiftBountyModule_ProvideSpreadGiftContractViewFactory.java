/*
 * Wraps the module's provideView in a provider. Each get calls provideView again and rejects a
 * null result with a NullPointerException, so the presenter never receives a null view.
 */
package anda.travel.driver.module.spread.giftmoney;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpreadGiftBountyModule_ProvideSpreadGiftContractViewFactory implements Factory<SpreadGiftBountyContract.View> {
  private final SpreadGiftBountyModule module;

  public SpreadGiftBountyModule_ProvideSpreadGiftContractViewFactory(SpreadGiftBountyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SpreadGiftBountyContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpreadGiftBountyContract.View> create(SpreadGiftBountyModule module) {
    return new SpreadGiftBountyModule_ProvideSpreadGiftContractViewFactory(module);
  }
}
