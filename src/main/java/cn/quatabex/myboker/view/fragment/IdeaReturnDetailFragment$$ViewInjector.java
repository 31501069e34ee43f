/*
 * Assigns IdeaReturnDetailFragment's RecyclerView and SwipeRefreshLayout fields from the source
 * through the Finder, failing if either id is missing; reset nulls both so the fragment holds no
 * views after teardown.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class IdeaReturnDetailFragment$$ViewInjector implements ButterKnife.Injector<IdeaReturnDetailFragment> {
    public void inject(ButterKnife.Finder finder, IdeaReturnDetailFragment target, Object source) {
        target.mRlvMyMessage = (RecyclerView) finder.findRequiredView(source, R.id.rlv_my_message, "field 'mRlvMyMessage'");
        target.mSflMyMessage = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.sfl_my_message, "field 'mSflMyMessage'");
    }

    public void reset(IdeaReturnDetailFragment target) {
        target.mRlvMyMessage = null;
        target.mSflMyMessage = null;
    }
}
