/*
 * Checks the promotion screen once it has stored share id SP8848 from the server. The driver and
 * passenger entries then open SpreadGiftActivity with a title and a URL carrying that id, and the
 * money entry opens SpreadGiftBountyActivity. When the server returns an empty id, the driver
 * entry toasts and starts nothing.
 */
package anda.travel.driver.module.spread;

import anda.travel.driver.R;
import anda.travel.driver.ServerTest;
import anda.travel.driver.common.Application;
import anda.travel.driver.module.spread.giftmoney.SpreadGiftBountyActivity;
import anda.travel.driver.module.spread.spreadgift.SpreadGiftActivity;
import anda.travel.network.RetrofitRequestTool;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SpreadActivityTest extends ServerTest {

    /**
     * Returns the intent the click started, or null when it started none.
     */
    private Intent click(SpreadActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shareTargetsCarryTheStoredIdAndMoneyOpensBounty() throws Exception {
        SpreadActivity activity = Robolectric.buildActivity(SpreadActivity.class).setup().get();
        // The id is read back through RetrofitRequestTool from the app component's preferences.
        waitFor(() -> "SP8848".equals(RetrofitRequestTool.getSharePassId(Application.getAppComponent().sp())));

        Intent driver = click(activity, R.id.tv_spread_driver);
        assertEquals(SpreadGiftActivity.class.getName(), driver.getComponent().getClassName());
        assertEquals("https://share.example/share/driver?id=SP8848", driver.getStringExtra("URL"));
        assertEquals("推广司机", driver.getStringExtra("title"));

        Intent pass = click(activity, R.id.tv_spread_pass);
        assertEquals("https://share.example/share/passengers?id=SP8848", pass.getStringExtra("URL"));
        assertEquals("推广乘客", pass.getStringExtra("title"));

        Intent money = click(activity, R.id.tv_spread_money);
        assertEquals(SpreadGiftBountyActivity.class.getName(), money.getComponent().getClassName());
    }

    @Test
    public void noShareIdToastsInsteadOfOpening() throws Exception {
        server.sharePassId = "";
        SpreadActivity activity = Robolectric.buildActivity(SpreadActivity.class).setup().get();
        // With an empty id there is no stored value to wait for. The test sleeps and idles
        // instead, so the load has finished before the click.
        Thread.sleep(300);
        idle();

        assertNull(click(activity, R.id.tv_spread_driver));
        assertEquals("未获取到分享id，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
