/*
 * Base class for the app's activities. onCreate sets a black status bar, registers the activity
 * with ActivityStack and builds a loading dialog that cannot be cancelled; subclasses show and
 * dismiss it through showLoading and hideLoading2. onDestroy unregisters the activity and
 * dismisses the dialog. navigateTo starts another activity, optionally with a username extra and
 * an extra bundle, and can finish the current one.
 */
package cn.quatabex.myboker.view.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.util.ActivityStack;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.StatusBarUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.widget.LoadingDialog;

import com.zhy.autolayout.AutoLayoutActivity;

public class BaseActivity extends AutoLayoutActivity {
    /*application提供给外部的数据*/
    private MybokerApplication app;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*设置状态栏颜色*/
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        /*获取MybokerApplication*/
        app = (MybokerApplication) getApplication();
        /*把Activity添加到栈管理器的队列当中*/
        ActivityStack.register(this, getClass());
        // Created in onCreate, so showLoading and hideLoading2 work only after super.onCreate has
        // run. setCancelable(false) stops the back key from dismissing the dialog.
        loadingDialog = new LoadingDialog(this, "拼命加载中...", R.drawable.animation_loading_1);
        loadingDialog.setCancelable(false);
    }

    public void navigateTo(Class intentClass, boolean finishSelf) {
        // Passes null for username and bundle, so the intent carries no extras.
        navigateTo(intentClass, finishSelf, null, null);
    }

    public void navigateTo(Class intentClass, boolean finishSelf,
                           String username, Bundle bundle) {
        Intent intent = new Intent(this, intentClass);
        if (null != username) {
            intent.putExtra("username", username);
        }
        if (null != bundle) {
            // putExtras runs after the username is added, so a "username" key inside the bundle
            // replaces the value set above.
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (finishSelf) {
            finish();
        }
    }


    /**
     * @MethodName: showLoading
     * @Return: void
     * @Description:显示加载框
     */
    public void showLoading(String info) {
        // The info argument is not used; the dialog keeps the text it was given when it was built.
        loadingDialog.show();
    }

    public void hideLoading2() {
        loadingDialog.dismiss();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.unregister(this);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.debug("BaseActivity", "=====isForeground===onResume==" + MybokerApplication.isForeground + "=====isOtherLoginNotify===");
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.debug("BaseActivity", "=====isForeground===onPause==" + MybokerApplication.isForeground);
    }

    /**
     * @MethodName: showToast
     * @Return: void
     * @Description:弹出自定义的Toast框
     */
    public void showToast(String text) {
        ToastUtils.show(this, text);
    }
}
