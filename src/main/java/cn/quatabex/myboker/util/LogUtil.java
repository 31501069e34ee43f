/*
 * Writes Android log lines at debug, info or error level, each gated by its own static flag, and
 * prefixes every message with the class, method and line of the code that called into this class.
 * The methods without a tag argument log under the fixed tag, and the others log under the tag
 * given. The location comes from callerLocation, which walks the current thread's stack, and
 * className, which names anonymous classes after their enclosing class.
 */
package cn.quatabex.myboker.util;

import android.text.TextUtils;
import android.util.Log;

public final class LogUtil {

    private static final String TAG = "Demo";

    private static boolean debugEnabled = true;
    private static boolean infoEnabled  = true;
    private static boolean errorEnabled = true;

    /**
     * Log调用者的位置
     */
    public static void debugCaller() {
        if (debugEnabled) {
            Log.d(TAG, callerLocation());
        }
    }

    /**
     * debug Log日志
     */
    public static void debug(String tag, String msg) {
        if (debugEnabled) {
            Log.d(tag, callerLocation() + msg);
        }
    }

    /**
     * info Log日志
     */
    public static void info(String tag, String msg) {
        if (infoEnabled) {
            Log.i(tag, callerLocation() + msg);
        }
    }

    /**
     * Log调用者的位置
     */
    public static void infoCaller() {
        if (infoEnabled) {
            Log.i(TAG, callerLocation());
        }
    }

    /**
     * error Log日志
     */
    public static void error(String tag, String msg) {
        if (errorEnabled) {
            Log.e(tag, callerLocation() + msg);
        }
    }

    /**
     * error Log日志
     */
    public static void errorWithCause(String msg, Throwable cause) {
        if (errorEnabled) {
            Log.e(TAG, callerLocation() + msg, cause);
        }
    }

    /**
     * error Log日志
     */
    public static void errorCause(Throwable cause) {
        if (errorEnabled) {
            Log.e(TAG, callerLocation(), cause);
        }
    }

    /**
     * Log调用者的位置
     */
    public static void errorCaller() {
        if (errorEnabled) {
            Log.e(TAG, callerLocation());
        }
    }

    private static String callerLocation() {
        // found turns true at the first frame of this class; frames before it belong to the
        // stack-capture call itself and are skipped.
        boolean found = false;
        String name = LogUtil.class.getName();
        StackTraceElement[] arrayOfStackTraceElement = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : arrayOfStackTraceElement) {
            try {
                if (!found) {
                    if (element.getClassName().startsWith(name)) {
                        found = true;
                    }
                    continue;
                }
                // Frames of this class are skipped, and so are frames of its nested classes since
                // the test is a prefix match, so the first frame after them is the caller.
                if (element.getClassName().startsWith(name)) {
                    continue;
                }
                return "[" + className(Class.forName(element.getClassName())) + ":" + element.getMethodName() + ":"
                        + element.getLineNumber() + "]: ";
            } catch (ClassNotFoundException ignored) {
                // move on to the next stack frame
            }
        }
        // Reached when no frame outside this class could be resolved; the message is then logged
        // with an empty location.
        return "[]: ";
    }

    private static String className(Class<?> clazz) {
        if (clazz == null) {
            return "";
        }
        // Anonymous classes have an empty simple name, so the enclosing class is named instead,
        // recursively; Outer$1 gives "Outer", and the result is an empty string once the enclosing
        // chain runs out.
        if (TextUtils.isEmpty(clazz.getSimpleName())) {
            return className(clazz.getEnclosingClass());
        }
        return clazz.getSimpleName();
    }
}
