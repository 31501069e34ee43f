/*
 * Binds BelieveValueActivity's back image, title text and frame container to its fields. Clicks on
 * the back image go, debounced, to the no-argument onClick, and reset sets the three fields to
 * null.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

public class BelieveValueActivity$$ViewInjector implements ButterKnife.Injector<BelieveValueActivity> {
  /**
   * A missing id or a wrong widget type fails here, during ButterKnife.inject in onCreate, before
   * any fragment is added.
   */
  public void inject(ButterKnife.Finder finder, final BelieveValueActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_believe_value_back, "field 'ivBelieveValueBack' and method 'onClick'");
    target.ivBelieveValueBack = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_believe_value_title, "field 'tvBelieveValueTitle'");
    target.tvBelieveValueTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.fl_believe_value, "field 'flBelieveValue'");
    target.flBelieveValue = (FrameLayout) view;
  }

  public void reset(BelieveValueActivity target) {
    target.ivBelieveValueBack = null;
    target.tvBelieveValueTitle = null;
    target.flBelieveValue = null;
  }
}
