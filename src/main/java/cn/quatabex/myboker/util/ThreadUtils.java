/*
 * Runs tasks on one shared cached thread pool.
 */
package cn.quatabex.myboker.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread.
 */
public class ThreadUtils {
    /**
     * Reuses idle threads, adding threads without limit.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
