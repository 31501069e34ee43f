/*
 * Binds the fragment's list and swipe-refresh fields to views found by ID in the inflated layout.
 * Reset nulls them again so the fragment stops holding views after its view is torn down.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class FriendsMoreActionalFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.FriendsMoreActionalFragment>
{

    public void inject(ButterKnife.Finder finder, cn.quatabex.myboker.view.fragment.FriendsMoreActionalFragment target, Object source)
    {
        // findRequiredView fails with the quoted field name if the layout lacks this ID.
        target.rlvMyMessage = (RecyclerView) finder.findRequiredView(source, R.id.rlv_my_message, "field 'rlvMyMessage'");
        target.sflMyMessage = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.sfl_my_message, "field 'sflMyMessage'");
    }

    public void reset(cn.quatabex.myboker.view.fragment.FriendsMoreActionalFragment target)
    {
        target.rlvMyMessage = null;
        target.sflMyMessage = null;
    }
}
