/*
 * Fills MyAmountDetailFragment's list and refresh-layout fields from its inflated view, and reset
 * clears both again when that view is torn down.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class MyAmountDetailFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.MyAmountDetailFragment> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.MyAmountDetailFragment target, Object source) {
    // findRequiredView throws, naming the quoted field, if the id is absent from source.
    target.mRlvMyMessage = (RecyclerView) finder.findRequiredView(source, R.id.rlv_my_message, "field 'mRlvMyMessage'");
    target.mSflMyMessage = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.sfl_my_message, "field 'mSflMyMessage'");
  }

  public void reset(cn.quatabex.myboker.view.fragment.MyAmountDetailFragment target) {
    target.mRlvMyMessage = null;
    target.mSflMyMessage = null;
  }
}
