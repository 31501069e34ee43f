/*
 * Lets the user choose a region and save it through a presenter. createView binds the views and
 * registers for events, so a sticky String fills the place text. Tapping the row asks the
 * presenter to open a city picker, and showPlace writes a place into the same text. Save reads
 * that text into placeName and passes it to the presenter. When onSubmitSuccess runs, the stored
 * placeName is posted in a PersonalInfoSettingEventBean and the host activity is finished.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.PersonalInfoSettingEventBean;
import cn.quatabex.myboker.presenter.PlaceFragmentPresenter;
import cn.quatabex.myboker.presenter.ipresenter.IPlacePresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.view.act.PersonalInfoSettingActivity;
import cn.quatabex.myboker.view.fragment.iview.IPlaceView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlaceFragment extends BaseFragment implements IPlaceView {

	private IPlacePresenter presenter;
	private String placeName;

	@InjectView(R.id.tv_personal_info_setting_place)
	TextView tvPersonalInfoSettingPlace;
	@InjectView(R.id.bt_personal_info_setting_place_save)
	Button btPersonalInfoSettingPlaceSave;
	@InjectView(R.id.ll_personal_info_setting_place)
	LinearLayout llPersonalInfoSettingPlace;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = LayoutInflater.from(context).inflate(R.layout.fragment_place,
				container, false);
		// Bound before registering, since a sticky String may be delivered during register and
		// onEvent sets the text view.
		ButterKnife.inject(this, view);
		// 注册eventbus 接受
		EventBus.getDefault().register(this);
		return view;
	}

	@Override
	protected void initData() {
		// Built once, with both this view and the context, so a repeated initData reuses it.
		if (presenter == null) {
			this.presenter = new PlaceFragmentPresenter(this, context);
		}
		loadPlace();
	}

	private void loadPlace() {
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
		// 反注册eventbus
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Subscribes to the same String event type as NickFragment. A null value leaves the shown
	 * place unchanged.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onEvent(String nickName) {
		LogUtil.debug("nickName", "]]]]" + nickName);
		if (nickName != null) {
			tvPersonalInfoSettingPlace.setText(nickName);
		}
	}

	/**
	 * Posts the placeName read at the last save. The host must be a PersonalInfoSettingActivity or
	 * the cast fails.
	 */
	@Override
	public void onSubmitSuccess(FaildResultBean result) {
		PersonalInfoSettingEventBean bean = new PersonalInfoSettingEventBean();
		bean.setPlaceName(placeName);
		EventBus.getDefault().post(bean);
		((PersonalInfoSettingActivity) context).finish();
	}

	@Override
	public void showPlace(String place) {
		tvPersonalInfoSettingPlace.setText(place);
	}

	@Override
	public void showLoading() {
		((PersonalInfoSettingActivity) context).showLoading("");
	}

	@Override
	public void hideLoading() {
		((PersonalInfoSettingActivity) context).hideLoading2();
	}

	/**
	 * The presenter null checks skip the action if initData has not yet created the presenter.
	 */
	@OnClick({ R.id.bt_personal_info_setting_place_save,
			R.id.ll_personal_info_setting_place })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ll_personal_info_setting_place:
			if (this.presenter != null) {
				this.presenter.openCityPicker();
			}
			break;
		case R.id.bt_personal_info_setting_place_save:
			// The saved value is whatever the text view currently shows, last set by onEvent or
			// showPlace or left as the layout put it.
			placeName = tvPersonalInfoSettingPlace.getText().toString()
					.toString();
			if (presenter != null) {
				presenter.updateRegion(placeName);
			}
			break;
		}
	}
}
