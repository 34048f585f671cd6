/*
 * Provides the app-wide singletons from the application context: an SP store, and a UserRepository
 * whose UserApi Retrofit builds against the host read from the bundled config.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.configurl.ParseUtils;
import anda.travel.driver.data.user.UserApi;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.SP;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    SP provideSP() {
        return new SP(context);
    }

    /**
     * Talks to the server named in the app's config.
     */
    @Provides
    @Singleton
    UserRepository provideUserRepository(SP sp) {
        // Runs only when the repository is first requested, so the host stays fixed for the life
        // of the process.
        String host = ParseUtils.getInstance().getConfig().getHost();
        return new UserRepository(sp, RetrofitRequestTool.getRetrofit(host).create(UserApi.class));
    }
}
