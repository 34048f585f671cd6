package anda.travel.driver.module.web;

import anda.travel.driver.event.ShareEvent;
import anda.travel.utils.SP;

import android.content.Context;
import android.webkit.JavascriptInterface;

import org.greenrobot.eventbus.EventBus;

/**
 * The bridge a web page calls as NativeObject. The screen that shows the page sets it up with
 * init and lets it go with release.
 */
public class ShareNativeObject {

    private static Context context;
    private static SP sp;

    public static void init(Context context, SP sp) {
        ShareNativeObject.context = context;
        ShareNativeObject.sp = sp;
    }

    public static void release() {
        context = null;
        sp = null;
    }

    /**
     * The page asks to share: posts ShareEvent type 1 with what it gives.
     */
    @JavascriptInterface
    public void share(String title, String url, String content) {
        EventBus.getDefault().post(new ShareEvent(1, title, url, content));
    }
}
