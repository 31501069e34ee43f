/*
 * Binds the two views of the history list screen into the fragment's fields and clears them again.
 * inject looks up the list and the refresh layout by id, fails if either is missing, and casts
 * each to its field type.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

// Generated code from Butter Knife. Do not modify!
public class BelievehistoryFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.BelievehistoryFragment> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.BelievehistoryFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlv_my_message, "field 'rlvMyMessage'");
    target.rlvMyMessage = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.sfl_my_message, "field 'sflMyMessage'");
    target.sflMyMessage = (SwipeRefreshLayout) view;
  }

  /**
   * Nulls both fields, so code that runs after the view is torn down must check for null before
   * using them.
   */
  public void reset(cn.quatabex.myboker.view.fragment.BelievehistoryFragment target) {
    target.rlvMyMessage = null;
    target.sflMyMessage = null;
  }
}
