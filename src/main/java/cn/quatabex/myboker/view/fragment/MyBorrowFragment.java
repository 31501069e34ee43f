/*
 * Shows the borrowing screen as swipeable tabs. createView inflates the layout, binds the tab
 * strip and pager, and registers this fragment for page-change callbacks, which only log. initTabs
 * pairs titles from a string array with three child fragments, and that list is kept across view
 * rebuilds so the same page instances are reused. The adapter is built on the child fragment
 * manager and set before the tab strip is linked to the pager, so the strip is filled from the
 * adapter's pages. onDestroyView clears the bound views.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.FriendTabPageAdapter;
import cn.quatabex.myboker.bean.FragmentInfo;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的借阅
 */
public class MyBorrowFragment extends BaseFragment implements ViewPager.OnPageChangeListener {


    @InjectView(R.id.tl_myboker_myborrow)
    TabLayout tlMybokerMyborrow;
    @InjectView(R.id.vv_myboker_myborrow)
    ViewPager vvMybokerMyborrow;
    private FriendTabPageAdapter pagerAdapter;
    private List<FragmentInfo> fragmentInfos = new ArrayList<>();
    /**
     * Lives outside the view lifecycle, so after a view rebuild it is still true and initTabs
     * reuses the three existing entries instead of adding three more.
     */
    private boolean tabsInitialized;


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.fragment_my_borrow, container, false);
        ButterKnife.inject(this, rootView);
        // Each createView inflates a new layout, so the listener goes onto a fresh pager every
        // time.
        vvMybokerMyborrow.addOnPageChangeListener(this);
        return rootView;
    }

    @Override
    protected void initData() {
        initTabs();
    }

    /**
     * Builds the tab pages. The adapter is recreated and rebound on every call, but the page
     * fragments in fragmentInfos are created only the first time. The pages live in this
     * fragment's child fragment manager.
     */
    private void initTabs() {
        String[] tabTitles = ResourceUtils.getStringArray2(R.array.myborrow_tab_names);
        if (!tabsInitialized) {
            tabsInitialized = true;
            addTabFragments(fragmentInfos, tabTitles);
        }
        //初始化适配器
        pagerAdapter = new FriendTabPageAdapter(getChildFragmentManager(), fragmentInfos);
        //设置适配器
        vvMybokerMyborrow.setAdapter(pagerAdapter);
        //关联 TabLayout 与 ViewPager
        tlMybokerMyborrow.setupWithViewPager(vvMybokerMyborrow);

    }

    /**
     * Reads indexes 0 to 2, so the title array must hold at least three entries. Title i labels
     * page i, in the order MyBorrowingFragment, MyBorroPreFragment, MyBorrowedFragment.
     */
    private void addTabFragments(List<FragmentInfo> infos, String[] tabTitles) {
        infos.add(new FragmentInfo(tabTitles[0], new MyBorrowingFragment()));//借阅中
        infos.add(new FragmentInfo(tabTitles[1], new MyBorroPreFragment()));//预借中
        infos.add(new FragmentInfo(tabTitles[2], new MyBorrowedFragment()));//已借阅
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound tab strip and pager. initTabs must not run again until createView has
        // bound them anew.
        ButterKnife.reset(this);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        LogUtil.debug("MyBorrowFragment", "]]onPageScrolled" + position);
    }

    @Override
    public void onPageSelected(int position) {
        LogUtil.debug("MyBorrowFragment", "]]onPageSelected" + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        LogUtil.debug("MyBorrowFragment", "]]onPageScrollStateChanged" + state);
    }
}
