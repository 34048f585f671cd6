/*
 * Dagger component that supplies SpreadFragment with a presenter. initialize builds a chain of
 * providers. SP and UserRepository come from the AppComponent, and the View comes from
 * SpreadModule. These feed a presenter factory, and the presenter it makes is set on the fragment.
 * The Builder needs both the module and the app component before build. Because the factory is
 * unscoped, each inject call creates a new presenter.
 */
package anda.travel.driver.module.spread;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.SP;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSpreadComponent implements SpreadComponent {

    private MembersInjector<SpreadPresenter> spreadPresenterInjector;
    private Provider<SP> spProvider;
    private Provider<SpreadContract.View> spreadContractViewProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<SpreadPresenter> spreadPresenterProvider;
    private MembersInjector<SpreadFragment> spreadFragmentInjector;

    private DaggerSpreadComponent(Builder builder) {
        // The assert only checks when assertions are enabled. build() has already rejected a
        // builder that is missing either part.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each get() asks the app component for SP again. A null result fails with a
        // NullPointerException that carries the message below.
        this.spProvider = new Factory<SP>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public SP get() {
                return Preconditions.checkNotNull(appComponent.sp(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // This injector fills the presenter's @Inject SP field after the constructor has run.
        this.spreadPresenterInjector = SpreadPresenter_MembersInjector.create(spProvider);
        this.spreadContractViewProvider = SpreadModule_ProvideSpreadContractViewFactory.create(builder.spreadModule);
        this.userRepositoryProvider = new Factory<UserRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public UserRepository get() {
                return Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The presenter factory takes the three providers assigned above, so it must be created
        // after them. The fragment injector in turn needs this provider.
        this.spreadPresenterProvider =
                SpreadPresenter_Factory.create(
                        spreadPresenterInjector, spreadContractViewProvider, userRepositoryProvider);
        this.spreadFragmentInjector = SpreadFragment_MembersInjector.create(spreadPresenterProvider);
    }

    @Override
    public void inject(SpreadFragment fragment) {
        spreadFragmentInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private SpreadModule spreadModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A missing part throws IllegalStateException with that class's name. The module is
         * checked first, so if both are missing only the module is reported.
         */
        public SpreadComponent build() {
            if (spreadModule == null) {
                throw new IllegalStateException(SpreadModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSpreadComponent(this);
        }

        public Builder spreadModule(SpreadModule spreadModule) {
            // Setters reject null at once, so build() only has to catch parts that were never set.
            this.spreadModule = Preconditions.checkNotNull(spreadModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
