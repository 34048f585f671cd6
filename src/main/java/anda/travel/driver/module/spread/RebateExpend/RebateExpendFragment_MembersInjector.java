/*
 * Dagger members injector for RebateExpendFragment. It fills the fragment's presenter field from a
 * provider, which the component builds from RebateExpendPresenter_Factory, so each injection gets
 * a new presenter.
 */
package anda.travel.driver.module.spread.RebateExpend;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * RebateExpendFragment_MembersInjector
 */
public final class RebateExpendFragment_MembersInjector implements MembersInjector<RebateExpendFragment> {
    private final Provider<RebateExpendPresenter> presenterProvider;

    public RebateExpendFragment_MembersInjector(Provider<RebateExpendPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RebateExpendFragment> create(Provider<RebateExpendPresenter> presenterProvider) {
        return new RebateExpendFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RebateExpendFragment instance) {
        // A null fragment raises NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static single-field form; unlike injectMembers it does not check instance for null.
     */
    public static void injectPresenter(RebateExpendFragment instance, Provider<RebateExpendPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
