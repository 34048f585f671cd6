/*
 * Builds presenters on demand: each get pulls the view and the user repository from their
 * providers, creates a new presenter and runs the members injector on it before returning it. The
 * component passes a no-op injector, so that second step leaves the instance unchanged.
 */
package anda.travel.driver.module.spread.outdetail;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RebateExpendOutDetailPresenter_Factory implements Factory<RebateExpendOutDetailPresenter> {
    private final MembersInjector<RebateExpendOutDetailPresenter> membersInjector ;

    private final Provider<RebateExpendOutDetailContract.View> viewProvider ;

    private final Provider<UserRepository> userRepositoryProvider ;

    public RebateExpendOutDetailPresenter_Factory (
            MembersInjector<RebateExpendOutDetailPresenter> membersInjector ,
            Provider<RebateExpendOutDetailContract.View> viewProvider , Provider<UserRepository> userRepositoryProvider) {
        // All three providers must be non-null; the assertions run only when assertions are
        // enabled, so in practice the component is what supplies non-null values.
        assert membersInjector != null ;
        this.membersInjector = membersInjector ;
        assert viewProvider != null ;
        this.viewProvider = viewProvider ;
        assert userRepositoryProvider != null ;
        this.userRepositoryProvider = userRepositoryProvider ;
    }

    @Override
    public RebateExpendOutDetailPresenter get () {
        // Dependencies are fetched in constructor order, the view first and then the repository.
        return MembersInjectors.injectMembers (
                membersInjector , new RebateExpendOutDetailPresenter (
                        viewProvider.get ( ) , userRepositoryProvider.get ( ) ) ) ;
    }

    public static Factory<RebateExpendOutDetailPresenter> create (
            MembersInjector<RebateExpendOutDetailPresenter> membersInjector ,
            Provider<RebateExpendOutDetailContract.View> viewProvider ,
            Provider<UserRepository> userRepositoryProvider) {
        return new RebateExpendOutDetailPresenter_Factory (
                membersInjector , viewProvider , userRepositoryProvider ) ;
    }
}
