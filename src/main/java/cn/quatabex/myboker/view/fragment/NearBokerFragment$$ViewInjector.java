/*
 * Binds the four view fields of NearBokerFragment from an inflated layout and clears them again.
 * inject looks up each id through the finder, which fails with an error naming the field when a
 * required view is missing, and casts the view to the field's type. reset nulls the same four
 * fields so the fragment keeps no views after teardown.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

import com.amap.api.maps.MapView;

public class NearBokerFragment$$ViewInjector implements ButterKnife.Injector<NearBokerFragment> {
  public void inject(ButterKnife.Finder finder, final NearBokerFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mv_boker_case_location, "field 'mvBokerCaseLocation'");
    target.mvBokerCaseLocation = (MapView) view;
    view = finder.findRequiredView(source, R.id.tv_pre_boker_case_location_end, "field 'tvPreBokerCaseLocationEnd'");
    target.tvPreBokerCaseLocationEnd = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_boker_case_location_start, "field 'tvBokerCaseLocationStart'");
    target.tvBokerCaseLocationStart = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_boker_case_location, "field 'llBokerCaseLocation'");
    target.llBokerCaseLocation = (LinearLayout) view;
  }

  /**
   * Reached through ButterKnife.reset in the fragment's onDestroyView; it nulls exactly the fields
   * that inject filled.
   */
  public void reset(NearBokerFragment target) {
    target.mvBokerCaseLocation = null;
    target.tvPreBokerCaseLocationEnd = null;
    target.tvBokerCaseLocationStart = null;
    target.llBokerCaseLocation = null;
  }
}
