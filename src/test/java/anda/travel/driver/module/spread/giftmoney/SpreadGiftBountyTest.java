/*
 * Covers the promotion bounty screen against the test server. It checks the balance figures, a
 * transfer into the account balance through BalanceTransferDialog, a refused transfer, and the
 * reward details page that needs a stored share id. For a driver flagged in preferences it also
 * covers withdrawal through WithdrawalActivity and the expenditure list showing the new record.
 * Each screen is opened by next(), which takes the intent the app last started, checks its target
 * class and builds that activity, so every launch uses the intent the app itself made.
 */
package anda.travel.driver.module.spread.giftmoney;

import anda.travel.driver.R;
import anda.travel.driver.ServerTest;
import anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalActivity;
import anda.travel.driver.module.spread.RebateExpend.RebateExpendActivity;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.widget.dialog.BalanceTransferDialog;
import anda.travel.network.RetrofitRequestTool;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SpreadGiftBountyTest extends ServerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the screen the app's last intent opens. */
    private <A extends Activity> A next(Class<A> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // When nothing was started getNextStartedActivity returns null, and getComponent then
        // throws.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private View openBounty() throws Exception {
        SpreadGiftBountyActivity.start(app);
        View root = next(SpreadGiftBountyActivity.class).getWindow().getDecorView();
        // A non-empty balance text means the figures from the server are shown.
        waitFor(() -> text(root, R.id.tv_balance).length() > 0);
        return root;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** Opens the transfer dialog and confirms the amount. */
    private static Dialog transfer(View root, String amount) throws Exception {
        // Both checks are needed, since an older dialog may still be the latest one or the new one
        // may not be showing yet.
        click(root, R.id.btn_to_balance);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BalanceTransferDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_amount)).setText(amount);
        // Confirms without idling. Callers check the dialog and the toasts themselves.
        dialog.findViewById(R.id.btn_confirm).performClick();
        return dialog;
    }

    @Test
    public void loadsFiguresAndTransfers() throws Exception {
        // With isCash at 2 the withdraw button stays disabled.
        server.isCash = 2;
        View root = openBounty();
        // The figures add up: 320.50 balance + 279.50 withdrawn + 200.00 transferred = 800.00
        // total.
        assertEquals("320.50", text(root, R.id.tv_balance));
        assertEquals("800.00", text(root, R.id.tv_awardTotal));
        assertEquals("279.50", text(root, R.id.tv_awardWithdraw));
        assertEquals("200.00", text(root, R.id.tv_awardTransfer));
        assertEquals("每月1日至5日可提现", text(root, R.id.tv_remark));
        assertFalse(root.findViewById(R.id.btn_withdraw_cash).isEnabled());
        assertEquals(View.VISIBLE, root.findViewById(R.id.btn_to_balance).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.btn_withdraw_cash).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.tv_remark).getVisibility());

        // A blank amount gets the enter-amount toast and leaves the dialog open. The dialog shows
        // the 320.50 that may be transferred.
        Dialog dialog = transfer(root, " ");
        assertEquals("可转入金额：320.50元", ((TextView) dialog.findViewById(R.id.tv_withdrawable)).getText().toString());
        assertEquals("请输入转入金额", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.et_amount)).setText("20.5");
        // Confirming 20.5 closes the dialog. The balance falls from 320.50 to 300.00 and the
        // transferred figure rises from 200.00 to 220.50.
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing());
        waitFor(() -> "300.00".equals(text(root, R.id.tv_balance)));
        assertEquals("转入余额成功", ShadowToast.getTextOfLatestToast());
        assertEquals("220.50", text(root, R.id.tv_awardTransfer));
    }

    @Test
    public void refusedTransferShowsServerMessage() throws Exception {
        View root = openBounty();
        // 1000 exceeds the 320.50 balance, so the server's refusal message is toasted and the
        // balance stays unchanged.
        transfer(root, "1000");
        waitFor(() -> "金额不能大于可用余额320.50元".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("320.50", text(root, R.id.tv_balance));
    }

    @Test
    public void rewardDetailsPageNeedsShareId() throws Exception {
        View root = openBounty();
        // With no share id stored, the details entry toasts and opens nothing. After SP8848 is
        // saved, the same click opens WebActivity.
        click(root, R.id.tv_rebate_detail);
        assertEquals("未获取到分享id，请稍后重试", ShadowToast.getTextOfLatestToast());
        RetrofitRequestTool.saveSharePassId(anda.travel.driver.common.Application.getAppComponent().sp(), "SP8848");
        click(root, R.id.tv_rebate_detail);
        WebActivity web = next(WebActivity.class);
        // Child 1 of the head view holds the title. The loaded URL carries the share id, and
        // sharing is off on this page.
        assertEquals("奖励详情", ((TextView) ((ViewGroup) web.findViewById(R.id.head_view)).getChildAt(1)).getText().toString());
        assertEquals("https://app.example/share/details?id=SP8848",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertFalse(web.isShareEnabled());
    }

    @Test
    public void dependDriverWithdrawsAndExpendListShowsIt() throws Exception {
        // commit writes the flag synchronously, so the screen sees it when it opens and swaps the
        // transfer button for the withdraw button and the remark.
        app.getSharedPreferences("driver", Context.MODE_PRIVATE).edit().putBoolean("IS_DEPEND_DRIVER", true).commit();
        View root = openBounty();
        assertEquals(View.GONE, root.findViewById(R.id.btn_to_balance).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.btn_withdraw_cash).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_remark).getVisibility());

        click(root, R.id.btn_withdraw_cash);
        WithdrawalActivity withdrawal = next(WithdrawalActivity.class);
        waitFor(() -> "可提现金额：320.50元".equals(text(withdrawal.getWindow().getDecorView(), R.id.tv_withdrawable)));
        TextView amount = withdrawal.findViewById(R.id.et_amount);
        // An amount of 0 is rejected with a toast and the screen stays open. 20 is then accepted,
        // the screen finishes and the submitted toast shows.
        amount.setText("0");
        withdrawal.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "金额须大于0".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(withdrawal.isFinishing());
        amount.setText("20");
        withdrawal.findViewById(R.id.btn_submit).performClick();
        waitFor(withdrawal::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());

        click(root, R.id.tv_expend_detail);
        ViewGroup refresh = next(RebateExpendActivity.class).findViewById(R.id.refresh_view);
        // The list is taken to be the last child of the refresh view.
        RecyclerView list = (RecyclerView) refresh.getChildAt(refresh.getChildCount() - 1);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The newest record is the withdrawal just made: 20 shown as 20.00, with pending status.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("提现20.00元", text(first, R.id.tv_detail));
        assertEquals("待审核", text(first, R.id.tv_status_value));
    }
}
