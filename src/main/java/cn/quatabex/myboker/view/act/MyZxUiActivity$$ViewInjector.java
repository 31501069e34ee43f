/*
 * Binds the scan screen's four views by id into the activity's fields and sends taps on the back
 * icon and the "pre" text to the activity's single onClick handler. reset clears the same four
 * fields.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

public class MyZxUiActivity$$ViewInjector implements ButterKnife.Injector<MyZxUiActivity> {
  public void inject(ButterKnife.Finder finder, final MyZxUiActivity target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is not in the source view tree, so
    // every id looked up here must exist in the layout before inject runs.
    view = finder.findRequiredView(source, R.id.fl_zx, "field 'flZx'");
    target.flZx = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.bnb_zx, "field 'bnbZx'");
    target.bnbZx = (BottomNavigationBar) view;
    view = finder.findRequiredView(source, R.id.iv_zx_myboker_back, "field 'ivZxMybokerBack' and method 'onClick'");
    target.ivZxMybokerBack = (ImageView) view;
    // DebouncingOnClickListener drops repeat taps that arrive before the previous tap has been
    // dispatched, so onClick runs once per burst.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_zx_myboker_pre, "field 'tvZxMybokerPre' and method 'onClick'");
    target.tvZxMybokerPre = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls each field that inject set, so the activity holds no view references after unbinding.
   */
  public void reset(MyZxUiActivity target) {
    target.flZx = null;
    target.bnbZx = null;
    target.ivZxMybokerBack = null;
    target.tvZxMybokerPre = null;
  }
}
