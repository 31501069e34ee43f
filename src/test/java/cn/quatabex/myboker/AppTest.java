package cn.quatabex.myboker;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import server.SoapServer;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the server replacement runs on this machine for each test class, and the
 * app is pointed at it through the myboker.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static SoapServer server;
    private static CountingExecutor calls;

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
        countCalls();
    }

    /** The server again from its seed, so that a test sees none of an earlier test's changes. */
    protected static void restartServer() {
        server.stop();
        startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("myboker.server");
    }

    /**
     * Waits for the server calls in flight and runs their replies, so that no reply reaches a screen
     * after the test closed it. Tests call it before they close their screens. A call counts from the
     * moment it is handed to ThreadUtils until its reply is posted, whatever phase its worker is in; a
     * reply that starts another call is waited for in turn.
     */
    public static void settle() {
        do {
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return calls.unfinished.get() == 0;
                }
            });
            shadowOf(Looper.getMainLooper()).idle();
        } while (calls.unfinished.get() != 0);
    }

    /** Scrolls a list smoothly to its last row and lets the scroll, and a page load it starts, run. */
    protected static void smoothScrollToEnd(RecyclerView list) {
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Alipay answered paid: its toast shows at once, and the screen goes on 2 s later, the main
     * thread free meanwhile.
     */
    protected static void alipayPaid(Activity screen) {
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * ThreadUtils' executor as the app makes it (a cached pool), counting the tasks handed to it
     * that have not finished yet.
     */
    private static final class CountingExecutor extends ThreadPoolExecutor {
        final AtomicInteger unfinished = new AtomicInteger();

        CountingExecutor() {
            super(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
        }

        @Override
        public void execute(Runnable command) {
            unfinished.incrementAndGet();
            super.execute(command);
        }

        @Override
        protected void afterExecute(Runnable task, Throwable thrown) {
            unfinished.decrementAndGet();
        }
    }

    /**
     * Puts a CountingExecutor in ThreadUtils' executor field, once for the JVM's (the sandbox's)
     * copy of the class, before the app hands it any call of a test. The field is final: Unsafe writes it.
     */
    private static void countCalls() throws ReflectiveOperationException {
        java.lang.reflect.Field field = cn.quatabex.myboker.util.ThreadUtils.class.getDeclaredField("executor");
        field.setAccessible(true);
        if (field.get(null) instanceof CountingExecutor) {
            calls = (CountingExecutor) field.get(null);
            return;
        }
        java.lang.reflect.Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
        calls = new CountingExecutor();
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), calls);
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
