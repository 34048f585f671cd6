/*
 * STAND-IN for the social-share SDK (ShareSDK), which fronts the WeChat and QQ apps and their
 * servers and cannot be had here. It holds only the members the app calls (and what a test reads);
 * a share is answered from what it was given, nothing leaves the machine.
 */
package com.mob.tools.utils;

import android.content.Context;

import java.io.File;

public class R {

    /**
     * The SDK's cache folder in the app's cache (a sub-folder when a category is given), made if
     * missing, ending with a separator.
     */
    public static String getCachePath(Context context, String category) {
        File dir = new File(context.getCacheDir(), category == null ? "Mob" : "Mob" + File.separator + category);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
