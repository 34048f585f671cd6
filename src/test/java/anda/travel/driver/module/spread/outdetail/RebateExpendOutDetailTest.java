/*
 * Opens the expenditure detail screen through the intent RebateExpendOutDetailActivity.start
 * builds for a cash id, then checks what the server's record fills in. Record R3 is a withdrawal
 * shown in the withdraw panel: collect type, name and account, fee, a failed status in the
 * withdraw_fail colour and the reason. Record R2 is a transfer shown in the balance panel only. An
 * unknown id toasts the server's message.
 */
package anda.travel.driver.module.spread.outdetail;

import anda.travel.driver.R;
import anda.travel.driver.ServerTest;

import android.app.Application;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class RebateExpendOutDetailTest extends ServerTest {

    /**
     * Building from the launcher's own intent sets the cash id extra the way the app sets it.
     */
    private RebateExpendOutDetailActivity open(String cashId) {
        Application app = RuntimeEnvironment.getApplication();
        RebateExpendOutDetailActivity.start(app, cashId);
        Intent intent = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(RebateExpendOutDetailActivity.class, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void withdrawalFillsWithdrawPanel() throws Exception {
        RebateExpendOutDetailActivity activity = open("R3");
        View root = activity.getWindow().getDecorView();
        // The withdraw panel becoming visible marks that the record has loaded.
        waitFor(() -> root.findViewById(R.id.ll_withdraw).getVisibility() == View.VISIBLE);
        assertEquals("提现30.00元", text(root, R.id.tv_withdraw_title));
        assertEquals("微信", text(root, R.id.tv_withdraw_collectType));
        assertEquals("张师傅", text(root, R.id.tv_withdraw_collectName));
        assertEquals("wx_zhang_8848", text(root, R.id.tv_withdraw_collectAccount));
        assertEquals("0.00元", text(root, R.id.tv_withdraw_cashfee));
        assertEquals("提现失败", text(root, R.id.tv_withdraw_status));
        assertEquals(ContextCompat.getColor(activity, R.color.withdraw_fail),
                ((TextView) root.findViewById(R.id.tv_withdraw_status)).getCurrentTextColor());
        assertEquals("账户信息有误", text(root, R.id.tv_withdraw_reason));
        // Only one panel is shown for each record.
        assertEquals(View.GONE, root.findViewById(R.id.ll_balance).getVisibility());
    }

    @Test
    public void transferFillsBalancePanel() throws Exception {
        View root = open("R2").getWindow().getDecorView();
        waitFor(() -> root.findViewById(R.id.ll_balance).getVisibility() == View.VISIBLE);
        assertEquals("转入网约车余额50.00元", text(root, R.id.tv_balance_title));
        assertEquals(View.GONE, root.findViewById(R.id.ll_withdraw).getVisibility());
    }

    @Test
    public void unknownIdShowsServerMessage() throws Exception {
        open("nope");
        waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
