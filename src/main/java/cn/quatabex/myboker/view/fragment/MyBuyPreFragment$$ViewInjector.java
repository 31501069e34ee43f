/*
 * Binds the pre-order list fragment's RecyclerView and SwipeRefreshLayout in inject, throwing with
 * the quoted field name if an id is missing, and nulls both in reset.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class MyBuyPreFragment$$ViewInjector implements ButterKnife.Injector<MyBuyPreFragment> {
  public void inject(ButterKnife.Finder finder, MyBuyPreFragment target, Object source) {
    target.rlvMyBuy = (RecyclerView) finder.findRequiredView(source, R.id.rlv_my_buy, "field 'rlvMyBuy'");
    target.sflMyBuy = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.sfl_my_buy, "field 'sflMyBuy'");
  }

  public void reset(MyBuyPreFragment target) {
    target.rlvMyBuy = null;
    target.sflMyBuy = null;
  }
}
