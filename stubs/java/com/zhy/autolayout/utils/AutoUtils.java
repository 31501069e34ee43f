// Stand-in for AutoLayout's com.zhy.autolayout.utils.AutoUtils (library not served here).
// Only autoSize(View) is called (adapter ViewHolders).
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    /**
     * AutoLayout would rescale the view's sizes from the design size to the screen. Without the
     * library the layouts keep their own sizes, so the view is left as inflated.
     */
    public static void autoSize(View view) {
    }
}
