/*
 * Loads the bundled config.json through the application context, parses it with Gson and caches
 * the result in the singleton; AppModule reads the server host from it.
 */
package anda.travel.driver.configurl;

import anda.travel.driver.common.Application;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Reads the config that ships with the app (assets/config.json).
 */
public class ParseUtils {

    private static final ParseUtils INSTANCE = new ParseUtils();
    private ConfigEntity config;

    public static ParseUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Null when the file cannot be read.
     */
    public synchronized ConfigEntity getConfig() {
        // A failed read leaves config null, so the next call tries again; synchronized so
        // concurrent first calls parse only once.
        if (config == null) {
            try (Reader reader = new InputStreamReader(Application.getContext().getAssets().open("config.json"), "UTF-8")) {
                config = new Gson().fromJson(reader, ConfigEntity.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return config;
    }
}
