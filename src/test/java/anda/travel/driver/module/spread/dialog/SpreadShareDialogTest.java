/*
 * Checks SpreadShareDialog on a bare Activity. The copy row puts the URL on the clipboard and
 * toasts but keeps the dialog open. The QQ row closes the dialog and shares the title, the text,
 * the URL as title URL and an image file. With an empty URL, copy shows no toast and leaves the
 * clipboard unchanged, and cancel closes the dialog.
 */
package anda.travel.driver.module.spread.dialog;

import anda.travel.driver.R;
import anda.travel.driver.ServerTest;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qq.QQ;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SpreadShareDialogTest extends ServerTest {

    private static final String URL = "https://share.example/join";

    @Test
    public void rowsShareCopyAndCancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        new SpreadShareDialog(activity).buildDialog().setShareInfo("司机招募", "注册即得奖励", URL, null).show();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.ll_cpoy).performClick();
        assertEquals(URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.ll_qq).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        Platform.ShareParams shared = Platform.getLastShare();
        assertEquals(QQ.NAME, Platform.getLastPlatform().getName());
        assertEquals("司机招募", shared.getTitle());
        assertEquals("注册即得奖励", shared.getText());
        assertEquals(URL, shared.getTitleUrl());
        // The image file is named after the share_siji drawable's resource id plus .png, and it
        // must exist with some bytes in it.
        assertTrue(shared.getImagePath().endsWith(R.drawable.share_siji + ".png"));
        assertTrue(new File(shared.getImagePath()).length() > 0);

        new SpreadShareDialog(activity).buildDialog().setShareInfo("司机招募", "注册即得奖励", "", null).show();
        Dialog noUrl = ShadowDialog.getLatestDialog();
        // The toast count taken before the click shows that the empty-URL copy adds no toast. The
        // clipboard still holds the earlier URL.
        int toasts = ShadowToast.shownToastCount();
        noUrl.findViewById(R.id.ll_cpoy).performClick();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(noUrl.isShowing());
        noUrl.findViewById(R.id.tv_cancel).performClick();
        assertFalse(noUrl.isShowing());
    }
}
