/*
 * Implements AppComponent with lazily built singletons: each provider is wrapped in DoubleCheck,
 * so AppModule's provide method runs on the first get and that result is returned for every later
 * one. The UserRepository provider asks spProvider for its SP, so both accessors share one SP
 * instance. The Builder requires an AppModule before build.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.SP;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires AppModule's singletons: one SP and one UserRepository for the whole app.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<SP> spProvider;
    private Provider<UserRepository> userRepositoryProvider;

    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.spProvider = DoubleCheck.provider(new Factory<SP>() {
            @Override
            public SP get() {
                return Preconditions.checkNotNull(builder.appModule.provideSP(), "Cannot return null from a non-@Nullable @Provides method");
            }
        });
        this.userRepositoryProvider = DoubleCheck.provider(new Factory<UserRepository>() {
            @Override
            public UserRepository get() {
                // Calls spProvider.get(), so building the repository first also creates the SP;
                // the config read in provideUserRepository happens here, not at build time.
                return Preconditions.checkNotNull(builder.appModule.provideUserRepository(spProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
            }
        });
    }

    @Override
    public SP sp() {
        return spProvider.get();
    }

    @Override
    public UserRepository userRepository() {
        return userRepositoryProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public AppComponent build() {
            // Only the module is required; nothing is created until sp() or userRepository() is
            // called.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
