package anda.travel.driver.configurl;

/**
 * The app's config: the server's address and the WeChat keys of the share SDK.
 */
public class ConfigEntity {

    private String host;
    private String wxAppid;
    private String wxAppsecret;

    public String getHost() {
        return host;
    }

    public String getWxAppid() {
        return wxAppid;
    }

    public String getWxAppsecret() {
        return wxAppsecret;
    }
}
