/*
 * Links a third-party login to a phone number verified by an SMS code. A Boolean-free EventBus
 * event carries the third-party openId, login type, icon and nickname into fields. The bind click
 * then sends these, together with the typed phone and code, to the presenter. The get-code click
 * asks the presenter to send a code, and startCountDown runs a 60-second timer on that button.
 * onLoginSuccess stores the user and closes the activity. The hosting context must be a
 * LoginAndRegistActivity, because several calls cast to it.
 */
package cn.quatabex.myboker.view.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.BindOtherLoginTypeBeanEventBus;
import cn.quatabex.myboker.bean.JumpLoginAndRegistFragmentBean;
import cn.quatabex.myboker.bean.PhoneLoginResultBean;
import cn.quatabex.myboker.database.PersonalInfoDao;
import cn.quatabex.myboker.presenter.BindOtherLoginPresenter;
import cn.quatabex.myboker.presenter.contract.BindOtherLoginContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SmsCountDownTimer;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.util.UserManager;
import cn.quatabex.myboker.view.act.LoginAndRegistActivity;
import cn.quatabex.myboker.view.fragment.iview.BindOtherLoginView;

import org.greenrobot.eventbus.ThreadMode;

public class BindOtherLoginFragment extends BaseFragment implements BindOtherLoginView {


    @InjectView(R.id.et_bind_login_phone)
    EditText etBindLoginPhone;
    @InjectView(R.id.tv_bind_login_yan)
    EditText tvBindLoginYan;
    @InjectView(R.id.tv_bind_login_get_yan)
    TextView tvBindLoginGetYan;
    @InjectView(R.id.tv_bind_other_login_bind)
    TextView tvBindOtherLoginBind;
    @InjectView(R.id.tv_bind_other_login_regist)
    TextView tvBindOtherLoginRegist;
    /**
     * openId, isWxLogin, iconUrl and nickName are set only by onEvent. Until that event arrives
     * they stay null or false and are passed to the presenter as they are.
     */
    private String openId;
    private boolean isWxLogin;
    private SmsCountDownTimer countDownTimer;
    private String phone;
    private BindOtherLoginContract presenter;

    private String iconUrl;
    private String nickName;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_bind_other_login, container, false);
        ButterKnife.inject(this, view);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // 60 * 1000 = 60000 ms in total, ticking every 1000 ms, so the timer runs 60 one-second
        // steps on the get-code button.
        countDownTimer = new SmsCountDownTimer(tvBindLoginGetYan, 60 * 1000, 1000);
        return view;
    }

    @Override
    protected void initData() {
        if (presenter == null) {
            presenter = new BindOtherLoginPresenter(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This unregister pairs with the register call in createView. The timer is cancelled and
        // nulled, so a later startCountDown finds null and does nothing.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        ButterKnife.reset(this);
    }

    @OnClick({R.id.tv_bind_other_login_bind, R.id.tv_bind_other_login_regist, R.id.tv_bind_login_get_yan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bind_other_login_bind:

                String code = tvBindLoginYan.getText().toString().trim();
                phone = etBindLoginPhone.getText().toString().trim();

                // Binding goes ahead only when READ_PHONE_STATE is granted. Otherwise
                // checkPhonePermission shows a toast and no request is sent.
                if (!checkPhonePermission()) {
                    return;
                }
                if (presenter != null) {
                    presenter.bindOtherLogin(phone, openId, code, isWxLogin, iconUrl, nickName);
                }
                break;
            case R.id.tv_bind_other_login_regist:
                // Posts a plain Boolean true, which reaches any subscriber to Boolean events.
                org.greenrobot.eventbus.EventBus.getDefault().post(true);
                break;
            case R.id.tv_bind_login_get_yan:

                // phone is kept in a field, overwritten on each bind or get-code click.
                phone = etBindLoginPhone.getText().toString().trim();
                if (presenter != null) {
                    presenter.sendPhoneCode(phone);
                }
                break;
        }
    }

    private boolean checkPhonePermission() {
        boolean isPermission = true;
        // checkSelfPermission returns PERMISSION_GRANTED or PERMISSION_DENIED, so any value other
        // than granted counts as denied.
        int hasPhone = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        if (hasPhone != PackageManager.PERMISSION_GRANTED) {
            isPermission = false;
            ToastUtils.show(context, "请开启获取手机信息权限！");
        }
        return isPermission;
    }

    /**
     * This is not a sticky subscription, so an event posted before createView registered the
     * fragment is never delivered here. The MAIN mode delivers events on the main thread.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BindOtherLoginTypeBeanEventBus bindOtherLoginTypeBeanEventBus) {
        LogUtil.debug("BindOtherLoginFragment", "]]]]]bindOtherLoginTypeBeanEventBus" + bindOtherLoginTypeBeanEventBus.toString());

        if (bindOtherLoginTypeBeanEventBus != null) {
            openId = bindOtherLoginTypeBeanEventBus.getOpenId();
            isWxLogin = bindOtherLoginTypeBeanEventBus.isWxLogin();
            iconUrl = bindOtherLoginTypeBeanEventBus.getIconUrl();
            nickName = bindOtherLoginTypeBeanEventBus.getNickName();
        }
    }

    @Override
    public void onLoginSuccess(PhoneLoginResultBean.DataBean dataBean) {
        // onLoginSuccess saves the user through PersonalInfoDao. Only if that save succeeds does
        // it write the login flag, user id and deposit flag to prefs, post the data sticky, set
        // UserManager's state, post a jump event of type 2 and finish the activity.
        int memberID = dataBean.getMemberID();
        int isDeposit = dataBean.getIsDeposit();
        PersonalInfoDao personalInfoDao = new PersonalInfoDao(context);
        boolean isSave = personalInfoDao.saveUserInfo(dataBean);
        // If the save fails, only a toast is shown, and the prefs and login state are left
        // untouched.
        if (isSave) {
            PrefsUtil.saveBoolean(MybokerApplication.context, "isLogin", true);
            PrefsUtil.saveInt(MybokerApplication.context, "userId", memberID);//保存用户ID
            PrefsUtil.saveInt(MybokerApplication.context, "isDeposit", isDeposit);
            // Posting sticky keeps this data available to subscribers that register later.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(dataBean);
            UserManager.getInstance().setLoginState(memberID, true);
            JumpLoginAndRegistFragmentBean jumpLoginAndRegistFragmentBean = new JumpLoginAndRegistFragmentBean();
            jumpLoginAndRegistFragmentBean.setJumpType(2);
            org.greenrobot.eventbus.EventBus.getDefault().post(jumpLoginAndRegistFragmentBean);
            ((LoginAndRegistActivity) context).finish();
        }else {
            ToastUtils.show(context,"保存数据失败");
        }
        // These logs run whether or not the save succeeded.
        LogUtil.debug("LoginFragment", "]]]]]isLogin" + MybokerApplication.isLogin);
        LogUtil.debug("LoginFragment", "]]]]]memberID" + memberID);
        LogUtil.debug("LoginFragment", "]]]]]isDeposit" + isDeposit);

    }

    @Override
    public void startCountDown() {
        if(countDownTimer!=null){
            countDownTimer.start();
        }
    }

    /**
     * Casts context to LoginAndRegistActivity, so the fragment only works inside that activity.
     */
    @Override
    public void showLoading() {
        ((LoginAndRegistActivity)context).showLoading("");
    }

    @Override
    public void hideLoading() {
        ((LoginAndRegistActivity)context).hideLoading2();
    }


}
