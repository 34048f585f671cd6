/*
 * Fills SpreadGiftActivity's injected fields, sp and presenter, from the two providers it is
 * given. injectMembers sets both fields in that order and calls each provider once per activity.
 * The static helpers set one field each and do not check the instance for null.
 */
package anda.travel.driver.module.spread.spreadgift;

import anda.travel.utils.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpreadGiftActivity_MembersInjector
    implements MembersInjector<SpreadGiftActivity> {
  private final Provider<SP> spProvider;

  private final Provider<SpreadGiftPresenter> presenterProvider;

  public SpreadGiftActivity_MembersInjector(
      Provider<SP> spProvider, Provider<SpreadGiftPresenter> presenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert spProvider != null;
    this.spProvider = spProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpreadGiftActivity> create(
      Provider<SP> spProvider, Provider<SpreadGiftPresenter> presenterProvider) {
    return new SpreadGiftActivity_MembersInjector(spProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SpreadGiftActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sp = spProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectSp(SpreadGiftActivity instance, Provider<SP> spProvider) {
    instance.sp = spProvider.get();
  }

  public static void injectPresenter(
      SpreadGiftActivity instance, Provider<SpreadGiftPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
