/*
 * Shares a title, text, link and image through ShareSDK to one of four platforms chosen by a
 * string code. Each call first initialises the SDK. If the parsed config holds both an app id and
 * a secret, it registers them for the Wechat and WechatMoments platforms. It then builds
 * ShareParams, picks the platform and attaches a listener that shows a toast on failure, success
 * or cancel. A code outside "1" to "4" returns before anything is shared.
 */
package anda.travel.driver.module.share;

import anda.travel.driver.configurl.ParseUtils;
import anda.travel.utils.ToastUtil;

import android.content.Context;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

/**
 * 分享SDK
 */
public class ShareUtil {

    /**
     *
     * @param context 上下文
     * @param title 分享标题
     * @param text 分享内容
     * @param url 分享的链接
     * @param imgurl 分享的图片路径
     * @param type 分享类型 1：微信，2：朋友圈，3：QQ，4：QQ空间
     */
    public static void share(Context context, String title, String text, String url, String imgurl, String type) {

        // initSDK runs on every share, before platform info is set and before the platform is
        // looked up.
        ShareSDK.initSDK(context);
        // Dev info is set here only when the config exists and both the app id and the secret are
        // non-empty. Otherwise this call registers nothing for either platform.
        if (ParseUtils.getInstance().getConfig() != null && !TextUtils.isEmpty(ParseUtils.getInstance().getConfig().getWxAppid()) && !TextUtils.isEmpty(ParseUtils.getInstance().getConfig().getWxAppsecret())) {
            // This map and the next one differ only in Id and SortId. Both carry the same app id
            // and secret from the config.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Id", "4");
            hashMap.put("SortId", "1");
            hashMap.put("AppId", ParseUtils.getInstance().getConfig().getWxAppid());
            hashMap.put("AppSecret", ParseUtils.getInstance().getConfig().getWxAppsecret());
            hashMap.put("BypassApproval", "false");
            hashMap.put("Enable", "true");
            ShareSDK.setPlatformDevInfo(Wechat.NAME, hashMap);

            HashMap<String, Object> hashMap2 = new HashMap<>();
            hashMap2.put("Id", "5");
            hashMap2.put("SortId", "2");
            hashMap2.put("AppId", ParseUtils.getInstance().getConfig().getWxAppid());
            hashMap2.put("AppSecret", ParseUtils.getInstance().getConfig().getWxAppsecret());
            hashMap2.put("BypassApproval", "false");
            hashMap2.put("Enable", "true");
            ShareSDK.setPlatformDevInfo(WechatMoments.NAME, hashMap2);
        }

        // Title, title link, text and image path are set for all four platforms. The image path is
        // passed on exactly as given.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setTitleUrl(url);
        sp.setText(text);
        sp.setImagePath(imgurl);
        //2.执行分享
        Platform platform = null;
        // Codes "1" and "2" also set the webpage share type and the url. Codes "3" and "4" rely
        // only on the title link set above.
        switch (type) {
            case "1":
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setUrl(url);
                platform = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "2":
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setUrl(url);
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "3":
                platform = ShareSDK.getPlatform(QQ.NAME);
                break;
            case "4":
                platform = ShareSDK.getPlatform(QZone.NAME);
                break;
        }

        // An unknown code leaves platform null, so the method returns with no listener attached
        // and no share started.
        if (platform == null) {
            return;
        }
        // Each callback only shows a toast; the action code, the result map and the error are not
        // used.
        platform.setPlatformActionListener(new PlatformActionListener() {
            //失败
            @Override
            public void onError(Platform platform, int action, Throwable error) {
                ToastUtil.getInstance().toast("分享失败");
            }

            //成功
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                ToastUtil.getInstance().toast("分享成功");
            }

            //取消
            @Override
            public void onCancel(Platform platform, int action) {
                ToastUtil.getInstance().toast("取消分享");
            }
        });
        platform.share(sp);

    }


}
