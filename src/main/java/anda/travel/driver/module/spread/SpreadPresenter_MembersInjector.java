/*
 * Dagger members injector for SpreadPresenter that sets its sp field from a provider of SP.
 * injectMembers rejects a null instance, while the static injectSp skips that check.
 */
package anda.travel.driver.module.spread;

import anda.travel.utils.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * SpreadPresenter_MembersInjector
 */
public final class SpreadPresenter_MembersInjector implements MembersInjector<SpreadPresenter> {
    private final Provider<SP> spProvider;

    public SpreadPresenter_MembersInjector(Provider<SP> spProvider) {
        assert spProvider != null;
        this.spProvider = spProvider;
    }

    public static MembersInjector<SpreadPresenter> create(Provider<SP> spProvider) {
        return new SpreadPresenter_MembersInjector(spProvider);
    }

    @Override
    public void injectMembers(SpreadPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls the provider on each injection, so whether presenters share one SP depends on the
        // provider passed to create.
        instance.sp = spProvider.get();
    }

    public static void injectSp(SpreadPresenter instance, Provider<SP> spProvider) {
        instance.sp = spProvider.get();
    }
}
