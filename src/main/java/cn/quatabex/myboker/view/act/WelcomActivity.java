/*
 * Splash screen that waits 2000 ms before moving on. It goes to the guide via
 * WelcomeToGuideRunnable when the isFirst preference is unset or true, and otherwise to main via
 * WelcomeToMainRunnable. onDestroy removes any runnable still pending.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.util.PrefsUtil;

/**
 * 欢迎页
 */
public class WelcomActivity extends BaseActivity{

    private boolean isFirst = true;//是否是第一次安装

    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcom);
        isFirst = PrefsUtil.getBoolean2(this, "isFirst", true);
        if (isFirst) {
            markFirstAndGoToMain();
        }else {
            goToMain();
        }
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void goToMain() {
        mHandler.postDelayed(new WelcomeToMainRunnable(this), 2000);
    }

    private void markFirstAndGoToMain() {
        // The flag is saved before the delay, so even if the user leaves within the 2 s, the next
        // launch goes to main.
        PrefsUtil.saveBoolean(this,"isFirst",false);
        mHandler.postDelayed(new WelcomeToGuideRunnable(this), 2000);
    }
}
