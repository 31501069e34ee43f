/*
 * Binds a phone number to the account from inside PersonalInfoSettingActivity, using an SMS code.
 * A sticky String event fills in the phone field. A click can clear the field, request a code, or
 * send the phone and code to the presenter. The presenter calls back startCountDown,
 * cancelCountDown, the loading methods and onBindSuccess. onBindSuccess posts the new number and
 * closes the activity.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.PersonalInfoSettingEventBean;
import cn.quatabex.myboker.presenter.BindPhonePresenter;
import cn.quatabex.myboker.presenter.contract.BindPhoneContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.SmsCountDownTimer;
import cn.quatabex.myboker.view.act.PersonalInfoSettingActivity;
import cn.quatabex.myboker.view.fragment.iview.BindPhoneView;

import org.greenrobot.eventbus.ThreadMode;

public class BindPhoneFragment extends BaseFragment implements BindPhoneView {


    @InjectView(R.id.et_personal_info_setting_bind_phone)
    EditText etPersonalInfoSettingBindPhone;

    @InjectView(R.id.iv_personal_info_setting_bind_phone)
    ImageView ivPersonalInfoSettingBindPhone;
    @InjectView(R.id.bt_personal_info_setting_bind_phone_save)
    Button btPersonalInfoSettingBindPhoneSave;
    @InjectView(R.id.tv_bind_phone_yan)
    EditText tvBindPhoneYan;
    @InjectView(R.id.tv_bind_phone_get_yan)
    TextView tvBindPhoneGetYan;
    private BindPhoneContract presenter;
    private SmsCountDownTimer countDownTimer;
    private String phone;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_bind_phone, container, false);
        ButterKnife.inject(this, view);
        // The timer runs 60000 ms on the get-code view, with one tick each 1000 ms.
        countDownTimer = new SmsCountDownTimer(tvBindPhoneGetYan, 60 * 1000, 1000);
        // Registering happens after inject because a sticky event is delivered when the fragment
        // registers. onEvent writes into the phone field, which must already be bound by then.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void initData() {
        if (presenter == null) {
            presenter = new BindPhonePresenter(this);
        }
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before the views are reset. It is not nulled, so startCountDown
        // still reaches it afterwards.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
        ButterKnife.reset(this);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }


    /**
     * Being sticky, this receives the last String that was posted before registration. Any String
     * posted on the bus reaches it, not only phone numbers.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(String s) {
        LogUtil.debug("nickName", "]]]]" + s);
        etPersonalInfoSettingBindPhone.setText(s);
        // For an 11-character number, setSelection(11) puts the cursor after the last digit, and
        // the field then takes focus.
        if (s!=null){
            etPersonalInfoSettingBindPhone.setSelection(s.length());//将光标移动到最后
            etPersonalInfoSettingBindPhone.setFocusable(true);
            etPersonalInfoSettingBindPhone.setFocusableInTouchMode(true);
            etPersonalInfoSettingBindPhone.requestFocus();
        }
    }


    @OnClick({R.id.iv_personal_info_setting_bind_phone, R.id.bt_personal_info_setting_bind_phone_save,R.id.tv_bind_phone_get_yan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_personal_info_setting_bind_phone:
                // Empties the phone field in place through its Editable.
                etPersonalInfoSettingBindPhone.getText().clear();
                break;
            case R.id.bt_personal_info_setting_bind_phone_save:

                String code = tvBindPhoneYan.getText().toString().trim();
                phone = etPersonalInfoSettingBindPhone.getText().toString().trim();

                // presenter is null until initData has run, so an early save click sends nothing.
                if (presenter != null) {
                    presenter.bindPhone(phone, code);
                }
                break;
            case R.id.tv_bind_phone_get_yan:

                phone = etPersonalInfoSettingBindPhone.getText().toString().trim();
                presenter.sendCode(phone);
                break;
        }
    }

    @Override
    public void onBindSuccess(FaildResultBean faildResultBean) {
        PersonalInfoSettingEventBean personalInfoSettingEventBean = new PersonalInfoSettingEventBean();
        // phone is the value read at the last save or get-code click, not the current text of the
        // field.
        personalInfoSettingEventBean.setPhoneNumber(phone);
        org.greenrobot.eventbus.EventBus.getDefault().post(personalInfoSettingEventBean);

        ((PersonalInfoSettingActivity) context).finish();
    }

    @Override
    public void showLoading() {
        ((PersonalInfoSettingActivity) context).showLoading("");
    }

    @Override
    public void startCountDown() {
        if(countDownTimer!=null){
            countDownTimer.start();
        }
    }

    @Override
    public void cancelCountDown() {
        if(countDownTimer!=null){
            // Runs the timer's finish step at once, rather than waiting out the 60 seconds.
            countDownTimer.onFinish();
        }
    }

    @Override
    public void hideLoading() {
        ((PersonalInfoSettingActivity)context).hideLoading2();
    }

}
