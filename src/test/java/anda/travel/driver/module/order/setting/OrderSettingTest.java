/*
 * Drives the order setting screen under Robolectric against the server inherited from ServerTest.
 * Each test opens the activity and taps the config switch, the address rows and the submit button,
 * then checks view visibility, which sounds started and what the server received. A create
 * listener set before each test collects every MediaPlayer shadow, so playing() can search them
 * afterwards. open() must run before any view lookup because it sets activity.
 */
package anda.travel.driver.module.order.setting;

import anda.travel.driver.R;
import anda.travel.driver.ServerTest;
import anda.travel.driver.widget.select.SelectView;
import anda.travel.driver.widget.slide.SlideSwitch;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderSettingTest extends ServerTest {

    /**
     * Filled by the create listener in listenToSounds. A player created before that listener was
     * set would never appear here.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private OrderSettingActivity activity;

    @Before
    public void listenToSounds() {
        // Gives every media source a 60000 ms duration and no preparation delay, so players can
        // start without a real sound file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void resetHooks() {
        // Undoes the IO scheduler hook set in fastRepeatSubmitIsDropped, so later tests get the
        // normal scheduler.
        RxJavaHooks.reset();
    }

    /**
     * Matches only a player whose source is that raw resource and whose state is still STARTED. A
     * stopped or completed player does not count.
     */
    private boolean playing(int rawRes) {
        return players.stream().anyMatch(p -> p.getSourceResId() == rawRes
                && p.getState() == ShadowMediaPlayer.State.STARTED);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Casts the row to a ViewGroup and its child 0 to a TextView, so the casts throw on any other
     * layout.
     */
    private String rowText(int id) {
        return ((TextView) ((ViewGroup) view(id)).getChildAt(0)).getText().toString();
    }

    /**
     * Idling after the click processes the work the click posted before the next assertion runs.
     */
    private void tap(View v) {
        v.performClick();
        idle();
    }

    /**
     * BaseFragment counts taps within a second of the last as repeats; the test clock starts near
     * 0, so a second passes before the first submit.
     */
    private void open() {
        activity = Robolectric.buildActivity(OrderSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void settingsShownChangedAndSaved() throws Exception {
        open();
        // Seeing the start address loaded from the server means the saved settings have arrived.
        waitFor(() -> "火车东站".equals(rowText(R.id.sv_start)));
        SlideSwitch config = (SlideSwitch) view(R.id.ss_config);
        assertTrue(config.getChildAt(0).isSelected());
        assertEquals(View.GONE, view(R.id.layout_tag).getVisibility());
        assertEquals(View.GONE, view(R.id.tv_tag).getVisibility());

        // Child 1 shows both tag views and starts the appointment speech. It is also the choice
        // the server later records as remind type 2.
        tap(config.getChildAt(1));
        assertTrue(config.getChildAt(1).isSelected());
        assertEquals(View.VISIBLE, view(R.id.layout_tag).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tv_tag).getVisibility());
        assertTrue(playing(R.raw.speech_setting_listen_appointment));

        tap(view(R.id.sv_end));
        // The end row opens an AlertDialog. Text is typed into its EditText view and confirmed
        // with the positive button.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("机场T2");
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("机场T2", rowText(R.id.sv_end));
        // Child 1 of the start SelectView clears the address, and that empty text is what gets
        // submitted.
        tap(((SelectView) view(R.id.sv_start)).getChildAt(1));
        assertEquals("", rowText(R.id.sv_start));

        // Checking that this sound is not yet playing proves that the submit is what starts it.
        assertFalse(playing(R.raw.speech_setting_complete));
        tap(view(R.id.tv_submit));
        waitFor(activity::isFinishing);
        assertTrue(playing(R.raw.speech_setting_complete));
        assertEquals(2, server.remindType);
        assertEquals("", server.startAddress);
        assertEquals("机场T2", server.endAddress);
    }

    @Test
    public void fastRepeatSubmitIsDropped() {
        // Requests run on the calling thread here, so each tap's save is done when the tap returns.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        open();
        SlideSwitch config = (SlideSwitch) view(R.id.ss_config);
        tap(config.getChildAt(1));
        // This first submit comes a second after open, so it is saved with remind type 2.
        tap(view(R.id.tv_submit));
        assertEquals(2, server.remindType);
        // The second submit follows the first with no clock advance, so it is dropped as a repeat
        // and remindType stays 2, not the value for child 2.
        tap(config.getChildAt(2));
        tap(view(R.id.tv_submit));
        assertEquals(2, server.remindType);
    }
}
