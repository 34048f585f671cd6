/*
 * STAND-IN for the social-share SDK (ShareSDK), which fronts the WeChat and QQ apps and their
 * servers and cannot be had here. It holds only the members the app calls (and what a test reads);
 * a share is answered from what it was given, nothing leaves the machine.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable error);

    void onCancel(Platform platform, int action);
}
