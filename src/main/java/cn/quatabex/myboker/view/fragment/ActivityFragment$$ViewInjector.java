/*
 * Binds the activity fragment's list and its swipe-refresh layout from a source view by id, and
 * clears both again on reset.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class ActivityFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.ActivityFragment> {
    public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.ActivityFragment target, Object source) {
        // findRequiredView fails instead of returning null when the id is absent, so both fields
        // are non-null once inject returns.
        target.rlvActivity = (RecyclerView) finder.findRequiredView(source, R.id.rlv_activity, "field 'rlvActivity'");
        target.swfActivity = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swf_activity, "field 'swfActivity'");
    }

    /**
     * Nulls the same two fields, and ActivityFragment calls this from onDestroyView.
     */
    public void reset(cn.quatabex.myboker.view.fragment.ActivityFragment target) {
        target.rlvActivity = null;
        target.swfActivity = null;
    }
}
