/*
 * Dagger factory that builds a new RebateExpendPresenter on each get from the view and repository
 * providers, then passes it through the members injector. The component supplies a no-op injector,
 * so the constructor does all the wiring.
 */
package anda.travel.driver.module.spread.RebateExpend;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * RebateExpendPresenter_Factory
 */
public final class RebateExpendPresenter_Factory implements Factory<RebateExpendPresenter> {
    private final MembersInjector<RebateExpendPresenter> membersInjector;
    private final Provider<RebateExpendContract.View> viewProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * These asserts only run when JVM assertions are enabled; otherwise a null provider fails at
     * the first get.
     */
    public RebateExpendPresenter_Factory(MembersInjector<RebateExpendPresenter> membersInjector, Provider<RebateExpendContract.View> viewProvider, Provider<UserRepository> userRepositoryProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public RebateExpendPresenter get() {
        // Providers are read in constructor-argument order, view first and then repository, each
        // time get is called.
        return MembersInjectors.injectMembers(this.membersInjector, new RebateExpendPresenter(this.viewProvider.get(), this.userRepositoryProvider.get()));
    }

    public static Factory<RebateExpendPresenter> create(MembersInjector<RebateExpendPresenter> membersInjector, Provider<RebateExpendContract.View> viewProvider, Provider<UserRepository> userRepositoryProvider) {
        return new RebateExpendPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
    }
}
