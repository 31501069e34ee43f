package cn.quatabex.myboker;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.Before;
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

    /**
     * Each test starts as a fresh process would: the app's static state of earlier tests in this
     * JVM (screens left open and their event subscriptions, the scanner fragments, ButterKnife's
     * click gate, which a test ending with its re-enable message pending leaves shut) is dropped.
     */
    @Before
    public void freshProcess() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        cn.quatabex.myboker.util.ActivityStack.activities.clear();
        java.lang.reflect.Field captures = cn.quatabex.myboker.util.FragmentFactory.class.getDeclaredField("captureFragments");
        captures.setAccessible(true);
        ((android.util.SparseArray<?>) captures.get(null)).clear();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("myboker.server");
    }

    /**
     * Waits for the server calls in flight and runs their replies, so that no reply reaches a screen
     * after the test closed it. Tests call it before they close their screens.
     */
    public static void settle() {
        try {
            java.lang.reflect.Field field = cn.quatabex.myboker.util.ThreadUtils.class.getDeclaredField("executor");
            field.setAccessible(true);
            final java.util.concurrent.ThreadPoolExecutor executor = (java.util.concurrent.ThreadPoolExecutor) field.get(null);
            for (int round = 0; round < 3; round++) {
                waitFor(new Callable<Boolean>() {
                    @Override
                    public Boolean call() {
                        return executor.getActiveCount() == 0 && executor.getQueue().isEmpty();
                    }
                });
                shadowOf(Looper.getMainLooper()).idle();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper until the condition holds, as server replies arrive from worker threads.
     */
    public static void waitFor(Callable<Boolean> condition) {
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
