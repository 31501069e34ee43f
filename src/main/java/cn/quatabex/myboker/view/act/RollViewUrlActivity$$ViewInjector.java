/*
 * Binds the back icon, title and web view fields of RollViewUrlActivity to their views in the
 * inflated layout and routes back icon clicks to its onClick. The reset method nulls the same
 * three fields.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

public class RollViewUrlActivity$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.act.RollViewUrlActivity> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.act.RollViewUrlActivity target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is absent; the view found is stored
    // and also given the click listener.
    view = finder.findRequiredView(source, R.id.iv_bookcase_detail_back, "field 'ivBookcaseDetailBack' and method 'onClick'");
    target.ivBookcaseDetailBack = (ImageView) view;
    // The debouncing listener ignores repeated clicks in quick succession, so fast taps reach
    // onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    target.tvCustomalTitle = (TextView) finder.findRequiredView(source, R.id.tv_customal_title, "field 'tvCustomalTitle'");
    target.wbHomeRoll = (WebView) finder.findRequiredView(source, R.id.wb_home_roll, "field 'wbHomeRoll'");
  }

  /**
   * Clears every field set by inject, so no view references remain once ButterKnife.reset runs.
   */
  public void reset(cn.quatabex.myboker.view.act.RollViewUrlActivity target) {
    target.ivBookcaseDetailBack = null;
    target.tvCustomalTitle = null;
    target.wbHomeRoll = null;
  }
}
