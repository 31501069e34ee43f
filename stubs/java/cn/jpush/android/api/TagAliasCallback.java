// Stand-in for JPush's cn.jpush.android.api.TagAliasCallback (push service not served here).
package cn.jpush.android.api;

import java.util.Set;

/** Result of setting an alias or tags: 0 is success. */
public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
