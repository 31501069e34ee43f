/*
 * Shows the phone registration form and hands its input to a RegisterContract presenter, which
 * calls back through the RegisterView methods. createView inflates and binds the layout and builds
 * a 60-second countdown on the get-code text. initData attaches the editor action listener and
 * creates the presenter, which the get-code branch then uses directly. The register button and the
 * keyboard's Go action both gather the phone, code and invite number, and register only when the
 * read-phone-state permission is granted. onLoginSuccess stores the returned user, records the
 * login in preferences and events, then closes the host activity.
 */
package cn.quatabex.myboker.view.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.JumpLoginAndRegistFragmentBean;
import cn.quatabex.myboker.bean.PhoneLoginResultBean;
import cn.quatabex.myboker.database.PersonalInfoDao;
import cn.quatabex.myboker.presenter.RegisterPresenter;
import cn.quatabex.myboker.presenter.contract.RegisterContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SmsCountDownTimer;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.util.UserManager;
import cn.quatabex.myboker.view.act.LoginAndRegistActivity;
import cn.quatabex.myboker.view.act.UserLookItemActivity;
import cn.quatabex.myboker.view.fragment.iview.RegisterView;

import org.greenrobot.eventbus.EventBus;

public class RegistFragment extends BaseFragment implements TextView.OnEditorActionListener,RegisterView {

    @InjectView(R.id.et_regist_phone)
    EditText etRegistPhone;
    @InjectView(R.id.tv_regist_yan)
    EditText tvRegistYan;
    @InjectView(R.id.tv_regist_get_yan)
    TextView tvRegistGetYan;
    @InjectView(R.id.tv_agree_book_service)
    TextView tvAgree_book_service;
    @InjectView(R.id.et_request_number)
    EditText etRequestNumber;
    @InjectView(R.id.bt_regist_and_use)
    Button btRegistAndUse;

    /**
     * Built in createView around the get-code view; started only by startCountDown and cancelled
     * in onDestroyView.
     */
    private SmsCountDownTimer countDownTimer;
    /**
     * Last trimmed phone number read from the form, overwritten on every get-code or register
     * attempt.
     */
    private String phone;

    /**
     * Created in initData; the null check keeps a single presenter if initData runs again.
     */
    private RegisterContract presenter;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.from(context).inflate(R.layout.fragment_regist,container,false);
        ButterKnife.inject(this,view);
        // 60*1000 gives 60 000 ms in total with a tick every 1 000 ms, i.e. 60 ticks; building the
        // timer here does not start it.
        countDownTimer = new SmsCountDownTimer(tvRegistGetYan,60*1000,1000);
        return view;
    }

    @Override
    protected void initData() {
        tvRegistYan.setOnEditorActionListener(this);
        if (presenter == null) {
            presenter = new RegisterPresenter(this);
        }
    }

    @Override
    public void onDestroyView() {
        // The countdown is cancelled before the views go away so no later tick writes to
        // tvRegistGetYan; ButterKnife.reset then nulls the bound fields.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @OnClick({R.id.tv_regist_get_yan, R.id.bt_regist_and_use,R.id.tv_agree_book_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_regist_get_yan://获取验证码
                // Because the text is trimmed, input of only spaces counts as empty and gets a
                // toast instead of a request.
                phone = etRegistPhone.getText().toString().trim();
                if(TextUtils.isEmpty(phone)){
                    ToastUtils.show(context,"手机号不能为空");
                }else{
                    //请求发送验证码
                    presenter.sendRegisterCode(phone);
                    // Any code typed for an earlier request is cleared as soon as a new one is
                    // asked for.
                    tvRegistYan.getText().clear();
                }
                break;
            case R.id.bt_regist_and_use:
                //注册并使用
                String codeFromEditText = tvRegistYan.getText().toString().trim();
                phone = etRegistPhone.getText().toString().trim();
                String invitePhone = etRequestNumber.getText().toString().trim();
                // Without READ_PHONE_STATE nothing is sent; checkPhonePermission shows its own
                // toast, so this branch adds none.
                boolean phonePermission = checkPhonePermission();
                if(phonePermission && presenter != null){
                    presenter.register(phone,codeFromEditText,invitePhone);
                }
                break;
            case R.id.tv_agree_book_service:
                Bundle bundle = new Bundle();
                // The bundle carries user_look_item_type 16 to UserLookItemActivity through the
                // host's navigateTo, and the cast requires the host to be a
                // LoginAndRegistActivity.
                bundle.putInt("user_look_item_type",16);
                ((LoginAndRegistActivity)context).navigateTo(UserLookItemActivity.class,false,null,bundle);
                break;
        }
    }

    /**
     * Returns true only when READ_PHONE_STATE is already granted; otherwise shows a toast and
     * returns false. It checks the permission but never requests it.
     */
    private boolean checkPhonePermission() {
        boolean havePermission = true;
        int permission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.show(context,"请开启获取手机信息权限！");
            havePermission = false;
        }
        return havePermission;
    }

    /**
     * Called by the presenter with the member data. The user is first saved through
     * PersonalInfoDao. Only if that save succeeds are isLogin, userId and isDeposit written to
     * preferences and UserManager marked logged in. In that case the data is also posted as a
     * sticky event, a jump event of type 2 is posted and the activity finishes. A failed save
     * leaves login state untouched and shows a toast.
     */
    @Override
    public void onLoginSuccess( PhoneLoginResultBean.DataBean data) {
        int memberID = data.getMemberID();
        int isDeposit = data.getIsDeposit();
        PersonalInfoDao personalInfoDao = new PersonalInfoDao(context);
        boolean b = personalInfoDao.saveUserInfo(data);
        if(b){
            PrefsUtil.saveBoolean(MybokerApplication.context, "isLogin",true);
            PrefsUtil.saveInt(MybokerApplication.context,"userId",memberID);
            PrefsUtil.saveInt(MybokerApplication.context,"isDeposit",isDeposit);
            // postSticky keeps the data so subscribers registered after this activity finishes
            // still receive it.
            EventBus.getDefault().postSticky(data);
            UserManager.getInstance().setLoginState(memberID,true);
            JumpLoginAndRegistFragmentBean jumpLoginAndRegistFragmentBean = new JumpLoginAndRegistFragmentBean();
            jumpLoginAndRegistFragmentBean.setJumpType(2);
            EventBus.getDefault().post(jumpLoginAndRegistFragmentBean);
            ((LoginAndRegistActivity)context).finish();
        }else{
            ToastUtils.show(context,"保存数据失败");
        }
        // These debug lines run on both the success and the failure path.
        LogUtil.debug("LoginFragment","]]]]]isLogin" + MybokerApplication.isLogin);
        LogUtil.debug("LoginFragment","]]]]]memberID" + memberID);
        LogUtil.debug("LoginFragment","]]]]]isDeposit" + isDeposit);
    }

    /**
     * Starts the countdown built in createView, so createView must have run first.
     */
    @Override
    public void startCountDown() {
        countDownTimer.start();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_GO:
                String codeFromEditText = tvRegistYan.getText().toString().trim();
                phone = etRegistPhone.getText().toString().trim();
                String invitePhone = etRequestNumber.getText().toString().trim();
                boolean phonePermission = checkPhonePermission();
                if(phonePermission && presenter != null){
                    presenter.register(phone,codeFromEditText,invitePhone);
                }
                break;
        }
        return true;
    }
}
