/*
 * Exercises the rebate expenditure list against the test server's records. It covers loading pages
 * as the last row is reached, stopping once a page is the end, keeping the page number across a
 * failed reload, opening a record's detail and the empty state. The activity is always built from
 * the intent that RebateExpendActivity.start launches, so its extras come from the real launcher.
 * The first page holds 10 records, and the seeded set makes 12.
 */
package anda.travel.driver.module.spread.RebateExpend;

import anda.travel.driver.R;
import anda.travel.driver.ServerTest;
import anda.travel.driver.module.spread.outdetail.RebateExpendOutDetailActivity;
import anda.travel.driver.module.spread.outdetail.RebateExpendOutDetailFragment;

import android.app.Application;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RebateExpendTest extends ServerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the controller rather than the activity, so a test can pause and resume the screen.
     */
    private ActivityController<RebateExpendActivity> start() {
        RebateExpendActivity.start(app, "EXPEND");
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(RebateExpendActivity.class, intent).setup();
    }

    private View open() {
        return start().get().getWindow().getDecorView();
    }

    /** Older records than the seed's, oldest first. */
    private void addOlderRecords(int count) {
        synchronized (server) {
            for (int i = 0; i < count; i++) {
                Map<String, Object> r = new HashMap<>();
                // For count 3 this adds OLD0 to OLD2 with createTime 1, 2 and 3. Each is a
                // cashType 2 record of 1.00 with status 2.
                r.put("uuid", "OLD" + i);
                r.put("cashType", 2);
                r.put("cash", "1.00");
                r.put("createTime", 1L + i);
                r.put("status", 2);
                server.records.add(r);
            }
        }
    }

    private static RecyclerView list(View root) {
        // Returns the first RecyclerView child of the refresh view, whatever its index.
        ViewGroup refresh = root.findViewById(R.id.refresh_view);
        for (int i = 0; ; i++) {
            if (refresh.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) refresh.getChildAt(i);
            }
        }
    }

    /** Scrolls to the row and returns its view. */
    private static View row(RecyclerView list, int position) {
        // Scrolling and idling first makes the adapter bind the row. For an unbound position
        // findViewHolderForAdapterPosition gives null, and the field access would throw.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void pagesLoadToTheEndAndRowOpensDetail() throws Exception {
        RecyclerView list = list(open());
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        View first = row(list, 0);
        assertEquals("转入网约车余额20.00元", text(first, R.id.tv_detail).getText().toString());
        // Only the date prefix is compared, not the time that follows it.
        assertTrue(text(first, R.id.tv_date).getText().toString().startsWith("2025年12月17日 "));
        assertEquals("转出成功", text(first, R.id.tv_status_value).getText().toString());
        assertEquals("待审核", text(row(list, 1), R.id.tv_status_value).getText().toString());
        assertEquals("转入城际余额30.00元", text(row(list, 2), R.id.tv_detail).getText().toString());
        TextView failed = text(row(list, 9), R.id.tv_status_value);
        assertEquals("提现失败", failed.getText().toString());
        // The failed row takes its text colour from the withdraw_fail colour resource.
        assertEquals(ContextCompat.getColor(app, R.color.withdraw_fail), failed.getCurrentTextColor());

        // the last row was reached: page 2 is appended, and it is the end
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("提现100.00元", text(row(list, 11), R.id.tv_detail).getText().toString());
        // older records the server would now page out, were more asked for
        addOlderRecords(30);
        // Revisiting the top and the last row would request another page if paging had not
        // stopped. The ten 50 ms sleeps with idling give such a request time to land before the
        // count is checked to still be 12.
        row(list, 0);
        row(list, 11);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(12, list.getAdapter().getItemCount());

        // Clicking row 0 starts the detail screen with that record's uuid, R12, as the cash id.
        row(list, 0).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(RebateExpendOutDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("R12", detail.getStringExtra(RebateExpendOutDetailFragment.REBATE_EXPEND_CASH_ID));
    }

    @Test
    public void failedReloadAsksForTheNextPageStill() throws Exception {
        // The 12 seeded records plus these 13 make 25, served as pages of 10, 10 and 5.
        addOlderRecords(13);
        ActivityController<RebateExpendActivity> controller = start();
        RecyclerView list = list(controller.get().getWindow().getDecorView());
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Reaching row 9, the last row of page 1, loads page 2.
        row(list, 9);
        waitFor(() -> list.getAdapter().getItemCount() == 20);

        // back on the screen, the reload of page 1 fails on a record the app cannot read
        Map<String, Object> unreadable = new HashMap<>();
        unreadable.put("uuid", "BAD");
        // A Long.MAX_VALUE createTime puts this record in page 1 of the reload, and the status "?"
        // is what makes it unreadable.
        unreadable.put("createTime", Long.MAX_VALUE);
        unreadable.put("status", "?");
        synchronized (server) {
            server.records.add(unreadable);
        }
        // Pause then resume reloads page 1. Any toast marks that the reload failed.
        controller.pause().resume();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // Removing the record again lets the next page be read normally.
        synchronized (server) {
            server.records.remove(unreadable);
        }
        // Going to the top and then to row 19 asks for one more page. The page number kept from
        // before the failure makes it page 3, so the list grows from 20 to 25 instead of repeating
        // page 2.
        row(list, 0);
        row(list, 19);
        // page 3, not page 2 again
        waitFor(() -> list.getAdapter().getItemCount() > 20);
        // The extra wait lets any further load arrive, so the exact count of 25 is meaningful.
        Thread.sleep(200);
        idle();
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void noRecordsShowsEmptyTip() throws Exception {
        // With no records, the first load shows ll_empty with the tip text and hides the refresh
        // view.
        server.records.clear();
        View root = open();
        waitFor(() -> root.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals("暂无支出记录", ((TextView) root.findViewById(R.id.tv_tip)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.refresh_view).getVisibility());
    }
}
