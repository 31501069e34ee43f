/*
 * Binds the five views of the book-case location screen to fields of the activity and forwards
 * back-button clicks to its onClick; inject fills the fields from the layout and reset nulls the
 * same fields again.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

import com.amap.api.maps.MapView;

public class BokerCaseLocationActivity$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.act.BokerCaseLocationActivity> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.act.BokerCaseLocationActivity target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so every one of
    // these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.iv_bookcase_detail_back, "field 'ivBookcaseDetailBack' and method 'onClick'");
    target.ivBookcaseDetailBack = (ImageView) view;
    // Forwarding the click lets the activity handle the back button by view id in its single
    // onClick method.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_customal_title, "field 'tvCustomalTitle'");
    target.tvCustomalTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.mv_boker_case_location, "field 'mvBokerCaseLocation'");
    target.mvBokerCaseLocation = (MapView) view;
    view = finder.findRequiredView(source, R.id.tv_pre_boker_case_location_end, "field 'tvPreBokerCaseLocationEnd'");
    target.tvPreBokerCaseLocationEnd = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_boker_case_location_start, "field 'tvBokerCaseLocationStart'");
    target.tvBokerCaseLocationStart = (TextView) view;
  }

  /**
   * Nulling each field drops the activity's references to its views.
   */
  public void reset(cn.quatabex.myboker.view.act.BokerCaseLocationActivity target) {
    target.ivBookcaseDetailBack = null;
    target.tvCustomalTitle = null;
    target.mvBokerCaseLocation = null;
    target.tvPreBokerCaseLocationEnd = null;
    target.tvBokerCaseLocationStart = null;
  }
}
