/*
 * Hosts two tabbed child pages, a QuanZiFragment and a GoodFriendFragment, in a view pager linked
 * to a tab strip, and opens the add-friend screen from the add icon. initData fills fragmentInfos
 * with titles from a string array and the two fragments, and the pager adapter uses the child
 * fragment manager. The first time the second page is selected, a QuanZiSearchCareFriendResultBean
 * is posted on EventBus, once per fragment instance.
 */
package cn.quatabex.myboker.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.FriendTabPageAdapter;
import cn.quatabex.myboker.bean.FragmentInfo;
import cn.quatabex.myboker.bean.QuanZiSearchCareFriendResultBean;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ResourceUtils;
import cn.quatabex.myboker.view.act.AddFriendActivity;
import cn.quatabex.myboker.view.act.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页我的好友
 */
public class FriendFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    // 属性字段
    @InjectView(R.id.tpi_bookerfriend_title)
    TabLayout tpiBookerfriendTitle;
    @InjectView(R.id.iv_friend_add)
    ImageView ivFriendAdd;
    @InjectView(R.id.vv_bookerfriend)
    ViewPager vvBookerfriend;

    /**
     * Cleared and rebuilt in initData, so repeated calls do not add duplicate pages.
     */
    private List<FragmentInfo> fragmentInfos = new ArrayList<>();
    /**
     * Guards the one-time event post in onPageSelected.
     */
    private boolean pendingFirstLoad = true;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_friend, container, false);
        // 初始化注入
        ButterKnife.inject(this, v);

        return v;
    }

    @Override
    protected void initData() {

        // The array must have at least two entries: index 0 titles the QuanZi page and index 1 the
        // GoodFriend page.
        String[] fragmentTiitlt = ResourceUtils.getStringArray2(R.array.friend_tab_names);
        fragmentInfos.clear();
        fragmentInfos.add(new FragmentInfo(fragmentTiitlt[0], new QuanZiFragment()));
        fragmentInfos.add(new FragmentInfo(fragmentTiitlt[1], new GoodFriendFragment()));
        // Uses the child fragment manager so the page fragments belong to this fragment, not to
        // the activity.
        FriendTabPageAdapter adapter = new FriendTabPageAdapter(getChildFragmentManager(), fragmentInfos);
        vvBookerfriend.setAdapter(adapter);
        tpiBookerfriendTitle.setupWithViewPager(vvBookerfriend);
        // 设置vp页面改变监听
        vvBookerfriend.addOnPageChangeListener(this);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @OnClick(R.id.iv_friend_add)
    public void onClick() {
        // 跳转页面
        Bundle bundle = new Bundle();

        bundle.putInt("friend_fragment_type", 1);
        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard with the activity window's token before navigating; the context must
        // be a MainActivity.
        imm.hideSoftInputFromWindow(((MainActivity) context).getWindow().getDecorView().getWindowToken(), 0);
        ((MainActivity) context).navigateTo(AddFriendActivity.class, false, null, bundle);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        LogUtil.debug("FriendFragment", "====position====" + position);

        // Position 1 is the GoodFriendFragment page by insertion order; the event is posted
        // without stickiness, so only subscribers registered at that moment receive it.
        if (position == 1 && pendingFirstLoad) {
            pendingFirstLoad = false;
            EventBus.getDefault().post(new QuanZiSearchCareFriendResultBean());

        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
