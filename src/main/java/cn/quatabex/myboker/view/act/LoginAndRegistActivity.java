/*
 * Hosts the login, register and bind-phone pages in one container and switches between them by
 * hiding the other two. onCreate restores or adds the three fragments, shows the page the
 * launching intent asks for, then subscribes to the default EventBus. Events from the fragments
 * switch the page, onDestroy unsubscribes, and third-party sign-in results reach the share service
 * through onActivityResult.
 */
package cn.quatabex.myboker.view.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.BindOtherLoginTypeBeanEventBus;
import cn.quatabex.myboker.view.fragment.BaseFragment;
import cn.quatabex.myboker.view.fragment.BindOtherLoginFragment;
import cn.quatabex.myboker.view.fragment.LoginFragment;
import cn.quatabex.myboker.view.fragment.RegistFragment;

import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录注册: shows LoginFragment, or RegistFragment when the extra "login_and_regist" is true.
 * A WeChat/QQ account that no member has yet moves on to BindOtherLoginFragment, whose register
 * link moves on to RegistFragment. All three are added at once, so the bind page is already
 * subscribed when the login page posts the account.
 */
public class LoginAndRegistActivity extends BaseActivity {
    private TextView tvTitle;
    private LoginFragment loginFragment;
    private RegistFragment registFragment;
    private BindOtherLoginFragment bindOtherLoginFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_and_regist);
        tvTitle = (TextView) findViewById(R.id.tv_login_regist_title);
        findViewById(R.id.iv_login_regist_back).setOnClickListener(new LoginAndRegistClickListener(this));
        boolean isRegist = getIntent().getBooleanExtra("login_and_regist", false);
        // After a recreation the fragment manager already holds the tagged fragments, so they are
        // looked up rather than added a second time.
        if (savedInstanceState != null) {
            loginFragment = (LoginFragment) getSupportFragmentManager().findFragmentByTag("login");
            registFragment = (RegistFragment) getSupportFragmentManager().findFragmentByTag("regist");
            bindOtherLoginFragment = (BindOtherLoginFragment) getSupportFragmentManager().findFragmentByTag("bind");
        }
        // If any of the three is missing, all three are created and added anew; commitNow runs the
        // add before showPage, whose hide and show need the fragments already added.
        if (loginFragment == null || registFragment == null || bindOtherLoginFragment == null) {
            loginFragment = new LoginFragment();
            registFragment = new RegistFragment();
            bindOtherLoginFragment = new BindOtherLoginFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_login_regist, loginFragment, "login")
                    .add(R.id.fl_login_regist, registFragment, "regist")
                    .add(R.id.fl_login_regist, bindOtherLoginFragment, "bind")
                    .commitNow();
        }
        if (isRegist) {
            showPage(registFragment, R.string.regist_title);
        } else {
            showPage(loginFragment, R.string.login_title);
        }
        EventBus.getDefault().register(this);
    }

    /**
     * Hides all three fragments and shows the chosen one in a single synchronous transaction, then
     * sets the title; hiding the chosen page first does no harm because the later show in the same
     * transaction wins.
     */
    private void showPage(BaseFragment page, int titleId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(loginFragment).hide(registFragment).hide(bindOtherLoginFragment).show(page);
        transaction.commitNow();
        tvTitle.setText(titleId);
    }

    /**
     * 第三方账号尚未绑定手机号: 显示绑定页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BindOtherLoginTypeBeanEventBus bindOtherLoginTypeBeanEventBus) {
        showPage(bindOtherLoginFragment, R.string.bind_phone_title);
    }

    /**
     * 绑定页点击注册
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Boolean goRegist) {
        // Any Boolean posted on the default bus arrives here; false is ignored and only true opens
        // the register page.
        if (goRegist) {
            showPage(registFragment, R.string.regist_title);
        }
    }

    /**
     * 返回
     */
    public void onClick() {
        // No result is set, so a caller that started this screen for a result receives
        // RESULT_CANCELED.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // WeChat/QQ sign-in answers through this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; the default bus keeps each registered
        // subscriber until it is unregistered.
        EventBus.getDefault().unregister(this);
    }
}
