/*
 * Shows the user's earnings by reusing the return_safe_money layout and hiding the parts that
 * screen needs but this one does not. createView inflates and binds the views, then registers for
 * events, so a sticky Double posted earlier is written into the count text right away. initData
 * replaces the title and the first hint and hides the second hint row and the confirm button.
 * onDestroyView unregisters and then clears the bindings.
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

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.util.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalGetMoneyFragment extends BaseFragment {

	@InjectView(R.id.tv_return_safe_money_count)
	TextView tvReturnSafeMoneyCount;
	@InjectView(R.id.tv_return_safe_money_title)
	TextView tvReturnSafeMoneyTitle;
	@InjectView(R.id.tv_return_safe_money_care1)
	TextView tvReturnSafeMoneyCare1;
	@InjectView(R.id.ll_return_safe_money_care1)
	LinearLayout llReturnSafeMoneyCare1;
	@InjectView(R.id.tv_return_safe_money_care2)
	TextView tvReturnSafeMoneyCare2;
	@InjectView(R.id.ll_return_safe_money_care2)
	LinearLayout llReturnSafeMoneyCare2;
	@InjectView(R.id.bt_return_safe_money_confirm)
	Button btReturnSafeMoneyConfirm;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_return_safe_money, container,
				false);
		// Binding comes before registering because the sticky Double can be delivered during
		// register, and onEvent writes to a bound view.
		ButterKnife.inject(this, view);
		// 注册eventbus 接受
		EventBus.getDefault().register(this);
		return view;
	}

	@Override
	protected void initData() {
		// Works only after createView has injected the views. Called earlier, these fields would
		// still be null.
		tvReturnSafeMoneyTitle.setText("个人收益");
		tvReturnSafeMoneyCare1.setText("存书到BOKER书库可以获取收益");
		llReturnSafeMoneyCare2.setVisibility(View.GONE);
		btReturnSafeMoneyConfirm.setVisibility(View.GONE);

	}

	@Override
	public void onDestroyView() {
		// Unregistering before reset stops events from reaching the view fields once they are
		// nulled.
		super.onDestroyView();
		// 反注册eventbus
		EventBus.getDefault().unregister(this);
		ButterKnife.reset(this);
	}

	/**
	 * Receives the most recent sticky Double on the main thread when registered, and any later one
	 * while registered.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onEvent(Double earnMoney) {
		LogUtil.debug("getMoney", "]]]]" + earnMoney);
		// Concatenation with "" turns the Double into text, so 12.5 is shown as "12.5".
		tvReturnSafeMoneyCount.setText(earnMoney + "");
	}
}
