/*
 * Fills the fragment's presenter and sp fields from their providers. injectMembers sets both at
 * once, while the static helpers each set a single field from a single provider.
 */
package anda.travel.driver.module.spread.giftmoney;

import anda.travel.utils.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpreadGiftBountyFragment_MembersInjector implements MembersInjector<SpreadGiftBountyFragment> {
  private final Provider<SpreadGiftBountyPresenter> presenterProvider;

  private final Provider<SP> spProvider;

  public SpreadGiftBountyFragment_MembersInjector(Provider<SpreadGiftBountyPresenter> presenterProvider, Provider<SP> spProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert spProvider != null;
    this.spProvider = spProvider;
  }

  public static MembersInjector<SpreadGiftBountyFragment> create(Provider<SpreadGiftBountyPresenter> presenterProvider, Provider<SP> spProvider) {
      return new SpreadGiftBountyFragment_MembersInjector(presenterProvider, spProvider);
  }

  @Override
  public void injectMembers(SpreadGiftBountyFragment instance) {
    // A null fragment fails with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With the wiring in DaggerSpreadGiftBountyComponent, each call builds a new presenter, so
    // injecting twice replaces the presenter with a fresh instance.
    instance.presenter = presenterProvider.get();
    instance.sp = spProvider.get();
  }

  public static void injectPresenter(SpreadGiftBountyFragment instance, Provider<SpreadGiftBountyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectSp(SpreadGiftBountyFragment instance, Provider<SP> spProvider) {
    instance.sp = spProvider.get();
  }
}
