/*
 * Shows a pull-to-refresh list of activities, opens an activity's detail when a row is tapped, and
 * opens a share board from a row's share action. initData wires the share board, the presenter,
 * the refresh listener and the adapter, then asks the presenter for the list. Results come back
 * through showActivities and the loading callbacks. The adapter is built once over showItems, so
 * each result refills that same list in place and then notifies the adapter.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.ActivityFragmentResultBean;
import cn.quatabex.myboker.listener.ActivityBinder;
import cn.quatabex.myboker.listener.ShareListener;
import cn.quatabex.myboker.presenter.ActivityListPresenter;
import cn.quatabex.myboker.presenter.contract.ActivityListContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.ActivityDetailActivity;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.fragment.callback.ActivityListView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class ActivityFragment extends BaseFragment implements
					SwipeRefreshLayout.OnRefreshListener,
					RecyclerViewAdapter.OnItemClickListener,
					ActivityBinder.OnActivityActionListener,
					ActivityListView {
	@InjectView(R.id.rlv_activity)
	RecyclerView rlvActivity;
	@InjectView(R.id.swf_activity)
	SwipeRefreshLayout swfActivity;
	UMShareListener shareListener;
	private ShareAction shareAction;
	private RecyclerViewAdapter adapter;
	private LinearLayoutManager layoutManager;
	private ActivityListContract presenter;

	/**
	 * Platforms offered on the share board, in display order.
	 */
	final SHARE_MEDIA[] shareplatforms = {
					SHARE_MEDIA.WEIXIN,
					SHARE_MEDIA.WEIXIN_CIRCLE,
					SHARE_MEDIA.QQ,
					SHARE_MEDIA.QZONE
	};

	/**
	 * Beans from the last showActivities call; showItems below is refilled from these.
	 */
	private List<ActivityFragmentResultBean.DataBean> dataItems = new ArrayList<>();
	private List<ListItem> showItems = new ArrayList<>();
	private ActivityBinder itemListener;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = LayoutInflater.from(context).inflate(R.layout.fragment_activity, container, false);
		ButterKnife.inject(this, view);
		return view;
	}

	@Override
	protected void initData() {
		initShare();
		// Created only once, so running initData again reuses the same presenter.
		if (presenter == null) presenter = new ActivityListPresenter(this);
		swfActivity.setOnRefreshListener(this);
		initRecycler();
		// The fetch runs last, so the adapter and refresh listener are in place before any result
		// arrives.
		presenter.fetchActivityList();
	}

	private void initRecycler() {
		if (layoutManager == null) {
			layoutManager = new LinearLayoutManager(context);
			rlvActivity.setLayoutManager(layoutManager);
		}
		// Each init starts from an empty list until showActivities fills it.
		showItems.clear();
		if (adapter == null) {
			itemListener = new ActivityBinder();
			// The adapter is given showItems, which this class only ever clears and refills in
			// place and never reassigns.
			adapter = new RecyclerViewAdapter(showItems, R.layout.item_rl_activity, context, itemListener);
			rlvActivity.setAdapter(adapter);
			adapter.setOnItemClickListener(this);
			// Registers this fragment as the binder's OnActivityActionListener, the interface that
			// declares onActionClick and onShareClick.
			itemListener.setListener(this);
		}
		adapter.notifyDataSetChanged();
	}

	private void initShare() {
		shareListener = new ShareListener();
		// The context is cast to MainActivity, so this fragment must be hosted by that activity.
		shareAction = new ShareAction((MainActivity) context).setDisplayList(shareplatforms)
						.setShareboardclickCallback(new ShareBoardCallback(this));
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the injected views, so later callbacks see null and skip them through the null
		// checks below.
		ButterKnife.reset(this);
	}

	@Override
	public void showActivities(List<ActivityFragmentResultBean.DataBean> mDataBeans) {
		showItems.clear();
		dataItems.clear();
		// Null or empty input leaves both lists empty and shows a toast, so old items are never
		// kept.
		if (mDataBeans != null && mDataBeans.size() > 0) {
			dataItems.addAll(mDataBeans);
		} else {
			ToastUtils.show(context, "还没有活动内容");
		}
		// addAll compiles only because DataBean is a ListItem subtype, and onItemClick2 relies on
		// that to cast back.
		showItems.addAll(dataItems);
		// Covers results that arrive before initRecycler has built the adapter.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		LogUtil.debug("ActivityFragment", "======mShowItems==" + showItems.size());
	}

	@Override
	public void showLoading() {
		// The null check covers callbacks that arrive after reset has cleared the views.
		if (swfActivity != null) swfActivity.setRefreshing(true);
	}

	@Override
	public void hideLoading() {
		if (swfActivity != null) swfActivity.setRefreshing(false);
	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh reruns the same fetch, and the reply replaces the whole list.
		if (presenter != null)
			presenter.fetchActivityList();
	}

	@Override
	public void onItemClick2(int position) {
		// position indexes showItems directly, so it must match the adapter's position.
		if (showItems != null && showItems.size() > 0) {
			ActivityFragmentResultBean.DataBean bean = (ActivityFragmentResultBean.DataBean) showItems.get(position);
			if (bean != null) {
				Bundle bundle = new Bundle();
				// The id is turned into a string by concatenation (for example 42 becomes "42")
				// and passed under the activity_id key.
				bundle.putString("activity_id",""+bean.getActivitiesID());
				((MainActivity) context).navigateTo(ActivityDetailActivity.class, false, null, bundle);
			}
		}
	}

	@Override
	public void onActionClick(int position) {

	}

	@Override
	public void onShareClick(int position) {
		// position is not used; the same share board opens for every row.
		shareAction.open();
	}

}
