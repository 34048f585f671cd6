/*
 * Builds OrderSettingPresenter instances for injection. Each get pulls a view and a UserRepository
 * from their providers, constructs a presenter, and runs the members injector over it before
 * returning it.
 */
package anda.travel.driver.module.order.setting;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get builds a new presenter from the view and repository providers.
 */
public final class OrderSettingPresenter_Factory implements Factory<OrderSettingPresenter> {
    private final MembersInjector<OrderSettingPresenter> membersInjector;
    private final Provider<OrderSettingContract.View> viewProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public OrderSettingPresenter_Factory(
            MembersInjector<OrderSettingPresenter> membersInjector,
            Provider<OrderSettingContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider) {
        // These asserts check only when Java assertions are enabled. Otherwise a null provider
        // passes here and fails later inside get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public OrderSettingPresenter get() {
        // Nothing is cached: two calls to get make two presenters, and each call asks both
        // providers again.
        return MembersInjectors.injectMembers(
                membersInjector,
                new OrderSettingPresenter(viewProvider.get(), userRepositoryProvider.get()));
    }

    public static Factory<OrderSettingPresenter> create(
            MembersInjector<OrderSettingPresenter> membersInjector,
            Provider<OrderSettingContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new OrderSettingPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
    }
}
