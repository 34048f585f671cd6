/*
 * Sets up process-wide state when Android creates the application: it keeps itself as the static
 * context and builds the Dagger component from an AppModule holding that context, so both static
 * getters return null before onCreate runs.
 */
package anda.travel.driver.common;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.common.dagger.AppModule;
import anda.travel.driver.common.dagger.DaggerAppComponent;

import android.content.Context;

/**
 * Builds the app-wide component that every screen's component depends on.
 */
public class Application extends android.app.Application {

    private static Application instance;
    private static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static Context getContext() {
        return instance;
    }
}
