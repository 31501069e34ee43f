/*
 * Binds the two views of StorageBookGetMoneyFragment from an inflated layout and unbinds them:
 * inject looks up the RecyclerView and the SwipeRefreshLayout by id, and reset sets both fields to
 * null so the fragment keeps no view references.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class StorageBookGetMoneyFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.StorageBookGetMoneyFragment> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.StorageBookGetMoneyFragment target, Object source) {
    // findRequiredView fails with the quoted field name in its message when the id is absent from
    // source.
    target.rlvMyMessage = (RecyclerView) finder.findRequiredView(source, R.id.rlv_my_message, "field 'rlvMyMessage'");

    //SwipeRefreshLayout
    target.sflMyMessage = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.sfl_my_message, "field 'sflMyMessage'");
  }

  public void reset(cn.quatabex.myboker.view.fragment.StorageBookGetMoneyFragment target) {
    target.rlvMyMessage = null;
    //SwipeRefreshLayout
    target.sflMyMessage = null;
  }
}
