/*
 * Wires the object graph for the bounty fragment. A Builder collects the module and the app-wide
 * component, and build() checks that both were supplied. initialize then chains providers: the
 * view from the module and the user repository from the app component feed the presenter factory,
 * and that factory plus the SP provider feed the fragment's member injector. The presenter is not
 * cached, so each inject call constructs a new one.
 */
package anda.travel.driver.module.spread.giftmoney;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.SP;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSpreadGiftBountyComponent implements SpreadGiftBountyComponent {
  private Provider<SpreadGiftBountyContract.View> viewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<SpreadGiftBountyPresenter> presenterProvider;

  private Provider<SP> spProvider;

  private MembersInjector<SpreadGiftBountyFragment> spreadGiftBountyFragmentMembersInjector;

  private DaggerSpreadGiftBountyComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.viewProvider = SpreadGiftBountyModule_ProvideSpreadGiftContractViewFactory.create(builder.module);
    // This anonymous provider captures the app component once and asks it for the user repository
    // on each get. A null result fails here with a NullPointerException rather than later inside
    // the presenter.
    this.userRepositoryProvider = new Factory<UserRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The presenter has no injected fields, so a no-op members injector is passed, and its
    // constructor arguments come from the two providers above.
    this.presenterProvider = SpreadGiftBountyPresenter_Factory.create(MembersInjectors.noOp(), viewProvider, userRepositoryProvider);
    this.spProvider = new Factory<SP>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SP get() {
        return Preconditions.checkNotNull(appComponent.sp(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.spreadGiftBountyFragmentMembersInjector = SpreadGiftBountyFragment_MembersInjector.create(presenterProvider, spProvider);
  }

  @Override
  public void inject(SpreadGiftBountyFragment fragment) {
    spreadGiftBountyFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SpreadGiftBountyModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public SpreadGiftBountyComponent build() {
      // Both dependencies are required. A missing one throws IllegalStateException naming the
      // class, before any provider is wired.
      if (module == null) {
        throw new IllegalStateException(SpreadGiftBountyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpreadGiftBountyComponent(this);
    }

    public Builder module(SpreadGiftBountyModule module) {
      // A null argument is rejected immediately by checkNotNull instead of surfacing at build
      // time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
