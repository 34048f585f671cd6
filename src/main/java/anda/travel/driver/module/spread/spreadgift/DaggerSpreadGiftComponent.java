/*
 * Builds the dependency graph for SpreadGiftActivity. The builder takes a SpreadGiftModule and an
 * AppComponent. initialize then wires providers for SP and UserRepository, which are read through
 * the AppComponent, for the contract view, which comes from the module, and for the presenter.
 * inject hands the activity to a members injector that fills its sp and presenter fields. build
 * needs both parts set, and initialize runs once in the constructor, so every later inject reuses
 * the same provider objects.
 */
package anda.travel.driver.module.spread.spreadgift;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.SP;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSpreadGiftComponent implements SpreadGiftComponent {
  private Provider<SP> spProvider;

  private Provider<SpreadGiftContract.View> viewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<SpreadGiftPresenter> presenterProvider;

  private MembersInjector<SpreadGiftActivity> spreadGiftActivityMembersInjector;

  private DaggerSpreadGiftComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() asks the AppComponent again instead of caching the result. A null from it becomes
    // a NullPointerException carrying the message below.
    this.spProvider =
        new Factory<SP>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SP get() {
            return Preconditions.checkNotNull(
                appComponent.sp(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.viewProvider = SpreadGiftModule_ProvideSpreadGiftContractViewFactory.create(builder.module);

    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter gets no field injection (noOp). Because this factory is not cached, each
    // inject call builds a fresh presenter from the current view, repository and SP providers.
    this.presenterProvider =
        SpreadGiftPresenter_Factory.create(
            MembersInjectors.noOp(),
            viewProvider,
            userRepositoryProvider,
            spProvider);

    this.spreadGiftActivityMembersInjector =
        SpreadGiftActivity_MembersInjector.create(
            spProvider, presenterProvider);
  }

  @Override
  public void inject(SpreadGiftActivity spreadGiftActivity) {
    spreadGiftActivityMembersInjector.injectMembers(spreadGiftActivity);
  }

  public static final class Builder {
    private SpreadGiftModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. A missing one throws IllegalStateException naming the class; for
     * example, an unset module gives the SpreadGiftModule canonical name followed by " must be
     * set".
     */
    public SpreadGiftComponent build() {
      if (module == null) {
        throw new IllegalStateException(SpreadGiftModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpreadGiftComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull, so the null checks in build only catch a setter
     * that was never called.
     */
    public Builder module(SpreadGiftModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
