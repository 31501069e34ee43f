/*
 * Fills MyBorrowedFragment's list and swipe-refresh fields from views found by id in source.
 * findRequiredView fails with the quoted field name when a view is absent. reset nulls both
 * fields, and it runs from the fragment's onDestroyView.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class MyBorrowedFragment$$ViewInjector implements ButterKnife.Injector<MyBorrowedFragment> {
    public void inject(ButterKnife.Finder finder, final MyBorrowedFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rlv_my_message, "field 'rlvMyMessage'");
        target.rlvMyMessage = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.sfl_my_message, "field 'sflMyMessage'");
        target.sflMyMessage = (SwipeRefreshLayout) view;
    }

    public void reset(MyBorrowedFragment target) {
        target.rlvMyMessage = null;
        target.sflMyMessage = null;
    }
}
