/*
 * Drives SpreadGiftActivity's page without a browser. The test plays the page's part by signalling
 * the load as finished and answering each JavaScript call through the ShadowWebView callback. The
 * screen asks for the share title, URL and content in that order and shows the bottom bar only
 * after all three. Until then the share button only toasts. The test then checks the share
 * dialog's moments row, the QR screen launch that needs a stored share id, and a share dialog
 * opened through the NativeObject bridge.
 */
package anda.travel.driver.module.spread.spreadgift;

import anda.travel.driver.R;
import anda.travel.driver.ServerTest;
import anda.travel.driver.module.spread.barcode.SpreadBarcodeActivity;
import anda.travel.driver.module.web.ShareNativeObject;
import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.SP;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.moments.WechatMoments;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SpreadGiftTest extends ServerTest {

    /**
     * Nothing serves this page. Load completion is signalled by calling onPageFinished by hand.
     */
    private static final String PAGE = "http://127.0.0.1:18080/gift";

    /** The page answers the JavaScript the screen last ran. */
    private static void answer(ShadowWebView page, String js, String value) {
        // Checks that this script was the last one run before feeding its value, so answers must
        // come in the order the screen asks.
        assertEquals(js, page.getLastEvaluatedJavascript());
        // evaluateJavascript results arrive as JSON, hence the quoted strings passed in.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(value);
    }

    private static void click(SpreadGiftActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void pageAnswersShowBarAndButtonsAndBridgeOpenTargets() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SpreadGiftActivity.start(app, PAGE, "邀请有礼");
        ActivityController<SpreadGiftActivity> controller = Robolectric
                .buildActivity(SpreadGiftActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        SpreadGiftActivity activity = controller.get();
        SP sp = new SP(app);
        // Waits until the share id SP8848 fetched from the server is stored.
        waitFor(() -> "SP8848".equals(RetrofitRequestTool.getSharePassId(sp)));

        WebView web = activity.findViewById(R.id.web_view);
        ShadowWebView page = shadowOf(web);
        assertEquals(PAGE, page.getLastLoadedUrl());
        assertEquals("邀请有礼", ((TextView) ((ViewGroup) activity.findViewById(R.id.head_view)).getChildAt(1)).getText().toString());
        click(activity, R.id.btn_spread_now);
        // Before the page has answered, the share button only toasts.
        assertEquals("正在获取分享信息，请稍后...", ShadowToast.getTextOfLatestToast());

        // Calling the client's onPageFinished directly makes the screen start asking the page for
        // its share values.
        page.getWebViewClient().onPageFinished(web, PAGE);
        idle();
        View bottom = activity.findViewById(R.id.ll_bottom);
        answer(page, "getShareTitle()", "\"司机招募\"");
        answer(page, "getShareUrl()", "\"https://share.example/join\"");
        // After the title and URL the bar is still GONE. Only the content answer shows it.
        assertEquals(View.GONE, bottom.getVisibility());
        answer(page, "getShareContent()", "\"注册即得奖励\"");
        assertEquals(View.VISIBLE, bottom.getVisibility());

        click(activity, R.id.btn_spread_now);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The ll_circle row shares to WechatMoments with the three values the page returned.
        dialog.findViewById(R.id.ll_circle).performClick();
        Platform.ShareParams shared = Platform.getLastShare();
        assertEquals(WechatMoments.NAME, Platform.getLastPlatform().getName());
        assertEquals("司机招募", shared.getTitle());
        assertEquals("https://share.example/join", shared.getUrl());
        assertEquals("注册即得奖励", shared.getText());

        click(activity, R.id.btn_spread_barcode);
        Intent qr = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpreadBarcodeActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals("https://share.example/share/qr?id=SP8848", qr.getStringExtra("KEY_BARCODE_INFO"));
        // With the share id cleared, the QR button toasts and starts nothing.
        RetrofitRequestTool.saveSharePassId(sp, "");
        click(activity, R.id.btn_spread_barcode);
        assertEquals("未获取到分享id，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((ShareNativeObject) page.getJavascriptInterface("NativeObject"))
                .share("好友邀请", "https://share.example/friend", "一起来开车");
        // The bridge object the screen registered as NativeObject is called as page script would
        // call it. Idling lets the dialog it opens be shown.
        idle();
        Dialog bridged = ShadowDialog.getLatestDialog();
        // The bridge opens a new dialog rather than reusing the first, and its ll_cpoy row copies
        // the bridged URL.
        assertNotSame(dialog, bridged);
        assertTrue(bridged.isShowing());
        bridged.findViewById(R.id.ll_cpoy).performClick();
        assertEquals("https://share.example/friend",
                app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        controller.destroy();
    }
}
