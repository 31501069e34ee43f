package cn.quatabex.myboker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * The app's Application. It keeps the application Context in a static field for the classes that
 * have none of their own (presenters, binders, the database helper).
 */
public class MybokerApplication extends Application {
    public static Context context;
    /**
     * Logged by the login screens only.
     */
    public static boolean isLogin;
    /**
     * Logged by BaseActivity on resume and pause.
     */
    public static boolean isForeground;
    /**
     * The screen waiting for the result of a WeChat payment (wxapi.WXPayEntryActivity hands it
     * over): a pay-way screen, the deposit screen (wxPayView) or the top-up screen (wxPayView2).
     */
    public Activity wxPayActivity, wxPayView, wxPayView2;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
