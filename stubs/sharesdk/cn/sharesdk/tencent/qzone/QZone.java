/*
 * STAND-IN for the social-share SDK (ShareSDK), which fronts the WeChat and QQ apps and their
 * servers and cannot be had here. It holds only the members the app calls (and what a test reads);
 * a share is answered from what it was given, nothing leaves the machine.
 */
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {

    public static final String NAME = "QZone";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String check(ShareParams params) {
        return checkQQ(params);
    }
}
