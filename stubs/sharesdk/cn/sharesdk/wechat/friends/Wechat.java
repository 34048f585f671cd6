/*
 * STAND-IN for the social-share SDK (ShareSDK), which fronts the WeChat and QQ apps and their
 * servers and cannot be had here. It holds only the members the app calls (and what a test reads);
 * a share is answered from what it was given, nothing leaves the machine.
 */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String check(ShareParams params) {
        return checkWechat(params);
    }
}
