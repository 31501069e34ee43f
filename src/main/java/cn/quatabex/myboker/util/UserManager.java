package cn.quatabex.myboker.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;
import cn.quatabex.myboker.MybokerApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * 登录状态管理: keeps MybokerApplication.isLogin and the JPush alias and tags of the member who
 * is logged in. The alias is the member id, so a push can reach one member; logging out clears
 * both.
 */
public class UserManager {
    private static UserManager instance;
    /**
     * Retries of JPushAliasCallback (1001, alias in obj) and JPushTagCallback (1002, tag set in
     * obj) after a timeout.
     */
    final Handler handler = new JPushRetryHandler(this);

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * 设置登录状态
     * @param memberId 登录会员的ID，退出时为-1
     * @param isLogin  是否登录
     */
    public void setLoginState(int memberId, boolean isLogin) {
        MybokerApplication.isLogin = isLogin;
        Set<String> tags = new HashSet<>();
        if (isLogin) {
            tags.add("member");
            setAlias("" + memberId);
        } else {
            // An empty alias removes the one set at login.
            setAlias("");
        }
        setTags(tags);
    }

    void setAlias(String alias) {
        JPushInterface.setAlias(MybokerApplication.context, alias, new JPushAliasCallback(this));
    }

    void setTags(Set<String> tags) {
        JPushInterface.setTags(MybokerApplication.context, tags, new JPushTagCallback(this));
    }

    /**
     * 判断网络是否连接
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            if (info != null) {
                return info.isConnected();
            }
        }
        return false;
    }

    static class JPushRetryHandler extends Handler {
        final UserManager userManager;

        JPushRetryHandler(UserManager userManager) {
            super(Looper.getMainLooper());
            this.userManager = userManager;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1001:
                    userManager.setAlias((String) msg.obj);
                    break;
                case 1002:
                    userManager.setTags((Set<String>) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }
}
