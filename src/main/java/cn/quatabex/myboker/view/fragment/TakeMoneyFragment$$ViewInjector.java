/*
 * Binds the take-money screen's widgets to the fragment's fields and wires its click handling.
 * inject looks up sixteen views by resource id in the source and stores each in the matching
 * target field. Four of them also get a listener that forwards to the fragment's single onClick:
 * the two way rows, the get-code text and the confirm button. reset clears those same sixteen
 * fields so the fragment drops its references to the old view tree. inject must run before the
 * fragment touches any field, and reset only after it is done with them.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

public class TakeMoneyFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.TakeMoneyFragment> {
  /**
   * Each lookup uses findRequiredView, so a layout lacking any of these ids fails here instead of
   * leaving a null field. The quoted string names the field, and the method where there is one,
   * for that failure message. target is final because the anonymous listeners capture it.
   */
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.TakeMoneyFragment target, Object source) {
    target.ivTakeMoneyWayWx = (ImageView) finder.findRequiredView(source, R.id.iv_take_money_way_wx, "field 'ivTakeMoneyWayWx'");
    target.tvTakeMoneyWayWx = (TextView) finder.findRequiredView(source, R.id.tv_take_money_way_wx, "field 'tvTakeMoneyWayWx'");
    target.tvTakeMoneyWayWxBind = (TextView) finder.findRequiredView(source, R.id.tv_take_money_way_wx_bind, "field 'tvTakeMoneyWayWxBind'");
    target.ivTakeMoneyWayWxNext = (ImageView) finder.findRequiredView(source, R.id.iv_take_money_way_wx_next, "field 'ivTakeMoneyWayWxNext'");
    target.cbTakeMoneyWayWxSelect = (CheckBox) finder.findRequiredView(source, R.id.cb_take_money_way_wx_select, "field 'cbTakeMoneyWayWxSelect'");
    // view holds the raw lookup result so the same object can be cast into the field and also
    // given the click listener.
    View view;
    view = finder.findRequiredView(source, R.id.rl_take_money_way_wx, "field 'rlTakeMoneyWayWx' and method 'onClick'");
    target.rlTakeMoneyWayWx = (RelativeLayout) view;
    // DebouncingOnClickListener ignores a repeat click that comes too soon after the last one,
    // then calls doClick. All four listeners pass the clicked view on so onClick can switch on its
    // id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvTakeMoneyWayZhi = (TextView) finder.findRequiredView(source, R.id.tv_take_money_way_zhi, "field 'tvTakeMoneyWayZhi'");
    target.tvTakeMoneyWayZhiBind = (TextView) finder.findRequiredView(source, R.id.tv_take_money_way_zhi_bind, "field 'tvTakeMoneyWayZhiBind'");
    target.ivTakeMoneyWayZhiNext = (ImageView) finder.findRequiredView(source, R.id.iv_take_money_way_zhi_next, "field 'ivTakeMoneyWayZhiNext'");
    target.cbTakeMoneyWayZhiSelect = (CheckBox) finder.findRequiredView(source, R.id.cb_take_money_way_zhi_select, "field 'cbTakeMoneyWayZhiSelect'");
    target.ivTakeMoneyWayZhi = (ImageView) finder.findRequiredView(source, R.id.iv_take_money_way_zhi, "field 'ivTakeMoneyWayZhi'");
    view = finder.findRequiredView(source, R.id.rl_take_money_way_zhi, "field 'rlTakeMoneyWayZhi' and method 'onClick'");
    target.rlTakeMoneyWayZhi = (RelativeLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.etTakeMoneyCount = (EditText) finder.findRequiredView(source, R.id.et_take_money_count, "field 'etTakeMoneyCount'");
    target.etTakeMoneyCerternCode = (EditText) finder.findRequiredView(source, R.id.et_take_money_certern_code, "field 'etTakeMoneyCerternCode'");
    // The get-code text is clickable too, and it is also the view the fragment hands to its
    // countdown timer.
    view = finder.findRequiredView(source, R.id.tv_take_money_get_certern_code, "field 'tvTakeMoneyGetCerternCode' and method 'onClick'");
    target.tvTakeMoneyGetCerternCode = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_take_money_confirm, "field 'btTakeMoneyConfirm' and method 'onClick'");
    target.btTakeMoneyConfirm = (Button) view;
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
   * Sets to null exactly the sixteen fields inject assigned; it does not touch the listeners set
   * on the views.
   */
  public void reset(cn.quatabex.myboker.view.fragment.TakeMoneyFragment target) {
    target.ivTakeMoneyWayWx = null;
    target.tvTakeMoneyWayWx = null;
    target.tvTakeMoneyWayWxBind = null;
    target.ivTakeMoneyWayWxNext = null;
    target.cbTakeMoneyWayWxSelect = null;
    target.rlTakeMoneyWayWx = null;
    target.tvTakeMoneyWayZhi = null;
    target.tvTakeMoneyWayZhiBind = null;
    target.ivTakeMoneyWayZhiNext = null;
    target.cbTakeMoneyWayZhiSelect = null;
    target.ivTakeMoneyWayZhi = null;
    target.rlTakeMoneyWayZhi = null;
    target.etTakeMoneyCount = null;
    target.etTakeMoneyCerternCode = null;
    target.tvTakeMoneyGetCerternCode = null;
    target.btTakeMoneyConfirm = null;
  }
}
