package cn.quatabex.myboker;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import server.SoapServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the server replacement runs on this machine for each test class, and the
 * app is pointed at it through the myboker.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static SoapServer server;

    @BeforeClass
    public static void startServer() {
        server = SoapServer.start();
        System.setProperty("myboker.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("myboker.server");
    }

    /**
     * Runs the main looper until the condition holds, as server replies arrive from worker threads.
     */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in 10 s");
    }
}
