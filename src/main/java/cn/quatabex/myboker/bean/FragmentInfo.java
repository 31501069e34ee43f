package cn.quatabex.myboker.bean;

import android.support.v4.app.Fragment;

/**
 * One tab of a tab pager: its title and the fragment it shows.
 */
public class FragmentInfo {

    private String title;
    private Fragment fragment;

    public FragmentInfo(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
