/*
 * STAND-IN for the social-share SDK (ShareSDK), which fronts the WeChat and QQ apps and their
 * servers and cannot be had here. It holds only the members the app calls (and what a test reads);
 * a share is answered from what it was given, nothing leaves the machine.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public abstract class Platform {

    public static final int ACTION_SHARE = 9;
    public static final int SHARE_WEBPAGE = 4;

    private static Platform lastPlatform;
    private static ShareParams lastShare;

    private PlatformActionListener listener;

    public abstract String getName();

    /**
     * What this platform lacks to make the share, or null when it has all it needs.
     */
    protected abstract String check(ShareParams params);

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the share as the last one, then tells the listener: onError naming what is missing,
     * or onComplete.
     */
    public void share(ShareParams params) {
        String missing = check(params);
        synchronized (Platform.class) {
            lastPlatform = this;
            lastShare = params;
        }
        if (listener == null) {
            return;
        }
        if (missing != null) {
            listener.onError(this, ACTION_SHARE, new IllegalStateException(getName() + ": " + missing));
        } else {
            listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
        }
    }

    /**
     * The platform the last share went to, and what it was given.
     */
    public static synchronized Platform getLastPlatform() {
        return lastPlatform;
    }

    public static synchronized ShareParams getLastShare() {
        return lastShare;
    }

    protected Object devInfo(String key) {
        return ShareSDK.getDevInfo(getName(), key);
    }

    protected static boolean isEmpty(Object value) {
        return value == null || value.toString().isEmpty();
    }

    /**
     * A WeChat share: the platform's AppId and AppSecret, and a web page with a title and a url.
     */
    protected String checkWechat(ShareParams params) {
        if (isEmpty(devInfo("AppId")) || isEmpty(devInfo("AppSecret"))) {
            return "no AppId/AppSecret";
        }
        if (params.getShareType() != SHARE_WEBPAGE) {
            return "share type " + params.getShareType() + " is not a web page";
        }
        if (isEmpty(params.getTitle()) || isEmpty(params.getUrl())) {
            return "a web page needs a title and a url";
        }
        return null;
    }

    /**
     * A QQ or QZone share: a title and the title's url.
     */
    protected String checkQQ(ShareParams params) {
        if (isEmpty(params.getTitle()) || isEmpty(params.getTitleUrl())) {
            return "needs a title and a title url";
        }
        return null;
    }

    public static class ShareParams {

        private String title;
        private String titleUrl;
        private String text;
        private String imagePath;
        private String url;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public String getText() {
            return text;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getUrl() {
            return url;
        }

        public int getShareType() {
            return shareType;
        }
    }
}
