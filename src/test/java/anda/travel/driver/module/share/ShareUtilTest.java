/*
 * Checks that ShareUtil.share sends a WeChat share with the given URL and toasts success while
 * ParseUtils holds its configuration. With an empty ConfigEntity swapped in, the same call toasts
 * failure instead.
 */
package anda.travel.driver.module.share;

import anda.travel.driver.ServerTest;
import anda.travel.driver.configurl.ConfigEntity;
import anda.travel.driver.configurl.ParseUtils;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class ShareUtilTest extends ServerTest {

    private static final String URL = "https://share.example/join";

    @Test
    public void wechatSharesOnlyWithTheConfiguredKeys() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShareUtil.share(app, "司机招募", "注册即得奖励", URL, null, "1");
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Wechat.NAME, Platform.getLastPlatform().getName());
        assertEquals(URL, Platform.getLastShare().getUrl());

        // Replaces the private config field of the ParseUtils instance by reflection. The finally
        // block restores the old value, so later tests see the original configuration.
        Field config = ParseUtils.class.getDeclaredField("config");
        config.setAccessible(true);
        Object shipped = config.get(ParseUtils.getInstance());
        config.set(ParseUtils.getInstance(), new ConfigEntity());
        try {
            ShareUtil.share(app, "司机招募", "注册即得奖励", URL, null, "2");
            assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        } finally {
            config.set(ParseUtils.getInstance(), shipped);
        }
    }
}
