/*
 * Binds the payment page's layout views to the twelve view fields of PayWayActivity and sends
 * clicks on the back arrow and the three payment rows to its onClick(View). inject must run after
 * the layout is set, because each lookup reads the inflated view tree; reset sets the same twelve
 * fields back to null.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

public class PayWayActivity$$ViewInjector implements ButterKnife.Injector<PayWayActivity> {
  /**
   * finder and source let the same lookup code work against an activity, a view or a dialog;
   * target is final so the anonymous listeners below can call back into it.
   */
  public void inject(ButterKnife.Finder finder, final PayWayActivity target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the description string when the id is missing
    // from the layout, so every id bound here must exist in the layout that was set before inject.
    view = finder.findRequiredView(source, R.id.iv_pay_way_back, "field 'ivPayWayBack' and method 'onClick'");
    target.ivPayWayBack = (ImageView) view;
    // The back arrow both fills a field and forwards its clicks to onClick, which switches on the
    // view id to tell the four clickable views apart.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_pay_way_title, "field 'tvPayWayTitle'");
    target.tvPayWayTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shoud_pay, "field 'tvShoudPay'");
    target.tvShoudPay = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_should_pay_money, "field 'tvShouldPayMoney'");
    target.tvShouldPayMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_pay_way_remind_money, "field 'tvPayWayRemindMoney'");
    target.tvPayWayRemindMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_pay_way_remind_money_count, "field 'tvPayWayRemindMoneyCount'");
    target.tvPayWayRemindMoneyCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_pay_way_remind_money, "field 'ivPayWayRemindMoney'");
    // The three selection markers are bound as CheckBox; a different widget type under these ids
    // would fail this cast.
    target.ivPayWayRemindMoney = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.iv_pay_way_wexin, "field 'ivPayWayWexin'");
    target.ivPayWayWexin = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.iv_pay_way_zhi, "field 'ivPayWayZhi'");
    target.ivPayWayZhi = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.rl_pay_way_remind_money, "field 'rlPayWayRemindMoney' and method 'onClick'");
    target.rlPayWayRemindMoney = (RelativeLayout) view;
    // DebouncingOnClickListener drops repeat taps that arrive before the current click has been
    // handled, so a quick double tap on a payment row reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_pay_way_wx, "field 'rlPayWayWexin' and method 'onClick'");
    target.rlPayWayWexin = (RelativeLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_pay_way_zhi, "field 'rlPayWayZhi' and method 'onClick'");
    target.rlPayWayZhi = (RelativeLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears only the field references; the click listeners set in inject stay attached to the
   * views.
   */
  public void reset(PayWayActivity target) {
    target.ivPayWayBack = null;
    target.tvPayWayTitle = null;
    target.tvShoudPay = null;
    target.tvShouldPayMoney = null;
    target.tvPayWayRemindMoney = null;
    target.tvPayWayRemindMoneyCount = null;
    target.ivPayWayRemindMoney = null;
    target.ivPayWayWexin = null;
    target.ivPayWayZhi = null;
    target.rlPayWayRemindMoney = null;
    target.rlPayWayWexin = null;
    target.rlPayWayZhi = null;
  }
}
