/*
 * Lets the user edit a nickname and submit it through a presenter. createView inflates the layout,
 * binds the views and registers for events, so a sticky String posted earlier arrives at once and
 * fills the edit text. onDestroyView undoes both. Pressing keep stores the trimmed text in
 * nickName and passes it to the presenter. When onSubmitSuccess runs, that stored nickName is
 * posted in a PersonalInfoSettingEventBean and the host activity is finished.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.PersonalInfoSettingEventBean;
import cn.quatabex.myboker.presenter.NickPresenter;
import cn.quatabex.myboker.presenter.ipresenter.INickPresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.view.act.PersonalInfoSettingActivity;
import cn.quatabex.myboker.view.fragment.iview.INickView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NickFragment extends BaseFragment implements INickView {

	private INickPresenter presenter;
	private String nickName;

	@InjectView(R.id.iv_personal_info_setting_nick)
	ImageView ivPersonalInfoSettingNick;
	@InjectView(R.id.bt_personal_info_setting_nick_keep)
	Button btPersonalInfoSettingNickKeep;
	@InjectView(R.id.et_personal_info_setting_nick)
	EditText etPersonalInfoSettingNick;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// 填充主布局
		View view = LayoutInflater.from(context).inflate(R.layout.fragment_nick,
				container, false);
		// Views must be bound before registering, because a sticky event can be delivered during
		// register and onEvent writes to the edit text.
		ButterKnife.inject(this, view);
		// 注册eventbus 接受
		EventBus.getDefault().register(this);

		return view;
	}

	@Override
	protected void initData() {
		// Created once per fragment instance, so a repeated initData keeps the existing presenter.
		if (presenter == null) {
			this.presenter = new NickPresenter(this);
		}

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
		// 反注册eventbus
		EventBus.getDefault().unregister(this);
	}

	@OnClick({ R.id.iv_personal_info_setting_nick,
			R.id.bt_personal_info_setting_nick_keep })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_personal_info_setting_nick:
			// Clearing empties the field in place and leaves nickName unchanged.
			etPersonalInfoSettingNick.getText().clear();
			break;
		case R.id.bt_personal_info_setting_nick_keep:
			// Trimmed before it is submitted, so "  Tom " becomes "Tom". It is kept in the field
			// so that onSubmitSuccess posts exactly what was sent.
			nickName = etPersonalInfoSettingNick.getText().toString().trim();
			this.presenter.updateNickName(nickName);
			break;
		}
	}

	/**
	 * Sticky delivery on the main thread means the latest sticky String is received as soon as
	 * register runs, and later ones arrive while the fragment stays registered.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onEvent(String nickName) {
		LogUtil.debug("nickName", "]]]]" + nickName);
		etPersonalInfoSettingNick.setText(nickName);
		// setText accepts null but length() would not, so the cursor and focus are set only for a
		// real name. For "Tom" the cursor goes to index 3, after the last character.
		if (nickName != null) {
			etPersonalInfoSettingNick.setSelection(nickName.length());
			etPersonalInfoSettingNick.setFocusable(true);
			etPersonalInfoSettingNick.setFocusableInTouchMode(true);
			etPersonalInfoSettingNick.requestFocus();
		}
	}

	/**
	 * Requires the host context to be a PersonalInfoSettingActivity, or the cast fails. Only the
	 * nickname is set on the posted bean.
	 */
	@Override
	public void onSubmitSuccess(FaildResultBean result) {
		PersonalInfoSettingEventBean bean = new PersonalInfoSettingEventBean();
		bean.setNickName(nickName);
		EventBus.getDefault().post(bean);

		((PersonalInfoSettingActivity) context).finish();
	}

	/**
	 * Both loading hooks forward to the host activity and have the same cast requirement.
	 */
	@Override
	public void showLoading() {
		((PersonalInfoSettingActivity) context).showLoading("");
	}

	@Override
	public void hideLoading() {
		((PersonalInfoSettingActivity) context).hideLoading2();
	}

}
