/*
 * Binds MyBorroPreFragment's list and pull-to-refresh views by resource id, and clears them again:
 * inject fills rlvMyMessage and sflMyMessage from the given source, and reset nulls both.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class MyBorroPreFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.MyBorroPreFragment> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.MyBorroPreFragment target, Object source) {
    target.rlvMyMessage = (RecyclerView) finder.findRequiredView(source, R.id.rlv_my_message, "field 'rlvMyMessage'");
    target.sflMyMessage = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.sfl_my_message, "field 'sflMyMessage'");
  }

  /**
   * Runs through ButterKnife.reset in the fragment's onDestroyView, so both fields are null
   * afterwards and any later access must null-check them, as hideRefreshing and showRefreshing do.
   */
  public void reset(cn.quatabex.myboker.view.fragment.MyBorroPreFragment target) {
    target.rlvMyMessage = null;
    target.sflMyMessage = null;
  }
}
