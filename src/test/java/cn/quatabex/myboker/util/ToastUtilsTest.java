/*
 * Checks that ToastUtils.show, called from a worker thread, still shows its toast, and that the
 * one new thread seen running ToastRunnable ends afterwards. Threads are found by scanning every
 * live thread's stack for a ToastRunnable frame.
 */
package cn.quatabex.myboker.util;

import android.os.Looper;

import cn.quatabex.myboker.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    /** The live threads that run a ToastRunnable. */
    private static Set<Thread> toastThreads() {
        // A thread counts if any frame of its stack belongs to ToastRunnable. The set keeps it
        // once even when several frames match.
        Set<Thread> threads = new HashSet<>();
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().equals(ToastRunnable.class.getName())) {
                    threads.add(thread.getKey());
                }
            }
        }
        return threads;
    }

    /** A toast from a worker thread shows, and the thread that showed it ends once it is done. */
    @Test
    public void aWorkersToastShowsAndItsThreadEnds() throws Exception {
        // Threads already in ToastRunnable before the test are subtracted later, so only the
        // thread this call started is counted.
        Set<Thread> earlier = toastThreads();
        Thread worker = new Thread(() -> ToastUtils.show(RuntimeEnvironment.getApplication(), "网络异常"));
        worker.start();
        worker.join();
        AppTest.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        Set<Thread> mine = toastThreads();
        mine.removeAll(earlier);
        assertEquals(1, mine.size());
        // Up to 100 rounds, each advancing the main looper one second and sleeping 20 ms, give the
        // thread time to end. The loop stops early once none is alive.
        for (int i = 0; i < 100 && mine.stream().anyMatch(Thread::isAlive); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(20);
        }
        assertFalse(mine.stream().anyMatch(Thread::isAlive));
    }
}
