package cn.quatabex.myboker.util;

import android.content.res.Resources;

import cn.quatabex.myboker.MybokerApplication;

/**
 * The app's resources, for classes without a Context of their own.
 */
public class ResourceUtils {

    public static Resources getResources() {
        return MybokerApplication.context.getResources();
    }

    public static String[] getStringArray2(int id) {
        return getResources().getStringArray(id);
    }

    public static int getColor2(int id) {
        return getResources().getColor(id);
    }
}
