/*
 * Creates a new presenter on each get. It pulls the view and user repository from their providers
 * and passes the result through the members injector before returning it. In
 * DaggerSpreadGiftBountyComponent that injector is a no-op, so the returned object is just the
 * constructed presenter.
 */
package anda.travel.driver.module.spread.giftmoney;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SpreadGiftBountyPresenter_Factory implements Factory<SpreadGiftBountyPresenter> {
  private final MembersInjector<SpreadGiftBountyPresenter> membersInjector;

  private final Provider<SpreadGiftBountyContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SpreadGiftBountyPresenter_Factory(MembersInjector<SpreadGiftBountyPresenter> membersInjector, Provider<SpreadGiftBountyContract.View> viewProvider, Provider<UserRepository> userRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SpreadGiftBountyPresenter get() {
    // The providers are asked for values only when get runs, so the view and repository are
    // resolved when the fragment is injected, not when this factory is created.
    return MembersInjectors.injectMembers(membersInjector, new SpreadGiftBountyPresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<SpreadGiftBountyPresenter> create(MembersInjector<SpreadGiftBountyPresenter> membersInjector, Provider<SpreadGiftBountyContract.View> viewProvider, Provider<UserRepository> userRepositoryProvider) {
      return new SpreadGiftBountyPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
  }
}
