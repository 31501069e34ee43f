/*
 * Binds MyBuyedFragment's list and swipe-refresh views from the given source by resource id, with
 * findRequiredView failing if either is absent, and nulls both fields in reset so the fragment
 * keeps no view references after teardown.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class MyBuyedFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.MyBuyedFragment> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.MyBuyedFragment target, Object source) {
    target.rlvMyBuy = (RecyclerView) finder.findRequiredView(source, R.id.rlv_my_buy, "field 'rlvMyBuy'");
    target.sflMyBuy = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.sfl_my_buy, "field 'sflMyBuy'");
  }

  public void reset(cn.quatabex.myboker.view.fragment.MyBuyedFragment target) {
    target.rlvMyBuy = null;
    target.sflMyBuy = null;
  }
}
