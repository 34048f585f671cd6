/*
 * Builds the object graph for the rebate/expense list screen. The Builder collects a
 * RebateExpendModule and an AppComponent. initialize then wires providers: the view comes from the
 * module and the UserRepository from the AppComponent, both feed RebateExpendPresenter_Factory,
 * and that factory feeds the fragment's members injector. inject only fills the fragment's
 * presenter field. build throws IllegalStateException unless both setters were called first.
 */
package anda.travel.driver.module.spread.RebateExpend;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * DaggerRebateExpendComponent
 */
public final class DaggerRebateExpendComponent implements RebateExpendComponent {
    private Provider<RebateExpendContract.View> contractViewProvider;

    private Provider<RebateExpendPresenter> rebateExpendPresenterProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private MembersInjector<RebateExpendFragment> rebateExpendFragmentMembersInjector;

    private DaggerRebateExpendComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Calls the module's provideView on each get, so the presenter receives the fragment that
        // created the module.
        this.contractViewProvider = RebateExpendModule_ProvideRouteContractViewFactory.create(builder.rebateExpendModule);

        // Each get asks the AppComponent afresh; a null repository raises NullPointerException via
        // Preconditions instead of reaching the presenter.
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

        // Not wrapped in any cache, so every get builds a new presenter from the current view and
        // repository. The noOp injector means nothing is set beyond the constructor.
        this.rebateExpendPresenterProvider =
                RebateExpendPresenter_Factory.create(
                        MembersInjectors.<RebateExpendPresenter>noOp(),
                        contractViewProvider,
                        userRepositoryProvider);

        this.rebateExpendFragmentMembersInjector =
                RebateExpendFragment_MembersInjector.create(rebateExpendPresenterProvider);
    }

    /**
     * Sets only the presenter field; the fragment calls this from onAttach, before any view code
     * reads it.
     */
    @Override
    public void inject(RebateExpendFragment fragment) {
        rebateExpendFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private RebateExpendModule rebateExpendModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both parts are required; failing here gives a clear message instead of a null inside a
         * provider later.
         */
        public RebateExpendComponent build() {
            if (rebateExpendModule == null) {
                throw new IllegalStateException(
                        RebateExpendModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRebateExpendComponent(this);
        }

        /**
         * A null module fails at once with NullPointerException, not later in build.
         */
        public Builder setModule(RebateExpendModule rebateExpendModule) {
            this.rebateExpendModule = Preconditions.checkNotNull(rebateExpendModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

}
