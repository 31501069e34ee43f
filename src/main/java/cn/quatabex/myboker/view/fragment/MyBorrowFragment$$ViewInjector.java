/*
 * Fills MyBorrowFragment's tab strip and pager fields from views looked up by id in source.
 * findRequiredView raises an error naming the quoted field when a view is missing. reset sets both
 * fields back to null so the fragment keeps no views from a destroyed layout.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class MyBorrowFragment$$ViewInjector implements ButterKnife.Injector<MyBorrowFragment> {
    public void inject(ButterKnife.Finder finder, final MyBorrowFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tl_myboker_myborrow, "field 'tlMybokerMyborrow'");
        target.tlMybokerMyborrow = (TabLayout) view;
        view = finder.findRequiredView(source, R.id.vv_myboker_myborrow, "field 'vvMybokerMyborrow'");
        target.vvMybokerMyborrow = (ViewPager) view;
    }

    public void reset(MyBorrowFragment target) {
        target.tlMybokerMyborrow = null;
        target.vvMybokerMyborrow = null;
    }
}
