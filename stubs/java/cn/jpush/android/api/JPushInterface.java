// Stand-in for JPush's cn.jpush.android.api.JPushInterface (push service not served here).
// No push server: the alias and tags are recorded here and every call reports success (code 0)
// to its callback on the main thread.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    private static String alias;
    private static Set<String> tags;

    public static void setAlias(Context context, final String newAlias, final TagAliasCallback callback) {
        alias = newAlias;
        report(callback, newAlias, null);
    }

    public static void setTags(Context context, Set<String> newTags, final TagAliasCallback callback) {
        tags = newTags == null ? null : new LinkedHashSet<String>(newTags);
        report(callback, null, tags);
    }

    private static void report(final TagAliasCallback callback, final String alias, final Set<String> tags) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, alias, tags);
            }
        });
    }

    /** Test hook: the alias set last. */
    public static String recordedAlias() {
        return alias;
    }
}
