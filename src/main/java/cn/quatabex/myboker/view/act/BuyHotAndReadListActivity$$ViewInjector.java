/*
 * Binds the back arrow, title, list and swipe-refresh layout of BuyHotAndReadListActivity to its
 * fields, and wires the back arrow to the activity's no-argument onClick. reset nulls those four
 * fields again.
 */
package cn.quatabex.myboker.view.act;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

public class BuyHotAndReadListActivity$$ViewInjector implements ButterKnife.Injector<BuyHotAndReadListActivity> {
  public void inject(ButterKnife.Finder finder, final BuyHotAndReadListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_recomend_home_back, "field 'ivRecomendHomeBack' and method 'onClick'");
    target.ivRecomendHomeBack = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The tapped view is dropped, because the target's onClick takes no argument.
          target.onClick();
        }
      });
    target.tvRecomendHomeTitle = (TextView) finder.findRequiredView(source, R.id.tv_recomend_home_title, "field 'tvRecomendHomeTitle'");
    target.rlvRecomendHomeDetail = (RecyclerView) finder.findRequiredView(source, R.id.rlv_recomend_home_detail, "field 'rlvRecomendHomeDetail'");
    // Each required lookup names its field in the description, so a missing id can be reported by
    // name.
    target.srlRecomendHomeDetai = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.srl_recomend_home_detai, "field 'srlRecomendHomeDetai'");
  }

  public void reset(BuyHotAndReadListActivity target) {
    target.ivRecomendHomeBack = null;
    target.tvRecomendHomeTitle = null;
    target.rlvRecomendHomeDetail = null;
    target.srlRecomendHomeDetai = null;
  }
}
