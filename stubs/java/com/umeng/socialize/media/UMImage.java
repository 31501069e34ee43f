// Stand-in for Umeng Social's com.umeng.socialize.media.UMImage (share/sign-in service not served here).
// Only the drawable-resource form the app uses for share thumbnails.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final Context context;
    private final int resId;

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }
}
