/*
 * Binds the pager, indicator row and start button of GuideActivity to its fields, and routes
 * clicks on the button to the no-argument onClick. reset clears those three fields.
 */
package cn.quatabex.myboker.view.act;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

public class GuideActivity$$ViewInjector implements ButterKnife.Injector<GuideActivity> {
  public void inject(ButterKnife.Finder finder, final GuideActivity target, Object source) {
    View view;
    target.vpGuide = (ViewPager) finder.findRequiredView(source, R.id.vp_guide, "field 'vpGuide'");
    target.llPointGuide = (LinearLayout) finder.findRequiredView(source, R.id.ll_point_guide, "field 'llPointGuide'");
    // Only the start button gets a click listener; the pager and the indicator row are just looked
    // up.
    view = finder.findRequiredView(source, R.id.guideTv, "field 'guideTv' and method 'onClick'");
    target.guideTv = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
  }

  public void reset(GuideActivity target) {
    target.vpGuide = null;
    target.llPointGuide = null;
    target.guideTv = null;
  }
}
