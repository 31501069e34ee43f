/*
 * Binds the views of BorrowChangeBuyPayActivity to its fields once its layout is set. Clicks on
 * the back arrow and on the three payment rows all go to the activity's single onClick(View),
 * which tells them apart by view id. reset nulls the same eight fields, so the activity no longer
 * holds the views after unbinding.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

public class BorrowChangeBuyPayActivity$$ViewInjector implements ButterKnife.Injector<BorrowChangeBuyPayActivity> {
  public void inject(ButterKnife.Finder finder, final BorrowChangeBuyPayActivity target, Object source) {
    View view;
    // The description string is what findRequiredView reports when the id cannot be found in the
    // source. It names both the field and the method bound to that view.
    view = finder.findRequiredView(source, R.id.iv_pay_way_back, "field 'ivPayWayBack' and method 'onClick'");
    target.ivPayWayBack = (ImageView) view;
    // The debouncing listener ignores further clicks until its posted re-enable runs on the main
    // thread, which damps rapid repeat taps on the same or another bound view.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The tapped view itself is passed on, so onClick can switch on its id.
          target.onClick(p0);
        }
      });
    // Views without a click binding are only looked up and cast. The cast throws at runtime if the
    // layout holds a view of another type under this id.
    target.tvPayWayTitle = (TextView) finder.findRequiredView(source, R.id.tv_pay_way_title, "field 'tvPayWayTitle'");
    target.tvShoudPay = (TextView) finder.findRequiredView(source, R.id.tv_shoud_pay, "field 'tvShoudPay'");
    target.tvShouldPayMoney = (TextView) finder.findRequiredView(source, R.id.tv_should_pay_money, "field 'tvShouldPayMoney'");
    target.tvPayWayRemindMoneyCount = (TextView) finder.findRequiredView(source, R.id.tv_pay_way_remind_money_count, "field 'tvPayWayRemindMoneyCount'");
    view = finder.findRequiredView(source, R.id.rl_pay_way_remind_money, "field 'rlPayWayRemindMoney' and method 'onClick'");
    target.rlPayWayRemindMoney = (RelativeLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_pay_way_wx, "field 'rlPayWayWexin' and method 'onClick'");
    target.rlPayWayWexin = (RelativeLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_pay_way_zhi, "field 'rlPayWayZhi' and method 'onClick'");
    target.rlPayWayZhi = (RelativeLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared. The click listeners set in inject stay on the views themselves.
   */
  public void reset(BorrowChangeBuyPayActivity target) {
    target.ivPayWayBack = null;
    target.tvPayWayTitle = null;
    target.tvShoudPay = null;
    target.tvShouldPayMoney = null;
    target.tvPayWayRemindMoneyCount = null;
    target.rlPayWayRemindMoney = null;
    target.rlPayWayWexin = null;
    target.rlPayWayZhi = null;
  }
}
