// Stand-in for Umeng Social's com.umeng.socialize.shareboard.SnsPlatform (share/sign-in service not served here).
// A share board entry: the platform it stands for and its keyword.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public SHARE_MEDIA mPlatform;
    public String mKeyword;
}
