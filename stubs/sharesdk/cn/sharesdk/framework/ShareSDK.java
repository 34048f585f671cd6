/*
 * STAND-IN for the social-share SDK (ShareSDK), which fronts the WeChat and QQ apps and their
 * servers and cannot be had here. It holds only the members the app calls (and what a test reads);
 * a share is answered from what it was given, nothing leaves the machine.
 */
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static Context context;
    private static final Map<String, HashMap<String, Object>> devInfo = new HashMap<>();
    private static final Map<String, Platform> platforms = new HashMap<>();

    /**
     * Starts from the platform settings that ship with the app. None ship with this stand-in, so
     * settings given before are forgotten.
     */
    public static synchronized void initSDK(Context context) {
        ShareSDK.context = context.getApplicationContext();
        devInfo.clear();
    }

    /**
     * A platform's keys (AppId, AppSecret, ...), by the platform's NAME.
     */
    public static synchronized void setPlatformDevInfo(String name, HashMap<String, Object> info) {
        devInfo.put(name, new HashMap<>(info));
    }

    /**
     * The platform of that NAME, one per name; null before initSDK or for a name it does not know.
     */
    public static synchronized Platform getPlatform(String name) {
        if (context == null) {
            return null;
        }
        Platform platform = platforms.get(name);
        if (platform == null) {
            if (Wechat.NAME.equals(name)) {
                platform = new Wechat();
            } else if (WechatMoments.NAME.equals(name)) {
                platform = new WechatMoments();
            } else if (QQ.NAME.equals(name)) {
                platform = new QQ();
            } else if (QZone.NAME.equals(name)) {
                platform = new QZone();
            } else {
                return null;
            }
            platforms.put(name, platform);
        }
        return platform;
    }

    static synchronized Object getDevInfo(String name, String key) {
        HashMap<String, Object> info = devInfo.get(name);
        return info == null ? null : info.get(key);
    }
}
