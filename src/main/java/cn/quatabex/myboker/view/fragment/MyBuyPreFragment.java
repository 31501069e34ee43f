/*
 * Shows the user's pre-ordered books and opens a detail page for a tapped one. The presenter loads
 * orders the first time the page becomes visible and on each pull-to-refresh. It reports back
 * through showBuyList and the refreshing calls. A tapped item is posted on EventBus as
 * MyBuyBean.DataBean, the type MyBuyDetailFragment subscribes to.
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
import cn.quatabex.myboker.bean.MyBuyBean;
import cn.quatabex.myboker.listener.BuyItemBinder;
import cn.quatabex.myboker.presenter.MyBuyPresenter;
import cn.quatabex.myboker.presenter.contract.MyBuyContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.iview.MyBuyView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * des    预购界面
 */
public class MyBuyPreFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RecyclerViewAdapter.OnItemClickListener, MyBuyView {

	private RecyclerViewAdapter adapter;
	@InjectView(R.id.rlv_my_buy)
	RecyclerView rlvMyBuy;
	@InjectView(R.id.sfl_my_buy)
	SwipeRefreshLayout sflMyBuy;

	private MyBuyContract presenter;
	private List<ListItem> dataList = new ArrayList<>();
	private List<MyBuyBean.DataBean> buyList = new ArrayList<>();
	/**
	 * True until the first load is triggered by becoming visible; later loads come only from
	 * pull-to-refresh.
	 */
	private boolean firstLoad=true;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup bundle, Bundle n) {
		View view = LayoutInflater.from(context).inflate(R.layout.fragment_my_buy,bundle,false);
		ButterKnife.inject(this,view);
		sflMyBuy.setOnRefreshListener(this);
		return view;
	}

	@Override
	protected void initData() {
		if (presenter == null) {
			presenter = new MyBuyPresenter(this);
		}
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
		rlvMyBuy.setLayoutManager(linearLayoutManager);

		if (adapter == null) {
			adapter = new RecyclerViewAdapter(dataList, R.layout.item_rl_my_buy_book, context, new BuyItemBinder());
			rlvMyBuy.setAdapter(adapter);
			adapter.setOnItemClickListener(this);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		LogUtil.debug("MyBuyedFragment","=======setUserVisibleHint===isVisibleToUser==="+isVisibleToUser);
		// The visibility hint can arrive before initData has created the presenter; then nothing
		// loads and firstLoad stays true, so a later visible hint still triggers the first load.
		if (isVisibleToUser&&firstLoad&&presenter!=null){
			firstLoad = false;
			presenter.loadBuyOrders();
		}
	}

	@Override
	public void showBuyList(List<MyBuyBean.DataBean> buyBeans) {
		buyList.clear();
		// A null or empty result clears the list and shows a toast instead of leaving old rows.
		if (buyBeans!=null&&buyBeans.size()>0){
			buyList.addAll(buyBeans);
		}else{
			ToastUtils.show(context, "您还没有预购的书");
		}
		dataList.clear();
		// The items go into the adapter's list as ListItem and are cast back on click, so both
		// lists hold the same objects.
		dataList.addAll(buyList);
		if (adapter!=null){
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void showRefreshing() {
		// The null checks cover presenter callbacks that arrive after onDestroyView has reset the
		// bound views.
		if (sflMyBuy!=null){
			sflMyBuy.setRefreshing(true);
		}
	}

	@Override
	public void hideRefreshing() {
		if (sflMyBuy!=null){
			sflMyBuy.setRefreshing(false);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}

	@Override
	public void onRefresh() {
		if (presenter!=null){
			presenter.loadBuyOrders();
		}
	}

	@Override
	public void onItemClick2(int position) {
		MyBuyBean.DataBean dataBean = (MyBuyBean.DataBean) dataList.get(position);
		if (dataBean!=null){
			int status = dataBean.getOrderStatus();

			LogUtil.debug("MyBuyFragment","]]]]status"+status);
			// Statuses -1, 1 and 2 post the item with buyComment false, status 5 with true; any
			// other status posts nothing. The post is not sticky, so only a subscriber registered
			// at that moment receives it.
			switch (status) {
				case -1:
				case 1:
				case 2:
					dataBean.setBuyComment(false);
					EventBus.getDefault().post(dataBean);
					break;
				case 5:
					dataBean.setBuyComment(true);
					EventBus.getDefault().post(dataBean);
					break;
			}
		}
	}

}
