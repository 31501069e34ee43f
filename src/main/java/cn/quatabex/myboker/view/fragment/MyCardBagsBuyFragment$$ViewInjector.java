/*
 * Binds MyCardBagsBuyFragment's five display views and its buy button by resource id, routes the
 * button's clicks to the fragment's onClick, and nulls all six fields in reset so no view
 * references outlive the fragment's view.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

public class MyCardBagsBuyFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.MyCardBagsBuyFragment> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.MyCardBagsBuyFragment target, Object source) {
    target.tvCardBagsBuyTypeName = (TextView) finder.findRequiredView(source, R.id.tv_card_bags_buy_type_name, "field 'tvCardBagsBuyTypeName'");
    target.tvCardBagsBuySurplusDays = (TextView) finder.findRequiredView(source, R.id.tv_card_bags_buy_surplus_days, "field 'tvCardBagsBuySurplusDays'");
    target.rlvCardBags = (RecyclerView) finder.findRequiredView(source, R.id.rlv_card_bags, "field 'rlvCardBags'");
    target.tvBuyCardBagsType = (TextView) finder.findRequiredView(source, R.id.tv_buy_card_bags_type, "field 'tvBuyCardBagsType'");
    target.tvBuyCardBagsBenefit = (TextView) finder.findRequiredView(source, R.id.tv_buy_card_bags_benefit, "field 'tvBuyCardBagsBenefit'");
    View view;
    // The button is kept in a local so that the one lookup can both fill the field and receive the
    // listener.
    view = finder.findRequiredView(source, R.id.tv_buy_card_or_continum, "field 'tvBuyCardOrContinum' and method 'onClick'");
    target.tvBuyCardOrContinum = (TextView) view;
    // DebouncingOnClickListener ignores a click that follows a handled one too closely, so a fast
    // double tap runs onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
  }

  /**
   * Only the fragment's fields are cleared here; the click listener stays on the old view.
   */
  public void reset(cn.quatabex.myboker.view.fragment.MyCardBagsBuyFragment target) {
    target.tvCardBagsBuyTypeName = null;
    target.tvCardBagsBuySurplusDays = null;
    target.rlvCardBags = null;
    target.tvBuyCardBagsType = null;
    target.tvBuyCardBagsBenefit = null;
    target.tvBuyCardOrContinum = null;
  }
}
