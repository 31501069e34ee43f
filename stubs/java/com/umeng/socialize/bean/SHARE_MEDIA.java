// Stand-in for Umeng Social's com.umeng.socialize.bean.SHARE_MEDIA (share/sign-in service not served here).
// Only the platforms the app names, and toSnsPlatform() for the login buttons.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    GENERIC, WEIXIN, WEIXIN_CIRCLE, QQ, QZONE;

    /** The board entry of this platform; its keyword is the platform name in lower case. */
    public SnsPlatform toSnsPlatform() {
        SnsPlatform platform = new SnsPlatform();
        platform.mPlatform = this;
        platform.mKeyword = name().toLowerCase();
        return platform;
    }
}
