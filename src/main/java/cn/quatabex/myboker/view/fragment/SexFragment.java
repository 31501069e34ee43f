/*
 * Lets the user choose a sex and save it. The current value arrives as a sticky String event once
 * the fragment registers in createView, and sets the selector. The save click reads the selector
 * into isMale and asks the presenter to update it. onSexSaved then posts a
 * PersonalInfoSettingEventBean with the matching label and closes PersonalInfoSettingActivity,
 * which must host this fragment.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.PersonalInfoSettingEventBean;
import cn.quatabex.myboker.presenter.SexPresenter;
import cn.quatabex.myboker.presenter.contract.SexContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.view.act.PersonalInfoSettingActivity;
import cn.quatabex.myboker.view.fragment.callback.SexView;
import cn.quatabex.myboker.widget.MySexSelectLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SexFragment extends BaseFragment implements  SexView{

    private SexContract presenter;
    /**
     * Captured at click time, so onSexSaved reports the value that was sent rather than what the
     * selector shows later.
     */
    private boolean isMale;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_sex, container, false);
        ButterKnife.inject(this, view);
        // Must come after inject: a sticky event is delivered as soon as the fragment registers,
        // and onEvent uses msexLayout.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void initData() {
        // No load is started here; the current value comes from the sticky event instead.
        if(presenter == null){
            presenter = new SexPresenter(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.bt_personal_info_setting_sex_save)
    public void onClick() {
        // The selector's boolean is passed as is to the presenter and is later mapped to a label
        // in onSexSaved.
        isMale = msexLayout.getSex();
        if(presenter!= null){
            ((PersonalInfoSettingActivity)context).showLoading("");
            presenter.updateSex(isMale);
        }
    }

    /**
     * sticky = true delivers the last posted String even if it was posted before this fragment
     * registered. Any String posted on EventBus reaches this method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEvent(String result) {
        LogUtil.debug("nickName", "]]]]" + result);
        if (null != result) {
            // Only the exact text 男 selects true. Any other non-null string selects false, and a
            // null leaves the selector unchanged.
            if("男".equals(result)){
                msexLayout.setSelect(true);
                LogUtil.debug("nickName", "]]]]" + result);
            }else {
                msexLayout.setSelect(false);
                LogUtil.debug("nickName", "]]]]" + result);
            }
        }
        LogUtil.debug("msexLayout", "]]]]]" + msexLayout.getSex() );
    }

    @Override
    public void onSexSaved(FaildResultBean faildResultBean) {
        PersonalInfoSettingEventBean personalInfoSettingEventBean = new PersonalInfoSettingEventBean();
        // Maps the boolean back to the same labels onEvent compares against, so reading and saving
        // stay consistent.
        if(isMale){
            personalInfoSettingEventBean.setSex("男");
        }else {
            personalInfoSettingEventBean.setSex("女");
        }
        // Posted before finishing, so subscribers receive the new label while the activity is
        // still closing.
        EventBus.getDefault().post(personalInfoSettingEventBean);
        ((PersonalInfoSettingActivity)context).finish();
    }

    @Override
    public void hideLoading() {
        ((PersonalInfoSettingActivity)context).hideLoading2();
    }

    @InjectView(R.id.msex_layout)
    MySexSelectLayout msexLayout;
    @InjectView(R.id.bt_personal_info_setting_sex_save)
    Button btPersonalInfoSettingSexSave;
}
