/*
 * Sets SpreadFragment's spreadPresenter field from a provider. injectMembers rejects a null
 * fragment with a NullPointerException and asks the provider again on every call.
 */
package anda.travel.driver.module.spread;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpreadFragment_MembersInjector implements MembersInjector<SpreadFragment> {
    private final Provider<SpreadPresenter> presenterProvider;

    public SpreadFragment_MembersInjector(Provider<SpreadPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SpreadFragment> create(Provider<SpreadPresenter> presenterProvider) {
        return new SpreadFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SpreadFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.spreadPresenter = presenterProvider.get();
    }

    /**
     * Static form of the same assignment, without the null check, so a null instance fails on the
     * field write.
     */
    public static void injectPresenter(SpreadFragment instance, Provider<SpreadPresenter> presenterProvider) {
        instance.spreadPresenter = presenterProvider.get();
    }
}
