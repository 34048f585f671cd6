/*
 * Builds SpreadPresenter instances. Each get calls the constructor with the current view and
 * repository from their providers. It then runs the members injector on the new object, so the
 * @Inject SP field is filled only after the constructor has returned. Every call makes a new
 * presenter.
 */
package anda.travel.driver.module.spread;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SpreadPresenter_Factory implements Factory<SpreadPresenter> {
    private final MembersInjector<SpreadPresenter> membersInjector;
    private final Provider<SpreadContract.View> viewProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    @Override
    public SpreadPresenter get() {
        return createPresenter();
    }

    public SpreadPresenter_Factory(
            MembersInjector<SpreadPresenter> membersInjector,
            Provider<SpreadContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider) {
        // Like the other asserts, these null checks run only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public SpreadPresenter createPresenter() {
        // Constructor arguments are resolved first and field injection runs second, so the
        // constructor must not use sp.
        return MembersInjectors.injectMembers(
                membersInjector,
                new SpreadPresenter(viewProvider.get(), userRepositoryProvider.get()));
    }

    public static Factory<SpreadPresenter> create(
            MembersInjector<SpreadPresenter> membersInjector,
            Provider<SpreadContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new SpreadPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
    }
}
