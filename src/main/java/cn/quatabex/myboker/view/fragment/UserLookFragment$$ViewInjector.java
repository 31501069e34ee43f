/*
 * Binds the list and its swipe-refresh container in UserLookFragment's layout to the fragment's
 * two fields, and nulls them on reset. Injection fails at once if either id is missing from the
 * inflated view.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class UserLookFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.UserLookFragment> {
    public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.UserLookFragment target, Object source) {
        target.rlvMyMessage = (RecyclerView) finder.findRequiredView(source, R.id.rlv_my_message, "field 'rlvMyMessage'");
        target.sflMyMessage = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.sfl_my_message, "field 'sflMyMessage'");
    }

    public void reset(cn.quatabex.myboker.view.fragment.UserLookFragment target) {
        target.rlvMyMessage = null;
        target.sflMyMessage = null;
    }
}
