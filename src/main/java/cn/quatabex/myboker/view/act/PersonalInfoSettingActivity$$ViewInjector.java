/*
 * Binds the four views of the personal-info settings page to PersonalInfoSettingActivity's fields
 * and forwards clicks on the back arrow and the add-address text to its onClick(View); reset
 * clears the four fields.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

public class PersonalInfoSettingActivity$$ViewInjector implements ButterKnife.Injector<PersonalInfoSettingActivity> {
  public void inject(ButterKnife.Finder finder, final PersonalInfoSettingActivity target, Object source) {
    View view;
    // Each required lookup fails with the quoted description if the id is absent from the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.iv_my_personal_info_setting_back, "field 'ivMyPersonalInfoSettingBack' and method 'onClick'");
    target.ivMyPersonalInfoSettingBack = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_personal_info_setting_title, "field 'tvPersonalInfoSettingTitle'");
    target.tvPersonalInfoSettingTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.fl_personal_info_setting, "field 'flPersonalInfoSetting'");
    target.flPersonalInfoSetting = (FrameLayout) view;
    // This text view gets the same debounced listener as the back arrow, so both taps arrive in
    // one onClick that switches on the id.
    view = finder.findRequiredView(source, R.id.tv_my_personal_info_setting_add_adress, "field 'tvMyPersonalInfoSettingAddAdress' and method 'onClick'");
    target.tvMyPersonalInfoSettingAddAdress = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the listeners stay attached to the views.
   */
  public void reset(PersonalInfoSettingActivity target) {
    target.ivMyPersonalInfoSettingBack = null;
    target.tvPersonalInfoSettingTitle = null;
    target.flPersonalInfoSetting = null;
    target.tvMyPersonalInfoSettingAddAdress = null;
  }
}
