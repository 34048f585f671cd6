/*
 * Reads and writes string and boolean settings in the private preferences file named driver.
 */
package anda.travel.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings.
 */
public class SP {

    private final SharedPreferences preferences;

    public SP(Context context) {
        preferences = context.getSharedPreferences("driver", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply persists asynchronously, but reads in this process see the value at once.
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }
}
