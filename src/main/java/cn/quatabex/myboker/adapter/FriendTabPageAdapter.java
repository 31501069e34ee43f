/*
 * Serves a pager from a list of FragmentInfo, giving each page's fragment and tab title by index;
 * the page count is the list's size.
 */
package cn.quatabex.myboker.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.quatabex.myboker.bean.FragmentInfo;

import java.util.List;

/**
 * Tab pages: each FragmentInfo gives a page and its tab title.
 */
public class FriendTabPageAdapter extends FragmentPagerAdapter {
    private List<FragmentInfo> fragmentInfos;

    public FriendTabPageAdapter(FragmentManager fm, List<FragmentInfo> fragmentInfos) {
        super(fm);
        this.fragmentInfos = fragmentInfos;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position, so the
        // fragment stored in FragmentInfo is the one it keeps.
        return fragmentInfos.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return fragmentInfos.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentInfos.get(position).getTitle();
    }
}
