/*
 * Binds the four required views of the recommendation screen's layout onto the activity's fields
 * and attaches a click listener to the back button. inject must run after the layout is set, and
 * reset clears the same four fields again.
 */
package cn.quatabex.myboker.view.act;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class RecomendHomeActivity$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.act.RecomendHomeActivity> {

  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.act.RecomendHomeActivity target, Object source) {
    View view;
    // This is a required lookup, so ButterKnife throws with this description if the layout has no
    // view with this id.
    view = finder.findRequiredView(source, R.id.iv_recomend_home_back, "field 'ivRecomendHomeBack' and method 'onClick'");
    target.ivRecomendHomeBack = (ImageView) view;
    view.setOnClickListener(new RecomendHomeClickListener(target));
    target.tvRecomendHomeTitle = (TextView) finder.findRequiredView(source, R.id.tv_recomend_home_title, "field 'tvRecomendHomeTitle'");
    target.rlvRecomendHomeDetail = (RecyclerView) finder.findRequiredView(source, R.id.rlv_recomend_home_detail, "field 'rlvRecomendHomeDetail'");
    target.srlRecomendHomeDetai = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.srl_recomend_home_detai, "field 'srlRecomendHomeDetai'");
  }

  /**
   * Nulls exactly the fields that inject assigned, so the activity keeps no view references after
   * teardown.
   */
  public void reset(cn.quatabex.myboker.view.act.RecomendHomeActivity target) {
    target.ivRecomendHomeBack = null;
    target.tvRecomendHomeTitle = null;
    target.rlvRecomendHomeDetail = null;
    target.srlRecomendHomeDetai = null;
  }
}
