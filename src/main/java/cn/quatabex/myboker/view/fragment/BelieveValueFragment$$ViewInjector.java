/*
 * Binds BelieveValueFragment's progress widget, its background layout and two icons, attaches to
 * each icon a click listener built around the fragment, and nulls the fields in reset.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.widget.ProgressValue;

public class BelieveValueFragment$$ViewInjector implements ButterKnife.Injector<BelieveValueFragment>
{
  public void inject(ButterKnife.Finder finder, BelieveValueFragment target, Object source)
  {
    target.pvValue = ((ProgressValue)finder.findRequiredView(source, R.id.pv_value, "field 'pvValue'"));
    // Each icon is held in a local because its view gets both a field and its own listener:
    // history and rulers use separate listener classes.
    View view = finder.findRequiredView(source, R.id.iv_believe_history, "field 'ivBelieveHistory' and method 'onClick'");
    target.ivBelieveHistory = ((ImageView)view);
    view.setOnClickListener(new BelieveValueHistoryClickListener(target));
    View view1 = finder.findRequiredView(source, R.id.iv_believe_rulers, "field 'ivBelieveRulers' and method 'onClick'");
    target.ivBelieveRulers = ((ImageView)view1);
    view1.setOnClickListener(new BelieveValueRulersClickListener(target));
    target.rlBelieveValue = ((RelativeLayout)finder.findRequiredView(source, R.id.rl_believe_value, "field 'rlBelieveValue'"));
  }

  public void reset(BelieveValueFragment target)
  {
    target.pvValue = null;
    target.ivBelieveHistory = null;
    target.ivBelieveRulers = null;
    target.rlBelieveValue = null;
  }
}
