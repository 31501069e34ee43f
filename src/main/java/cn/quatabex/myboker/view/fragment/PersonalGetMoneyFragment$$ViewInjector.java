/*
 * Binds the seven views of the return-money layout into a PersonalGetMoneyFragment and unbinds
 * them. inject finds each view in source by id and assigns it, cast to its widget type, to the
 * matching target field. No click listeners are attached. reset sets the same seven fields back to
 * null.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class PersonalGetMoneyFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.PersonalGetMoneyFragment> {
  public void inject(ButterKnife.Finder finder, cn.quatabex.myboker.view.fragment.PersonalGetMoneyFragment target, Object source) {
    View view;
    // Each findRequiredView call fails with its description if the id is absent, so the layout
    // must contain all seven views.
    view = finder.findRequiredView(source, R.id.tv_return_safe_money_count, "field 'tvReturnSafeMoneyCount'");
    target.tvReturnSafeMoneyCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_return_safe_money_title, "field 'tvReturnSafeMoneyTitle'");
    target.tvReturnSafeMoneyTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_return_safe_money_care1, "field 'tvReturnSafeMoneyCare1'");
    target.tvReturnSafeMoneyCare1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_return_safe_money_care1, "field 'llReturnSafeMoneyCare1'");
    target.llReturnSafeMoneyCare1 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_return_safe_money_care2, "field 'tvReturnSafeMoneyCare2'");
    target.tvReturnSafeMoneyCare2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_return_safe_money_care2, "field 'llReturnSafeMoneyCare2'");
    target.llReturnSafeMoneyCare2 = (LinearLayout) view;
    // The confirm button is bound but has no listener here. The fragment only hides it.
    view = finder.findRequiredView(source, R.id.bt_return_safe_money_confirm, "field 'btReturnSafeMoneyConfirm'");
    target.btReturnSafeMoneyConfirm = (Button) view;
  }

  public void reset(cn.quatabex.myboker.view.fragment.PersonalGetMoneyFragment target) {
    target.tvReturnSafeMoneyCount = null;
    target.tvReturnSafeMoneyTitle = null;
    target.tvReturnSafeMoneyCare1 = null;
    target.llReturnSafeMoneyCare1 = null;
    target.tvReturnSafeMoneyCare2 = null;
    target.llReturnSafeMoneyCare2 = null;
    target.btReturnSafeMoneyConfirm = null;
  }
}
