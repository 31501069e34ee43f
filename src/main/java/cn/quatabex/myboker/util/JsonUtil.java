package cn.quatabex.myboker.util;

import com.google.gson.Gson;

/**
 * Object to JSON text for the server's jsonParamStr.
 */
public class JsonUtil {
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
