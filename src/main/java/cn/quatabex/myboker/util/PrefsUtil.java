/*
 * Reads and writes single boolean, string and int values in the private SharedPreferences file
 * named "config", opening it from the given Context on each call. Each save commits its own edit,
 * and each read returns the caller's default when the key is absent. saveLoginUser stores three
 * login fields through saveString, and getStringFromPrefs reads a string from a file named by the
 * caller.
 */
package cn.quatabex.myboker.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.quatabex.myboker.bean.PhoneLoginResultBean;

/**
 * 工具类 
 */
public class PrefsUtil {
	/**
	 * 类 工具类-SharedPreferences
	 * 
	 */

	private static final String PREFS_NAME = "config";

	/**
	 * defaultM is the value stored under key; commit() writes synchronously on the calling thread
	 * and its boolean result is not checked.
	 */
	public static void saveBoolean(Context context, String key, boolean defaultM) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putBoolean(key, defaultM);
		edit.commit();

	}

	public static boolean getBoolean2(Context context, String key, boolean defaultM) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		return prefs.getBoolean(key, defaultM);

	}

	/**
	 * The same commit pattern as saveBoolean; storing a null string through putString removes
	 * nothing else and is read back as the default.
	 */
	public static void saveString(Context context, String key, String defaultM) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putString(key, defaultM);
		edit.commit();

	}

	public static String getString2(Context context, String key, String defaultM) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		return prefs.getString(key, defaultM);

	}

	public static void saveInt(Context context, String key, int defaultM) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putInt(key, defaultM);
		edit.commit();
	}

	public static int getInt2(Context context, String key, int defaultM) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		return prefs.getInt(key, defaultM);
	}


	/**
	 * The file name comes from result_prefe rather than being fixed to "config", so this can read
	 * any preferences file; the default is returned when the key is absent.
	 */
	public static String getStringFromPrefs(Context context, String key,
			String defaultM,String result_prefe) {
		SharedPreferences prefs = context.getSharedPreferences(result_prefe,
				Context.MODE_PRIVATE);
		return prefs.getString(key, defaultM);

	}

    /**
	 * 保存用户信息
	 */
    public static void saveLoginUser (Context context,PhoneLoginResultBean.DataBean dataBean){
        // A null bean writes nothing. The member ID is turned into text by concatenation with "",
        // so 42 is stored as "42".
        if(dataBean!=null){
            PrefsUtil.saveString(context, "user_Id", "" + dataBean.getMemberID());
            PrefsUtil.saveString(context, "head_url", dataBean.getHeadImgUrl());
            PrefsUtil.saveString(context, "nick_name", dataBean.getNickName());
        }
    }
}
