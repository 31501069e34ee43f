/*
 * Binds MyBokerSetFragment's five views into its fields. The logout button and the about and
 * personal-info rows each get a listener that forwards to the fragment's onClick. The two image
 * views are bound as fields only and get no listener. reset nulls all five fields but leaves the
 * listeners on the views.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class MyBokerSetFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.MyBokerSetFragment> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.MyBokerSetFragment target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the id is absent, so the layout must
    // contain every one of these ids.
    view = finder.findRequiredView(source, R.id.bt_myboker_set_dropout, "field 'btMybokerSetDropout' and method 'onClick'");
    target.btMybokerSetDropout = (Button) view;
    // Each anonymous listener keeps the target from this inject call and passes the clicked view
    // on, so onClick can switch on its id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.civMySetAboutUs = (ImageView) finder.findRequiredView(source, R.id.civ_my_set_about_us, "field 'civMySetAboutUs'");
    view = finder.findRequiredView(source, R.id.rl_my_set_about, "field 'rlMySetAbout' and method 'onClick'");
    target.rlMySetAbout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.civMySetPersonalInfo = (ImageView) finder.findRequiredView(source, R.id.civ_my_set_personal_info, "field 'civMySetPersonalInfo'");
    view = finder.findRequiredView(source, R.id.rl_my_set_personal_info, "field 'rlMySetPersonalInfo' and method 'onClick'");
    target.rlMySetPersonalInfo = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public void reset(cn.quatabex.myboker.view.fragment.MyBokerSetFragment target) {
    target.btMybokerSetDropout = null;
    target.civMySetAboutUs = null;
    target.rlMySetAbout = null;
    target.civMySetPersonalInfo = null;
    target.rlMySetPersonalInfo = null;
  }
}
