/*
 * Hosts two child tabs, the bought list first and the pre-order list second, in a ViewPager linked
 * to a TabLayout, and hides the layout's own title bar. initData runs after the view is bound. The
 * tab list lives in the fragment instance and is filled once, while a new adapter is attached each
 * time the view is created.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.FriendTabPageAdapter;
import cn.quatabex.myboker.bean.FragmentInfo;
import cn.quatabex.myboker.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class MyBuyFragment extends BaseFragment {

	@InjectView(R.id.rl_mystorage_title)
	RelativeLayout rlMystorageTitle;
	@InjectView(R.id.tl_myboker_mystorage)
	TabLayout tlMybokerMystorage;
	@InjectView(R.id.vv_myboker_mystorage)
	ViewPager vvMybokerMystorage;
	private boolean tabsInitialized;
	private FriendTabPageAdapter tabAdapter;
	private List<FragmentInfo> tabs = new ArrayList<>();

	public MyBuyFragment() {
	}

	@Override
	public View createView(LayoutInflater inflater, ViewGroup bundle, Bundle n) {
		View view = LayoutInflater.from(context).inflate(R.layout.activity_my_storage_book,bundle,false);
		ButterKnife.inject(this,view);
		return view;
	}
	@Override
	protected void initData() {
		hideTitleBar();
		initTabs();
	}

	private void initTabs() {
		String[] tabNames = ResourceUtils.getStringArray2(R.array.mybuy_tab_names);
		// The guard keeps a recreated view from appending the same two tabs again, since tabs
		// outlives the view.
		if (!tabsInitialized) {
			tabsInitialized = true;
			addTabs(tabs, tabNames);
		}

		// It uses this fragment's child fragment manager, so the tab fragments follow this view.
		tabAdapter = new FriendTabPageAdapter(getChildFragmentManager(), tabs);

		vvMybokerMystorage.setAdapter(tabAdapter);

		tlMybokerMystorage.setupWithViewPager(vvMybokerMystorage);
	}

	/**
	 * Needs at least two names in the string array, otherwise indexing throws
	 * ArrayIndexOutOfBoundsException; extra names are ignored.
	 */
	private void addTabs(List<FragmentInfo> infos, String[] tabNames) {
		infos.add(new FragmentInfo(tabNames[0], new MyBuyedFragment()));
		infos.add(new FragmentInfo(tabNames[1], new MyBuyPreFragment()));
	}

	private void hideTitleBar() {
		rlMystorageTitle.setVisibility(View.GONE);
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}
}
