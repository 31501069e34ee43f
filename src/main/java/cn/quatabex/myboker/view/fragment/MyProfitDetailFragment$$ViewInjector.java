/*
 * Binds MyProfitDetailFragment's list and swipe-refresh layout by the same ids the message layout
 * uses, since that fragment inflates that layout. reset nulls both fields.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class MyProfitDetailFragment$$ViewInjector implements ButterKnife.Injector<MyProfitDetailFragment> {
    public void inject(ButterKnife.Finder finder, final MyProfitDetailFragment target, Object source) {
        target.mRlvMyMessage = (RecyclerView) finder.findRequiredView(source, R.id.rlv_my_message, "field 'mRlvMyMessage'");
        target.mSflMyMessage = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.sfl_my_message, "field 'mSflMyMessage'");
    }

    public void reset(MyProfitDetailFragment target) {
        target.mRlvMyMessage = null;
        target.mSflMyMessage = null;
    }
}
