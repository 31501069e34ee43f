// Stand-in for Umeng Social's com.umeng.socialize.UMShareAPI (share/sign-in service not served here).
// No platform app is on the device: a profile request signs nobody in and reports an error, unless
// a test has handed the next profile in with setNextProfile().
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMShareAPI {
    private static UMShareAPI instance;
    /** Profile that the next getPlatformInfo answers with; set only by a test. */
    private static Map<String, String> nextProfile;

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Asks the platform for the user's profile (action 2). */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> profile = nextProfile;
        nextProfile = null;
        listener.onStart(platform);
        if (profile != null) {
            listener.onComplete(platform, 2, profile);
        } else {
            listener.onError(platform, 2, new Throwable("没有安装应用"));
        }
    }

    /** Results of platform apps; none is ever started here, so none is pending. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Test hook: the next profile request signs in with this profile (keys as the platform gives them: uid, name, iconurl...). */
    public static void setNextProfile(Map<String, String> profile) {
        nextProfile = profile;
    }
}
