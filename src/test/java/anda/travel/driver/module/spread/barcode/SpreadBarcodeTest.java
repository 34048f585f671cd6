/*
 * Checks the QR code screen. The image built from the intent text must decode back to that text
 * with ZXing and carry the logo colour at its centre. Saving must write one file to the pictures
 * directory, and close must finish the activity. A second test queues the IO work until the
 * activity is destroyed and then checks that running it reports no RxJava error. The global hooks
 * and plugins changed there are reset in finally.
 */
package anda.travel.driver.module.spread.barcode;

import anda.travel.driver.R;
import anda.travel.utils.DisplayUtil;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaErrorHandler;
import rx.plugins.RxJavaHooks;
import rx.plugins.RxJavaPlugins;
import rx.schedulers.Schedulers;

import static anda.travel.driver.ServerTest.idle;
import static anda.travel.driver.ServerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Needs no server. Native graphics give real pixels (the logo drawn over the code) in a sandbox of
 * its own, so it does not extend ServerTest, whose server binds its port once per sandbox.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpreadBarcodeTest {

    @Test
    public void showsDecodableCodeWithLogoAndSavesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String text = "https://share.example/share/qr?id=SP8848";
        SpreadBarcodeActivity.start(app, text);
        ActivityController<SpreadBarcodeActivity> controller = Robolectric
                .buildActivity(SpreadBarcodeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        SpreadBarcodeActivity activity = controller.get();
        ImageView barcode = activity.findViewById(R.id.iv_barcode);
        waitFor(() -> barcode.getDrawable() != null);

        Bitmap code = ((BitmapDrawable) barcode.getDrawable()).getBitmap();
        // The bitmap is 180 dp on each side, in pixels for the activity's density. The pixel array
        // and the decode assume a square.
        int size = DisplayUtil.dp2px(activity, 180);
        assertEquals(size, code.getWidth());
        int[] pixels = new int[size * size];
        code.getPixels(pixels, 0, size, 0, 0, size, size);
        // ZXing reads the ARGB pixels through a hybrid binarizer. decode throws when no code is
        // found, which fails the test.
        assertEquals(text, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(size, size, pixels)))).getText());
        assertEquals(0xFFF57C00, code.getPixel(size / 2, size / 2)); // app_logo's colour

        activity.findViewById(R.id.btn_save).performClick();
        idle();
        // The test waits for the success toast before counting files, and exactly one file is
        // expected in the app's external pictures directory.
        waitFor(() -> "下载成功，请到系统查看查看！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, app.getExternalFilesDir(Environment.DIRECTORY_PICTURES).list().length);

        activity.findViewById(R.id.iv_close).performClick();
        idle();
        assertTrue(activity.isFinishing());
        controller.destroy();
    }

    @Test
    public void closingBeforeTheCodeIsReadyDropsIt() {
        // The replaced IO scheduler runs on an executor that only appends tasks here, so nothing
        // runs until the loop below.
        List<Runnable> io = new ArrayList<>();
        List<Throwable> errors = new ArrayList<>();
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.from(io::add));
        // Collects errors reaching the RxJava plugin error handler, so the assertion can show any
        // that occur.
        RxJavaPlugins.getInstance().registerErrorHandler(new RxJavaErrorHandler() {
            @Override
            public void handleError(Throwable e) {
                errors.add(e);
            }
        });
        try {
            Application app = RuntimeEnvironment.getApplication();
            SpreadBarcodeActivity.start(app, "https://share.example/share/qr?id=SP8848");
            // The activity passes through setup, pause, stop and destroy while the queued code
            // generation has not yet run.
            Robolectric.buildActivity(SpreadBarcodeActivity.class, shadowOf(app).getNextStartedActivity())
                    .setup().pause().stop().destroy();
            // the code is made only now, after the page has closed
            for (int i = 0; i < io.size(); i++) {
                io.get(i).run();
            }
            idle();
            // Comparing against an empty list makes a failure print the collected errors.
            assertEquals(new ArrayList<Throwable>(), errors);
        } finally {
            RxJavaHooks.reset();
            RxJavaPlugins.getInstance().reset();
        }
    }
}
