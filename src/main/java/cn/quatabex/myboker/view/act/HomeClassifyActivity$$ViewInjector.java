/*
 * Connects HomeClassifyActivity's injected fields to the views in its inflated layout and sends
 * taps on the back image to the activity's no-argument onClick. reset clears the same three fields
 * so the activity drops its view references when it is torn down.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class HomeClassifyActivity$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.act.HomeClassifyActivity> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.act.HomeClassifyActivity target, Object source) {
    View view;
    // The description string names both the field and the method, so a failed lookup can report
    // which binding needs this id.
    view = finder.findRequiredView(source, R.id.iv_bookcase_detail_back, "field 'ivBookcaseDetailBack' and method 'onClick'");
    target.ivBookcaseDetailBack = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    target.tvCustomalTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_customal_title, "field 'tvCustomalTitle'");
    target.flHomeClassify = (android.widget.FrameLayout) finder.findRequiredView(source, R.id.fl_home_classify, "field 'flHomeClassify'");
  }

  public void reset(cn.quatabex.myboker.view.act.HomeClassifyActivity target) {
    target.ivBookcaseDetailBack = null;
    target.tvCustomalTitle = null;
    target.flHomeClassify = null;
  }
}
