/*
 * Handles phone login and third-party login inside LoginAndRegistActivity. On click, the phone
 * field and tvLoginYan are read and handed to a LoginPresenter created in initData. The LoginView
 * callbacks here let onLoginSuccess save the member data through PersonalInfoDao and preferences,
 * post EventBus events and finish the activity. Third-party login asks UMShareAPI for platform
 * info with LoginAuthListener. bindOtherLogin packs the returned open id, icon and nickname, plus
 * the platform flag, into an EventBus event. initPlatforms must run before the WEIXIN or QQ rows
 * are tapped.
 */
package cn.quatabex.myboker.view.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import cn.quatabex.myboker.presenter.LoginPresenter;
import cn.quatabex.myboker.presenter.contract.LoginContract;
import cn.quatabex.myboker.util.DeviceInfo;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SmsCountDownTimer;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.util.UserManager;
import cn.quatabex.myboker.view.act.LoginAndRegistActivity;
import cn.quatabex.myboker.view.act.UserLookItemActivity;
import cn.quatabex.myboker.view.fragment.contract.LoginView;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class LoginFragment extends BaseFragment implements LoginView {

    @InjectView(R.id.et_login_phone)
    EditText etLoginPhone;
    @InjectView(R.id.tv_login_yan)
    EditText tvLoginYan;
    @InjectView(R.id.tv_login_get_yan)
    TextView tvLoginGetYan;
    @InjectView(R.id.tv_login_agree_service)
    TextView tvLogin_agree_service;
    @InjectView(R.id.bt_login_and_use)
    Button btLoginAndUse;
    @InjectView(R.id.iv_login_wx)
    LinearLayout ivLoginWx;
    @InjectView(R.id.iv_login_qq)
    LinearLayout ivLoginQq;
    private SmsCountDownTimer countDownTimer;
    LoginContract presenter;
    /**
     * Order matters: initPlatforms copies this array in order, then loginWx reads shareItems index
     * 0 and loginQq reads index 1.
     */
    private  SHARE_MEDIA[]platforms={SHARE_MEDIA.WEIXIN,SHARE_MEDIA.QQ};
    private DeviceInfo appConfig;
    public ArrayList<SnsPlatform> shareItems= new ArrayList<SnsPlatform>();
    UMAuthListener authListener = new LoginAuthListener(this);
    /**
     * Set by loginWx or loginQq before the auth request and read in bindOtherLogin to mark which
     * platform the open id came from.
     */
    boolean wxLogin;
    private String phone;
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_login, container,false);
        ButterKnife.inject(this,view);
        //创建验证码缉获前时对象60秒并且1条一个点
        countDownTimer=new SmsCountDownTimer(tvLoginGetYan,60*1000,1000);
        return  view;
    }

    @Override
    protected void initData() {
        // Created once per fragment instance and reused if initData runs again.
        if (presenter == null) {
            // 创建 presenter
            presenter = new LoginPresenter(this);

        }
        initPlatforms();
    }
    @Override
    public void onDestroyView() {
        // Cancelling before ButterKnife.reset stops further ticks from touching a view that is
        // being torn down.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @OnClick({R.id.tv_login_get_yan, R.id.tv_login_agree_service, R.id.bt_login_and_use, R.id.iv_login_wx, R.id.iv_login_qq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login_get_yan:
                phone = etLoginPhone.getText().toString().trim();
                // An empty or whitespace-only number stops here with a toast; because of trim, "
                // " counts as empty.
                if(TextUtils.isEmpty(phone)){
                    ToastUtils.show(context,"手机号不能为空");
                }else{
                    presenter.sendSmsCode(phone);
                    // Clears any earlier tvLoginYan input once a new send is requested; the
                    // countdown starts only when startCountDown is called.
                    tvLoginYan.getText().clear();
                }
                break;
            case R.id.tv_login_agree_service:
                Bundle bundle= new Bundle();
                // Passes a fixed type value under the key user_look_item_type to
                // UserLookItemActivity.
                bundle.putInt("user_look_item_type",16);
                ((LoginAndRegistActivity)context).navigateTo(UserLookItemActivity.class,false,null,bundle);
                break;
            case R.id.bt_login_and_use:
                String phoneNumber = etLoginPhone.getText().toString().trim();
                String yan = tvLoginYan.getText().toString().trim();
                // Phone login goes ahead only when READ_PHONE_STATE is granted; otherwise
                // checkPhonePermission shows a toast and nothing is sent.
                if(checkPhonePermission()){
                    presenter.loginByPhone(phoneNumber,yan);
                }
                break;
            case R.id.iv_login_wx:
                if(checkPhonePermission()){
                    loginWx();
                }
                break;
            case R.id.iv_login_qq:
                if (checkPhonePermission()) {
                    loginQq();
                }
                break;
        }
    }
    /**
     * Only checks the permission and never requests it, so the user has to grant it outside this
     * fragment.
     */
    private boolean checkPhonePermission(){
        //判断获取手机信息权限是否成功
        boolean b=false;
        if(ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED){
            b=false;
            ToastUtils.show(context,"请开启获取手机信息权限！");
        }else{
            b=true;
        }
        return b;
    }
    private void loginQq() {
        wxLogin = false;
        // Index 1 is QQ because initPlatforms keeps the order of platforms and neither entry is
        // GENERIC; before initPlatforms the list is empty and get throws
        // IndexOutOfBoundsException.
        SHARE_MEDIA platform=shareItems.get(1).mPlatform;
        // The cast requires LoginAndRegistActivity as the host; results come back through
        // authListener.
        UMShareAPI.get(context).getPlatformInfo((LoginAndRegistActivity)context,platform,authListener);
    }
    private void loginWx() {
        wxLogin = true;
        SHARE_MEDIA platform=shareItems.get(0).mPlatform;
        UMShareAPI.get(context).getPlatformInfo((LoginAndRegistActivity)context,platform,authListener);
    }
    @Override
    public void onLoginSuccess(PhoneLoginResultBean.DataBean dataBean) {
        int memberID = dataBean.getMemberID();
        int isDeposit = dataBean.getIsDeposit();
        // Everything after depends on the database save: the login flags, events and finish happen
        // only when it returns true, and otherwise a toast shows and the activity stays open.
        boolean b = new PersonalInfoDao(context).saveUserInfo(dataBean);
        if(b){
            // Preferences record the login flag, member id and isDeposit under fixed keys, and
            // UserManager gets the same id.
            PrefsUtil.saveBoolean(MybokerApplication.context,"isLogin",true);
            PrefsUtil.saveInt(MybokerApplication.context,"userId",memberID);
            PrefsUtil.saveInt(MybokerApplication.context,"isDeposit",isDeposit);
            UserManager.getInstance().setLoginState(memberID,true);
            //登录成功后登录注册就销毁了
            JumpLoginAndRegistFragmentBean bean = new JumpLoginAndRegistFragmentBean();
            bean.setJumpType(2);
            //当点击登录时
            EventBus.getDefault().post(bean);
            // Posted sticky so that a subscriber registered after this activity finishes still
            // receives the latest DataBean.
            EventBus.getDefault().postSticky(dataBean);
            ((LoginAndRegistActivity)context).finish();
        }else{
            ToastUtils.show(context,"保存数据失败");
        }
        // These logs run whether or not the save succeeded; MybokerApplication.isLogin is a field,
        // separate from the isLogin preference written above.
        LogUtil.debug("LoginFragment","]]]]]isLogin"+MybokerApplication.isLogin);
        LogUtil.debug("LoginFragment","]]]]]memberID"+memberID);
        LogUtil.debug("LoginFragment","]]]]]isDeposit"+isDeposit);
    }

    @Override
    public void startCountDown() {
        if(countDownTimer!=null){
            // The null check covers calls that arrive before createView has built the timer.
            countDownTimer.start();
        }
    }

    @Override
    public void hideProgress() {
        ((LoginAndRegistActivity)context).hideLoading2();
    }

    @Override
    public void bindOtherLogin(String openId, String iconUrl, String nickName) {
        // The event carries wxLogin as last set by loginWx or loginQq, so it reflects the most
        // recent third-party button tapped.
        ToastUtils.show(MybokerApplication.context,"绑定第三方登录");
        BindOtherLoginTypeBeanEventBus otherBean = new BindOtherLoginTypeBeanEventBus();
        otherBean.setOpenId(openId);
        otherBean.setWxLogin(wxLogin);
        otherBean.setIconUrl(iconUrl);
        otherBean.setNickName(nickName);
        EventBus.getDefault().post(otherBean);
    }

    @Override
    public void showProgress() {
        ((LoginAndRegistActivity)context).showLoading("");
    }

    private void initPlatforms(){
        // Clearing first keeps shareItems at two entries when initData runs again, instead of
        // letting it grow to four.
        shareItems.clear();
        for (SHARE_MEDIA p : platforms){
            // Compares by string form and skips GENERIC; with the WEIXIN and QQ array nothing is
            // skipped, which keeps indices 0 and 1 where loginWx and loginQq expect them.
            if(!p.toString().equals(SHARE_MEDIA.GENERIC.toString())){
                shareItems.add(p.toSnsPlatform());
            }
        }

    }
}
