package anda.travel.driver;

import anda.travel.driver.configurl.ParseUtils;

import android.os.Looper;

import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import driverserver.DriverServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the driver server replacement, seeded anew each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected DriverServer server;

    @Before
    public void startServer() throws Exception {
        server = DriverServer.start(URI.create(ParseUtils.getInstance().getConfig().getHost()).getPort());
    }

    /**
     * Lets the io thread and the main looper work until the condition holds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
