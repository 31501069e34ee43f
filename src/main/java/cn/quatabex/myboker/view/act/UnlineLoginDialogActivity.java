/*
 * Reacts to the account being signed in on another device. On creation it finishes every activity
 * tracked in ActivityStack except MainActivity and instances of itself, then shows a dialog that
 * no back press or outside touch can dismiss. The yes and no buttons go to two listeners that hold
 * this activity. logoutAndRedirect clears the stored login and posts a
 * JumpLoginAndRegistFragmentBean with jump type 3.
 */
package cn.quatabex.myboker.view.act;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.JumpLoginAndRegistFragmentBean;
import cn.quatabex.myboker.database.PersonalInfoDao;
import cn.quatabex.myboker.util.ActivityStack;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.util.UserManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 其他设备登录提醒
 */
public class UnlineLoginDialogActivity extends BaseActivity{

    private AlertDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showOfflineLoginDialog();
    }


    //设备上登录通知dialog
    public void showOfflineLoginDialog() {
        HashMap<String, Activity> activities = ActivityStack.activities;
        LogUtil.debug("BaseActivity", "=====activities==" + activities.size() + "");
        if (activities != null && activities.size() > 0) {
            for (Map.Entry<String, Activity> entry : activities.entrySet()) {
                if (entry.getValue() instanceof MainActivity) {

                }else if (entry.getValue() instanceof UnlineLoginDialogActivity) {

                } else {
                    // Activities already finishing are skipped, so finish is not called on them
                    // twice.
                    if (!entry.getValue().isFinishing()) {
                        entry.getValue().finish();
                    }

                }
            }
        }
        // AlertDialog builds its own content on show, so the custom layout is set on the window
        // after show; if it were set earlier it would be replaced.
        dialog = new AlertDialog.Builder(this)
                .create();
        // Back presses and outside touches do not close it; a button must be pressed.
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_unline_login);

        TextView tvUnlineLoginDialogTitle = (TextView) window.findViewById(R.id.tv_unline_login_dialog_title);
        TextView tvUnlineLoginDialogContent = (TextView) window.findViewById(R.id.tv_unline_login_dialog_content);
        Button btUnlineLoginDialogYes = (Button) window.findViewById(R.id.bt_unline_login_dialog_yes);
        Button btUnlineLoginDialogNo = (Button) window.findViewById(R.id.bt_unline_login_dialog_no);
        tvUnlineLoginDialogTitle.setText("其他设备登录通知");
        tvUnlineLoginDialogContent.setText("您的账号在其他设备上登录了，要重新登录吗");
        // Yes goes to UnlineLoginRegisterClickListener and no goes to
        // UnlineLoginCancelClickListener, each given this activity.
        btUnlineLoginDialogYes.setOnClickListener(new UnlineLoginRegisterClickListener(this));
        btUnlineLoginDialogNo.setOnClickListener(new UnlineLoginCancelClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            // Cancelling here keeps the dialog window from outliving the destroyed activity.
            dialog.cancel();
        }
    }

    /**
     * Stored login state is cleared only when deleting the user row succeeds; userId and isDeposit
     * are reset to -1, matching setLoginState(-1, false). A failed delete leaves every value in
     * place and shows a toast.
     */
    final void logoutAndRedirect() {
        PersonalInfoDao dao = new PersonalInfoDao(this);
        boolean isDeleted = dao.deleteUserInfo();
        if (isDeleted) {
            PrefsUtil.saveBoolean(MybokerApplication.context, "isLogin", false);
            PrefsUtil.saveInt(MybokerApplication.context, "userId", -1);
            PrefsUtil.saveInt(MybokerApplication.context, "isDeposit", -1);
            UserManager.getInstance().setLoginState(-1, false);
            JumpLoginAndRegistFragmentBean jumpLoginAndRegistFragmentBean = new JumpLoginAndRegistFragmentBean();
            jumpLoginAndRegistFragmentBean.setJumpType(3);
            EventBus.getDefault().post(jumpLoginAndRegistFragmentBean);
        } else {
            ToastUtils.show(this, "退出登录失败");
        }
    }

}
