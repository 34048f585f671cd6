/*
 * Wires the rebate-out detail screen's objects together. The builder collects a module that holds
 * the view and an app-level component. initialize then chains the providers: the view and the user
 * repository feed the presenter factory, which feeds the fragment's member injector. Calling
 * inject assigns a newly built presenter to the fragment, and build fails unless both dependencies
 * were given first.
 */
package anda.travel.driver.module.spread.outdetail;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRebateExpendOutDetailComponent implements RebateExpendOutDetailComponent {
    private Provider<RebateExpendOutDetailContract.View> contractViewProvider ;

    private Provider<UserRepository> userRepositoryProvider ;

    private Provider<RebateExpendOutDetailPresenter> presenterProvider ;

    private MembersInjector<RebateExpendOutDetailFragment> fragmentMembersInjector ;

    /**
     * Only reachable through Builder.build, which has already rejected a missing module or app
     * component, so initialize reads both without further checks.
     */
    private DaggerRebateExpendOutDetailComponent (Builder builder) {
        assert builder != null ;
        initialize ( builder ) ;
    }

    public static Builder builder () {
        return new Builder ( ) ;
    }


    private void initialize (final Builder builder) {

        this.contractViewProvider = RebateExpendOutDetailModule_ProvideRouteContractViewFactory.create ( builder.module ) ;

        // Asks the app component for the repository on every get instead of caching it; a null
        // result throws a NullPointerException with the message below rather than passing null
        // into the presenter.
        this.userRepositoryProvider = new Factory<UserRepository> ( ) {
            private final AppComponent appComponent = builder.appComponent ;

            @Override
            public UserRepository get () {
                return Preconditions.checkNotNull (
                        appComponent.userRepository ( ) , "Cannot return null from a non-@Nullable component method" ) ;
            }
        } ;

        // The presenter needs no field injection, so a no-op members injector is passed; no
        // scoping wrapper is applied, so every get builds a new presenter.
        this.presenterProvider = RebateExpendOutDetailPresenter_Factory.create (
                MembersInjectors.noOp ( ) ,
                contractViewProvider ,
                userRepositoryProvider
        ) ;

        this.fragmentMembersInjector = RebateExpendOutDetailFragment_MembersInjector.create (
                presenterProvider
        ) ;
    }

    @Override
    public void inject (RebateExpendOutDetailFragment fragment) {
        fragmentMembersInjector.injectMembers (fragment);

    }

    public static final class Builder {
        private RebateExpendOutDetailModule module ;

        private AppComponent appComponent;

        private Builder () {
        }

        public RebateExpendOutDetailComponent build () {
            // Both checks run before construction, so a missing dependency fails here with the
            // absent class's name instead of later as a null inside a provider.
            if (module == null) {
                throw new IllegalStateException ( RebateExpendOutDetailModule.class.getCanonicalName ( ) + " must be set" ) ;
            }
            if (appComponent == null) {
                throw new IllegalStateException ( AppComponent.class.getCanonicalName ( ) + " must be set" ) ;
            }
            return new DaggerRebateExpendOutDetailComponent ( this ) ;
        }

        public Builder module (RebateExpendOutDetailModule module) {
            this.module = Preconditions.checkNotNull ( module ) ;
            return this ;
        }

        public Builder appComponent (AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull ( appComponent ) ;
            return this ;
        }
    }
}
