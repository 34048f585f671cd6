/*
 * Creates SpreadGiftPresenter instances from providers for the view, the user repository and SP.
 * Every get() builds a new presenter with freshly fetched dependencies and then runs the members
 * injector over it. The component passes a no-op injector, so nothing beyond the constructor
 * arguments is filled in.
 */
package anda.travel.driver.module.spread.spreadgift;

import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.SP;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SpreadGiftPresenter_Factory implements Factory<SpreadGiftPresenter> {
  private final MembersInjector<SpreadGiftPresenter> membersInjector;

  private final Provider<SpreadGiftContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SP> spProvider;

  public SpreadGiftPresenter_Factory(
      MembersInjector<SpreadGiftPresenter> membersInjector,
      Provider<SpreadGiftContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SP> spProvider) {
    // These asserts take effect only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert spProvider != null;
    this.spProvider = spProvider;
  }

  @Override
  public SpreadGiftPresenter get() {
    // Dependencies are fetched in constructor order (view, repository, then SP) on every call, and
    // no instance is cached.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SpreadGiftPresenter(viewProvider.get(), userRepositoryProvider.get(), spProvider.get()));
  }

  public static Factory<SpreadGiftPresenter> create(
      MembersInjector<SpreadGiftPresenter> membersInjector,
      Provider<SpreadGiftContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SP> spProvider) {
    return new SpreadGiftPresenter_Factory(
        membersInjector, viewProvider, userRepositoryProvider, spProvider);
  }
}
