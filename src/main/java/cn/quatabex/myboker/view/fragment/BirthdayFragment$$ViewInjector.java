/*
 * Binds the birthday text, the tappable birthday row and the save button into the fragment. The
 * row and the button send their clicks to the fragment's shared onClick through debouncing
 * listeners, and reset nulls all three fields.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

// Generated code from Butter Knife. Do not modify!
public class BirthdayFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.BirthdayFragment> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.BirthdayFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_personal_info_setting_birthday, "field 'tvPersonalInfoSettingBirthday'");
    target.tvPersonalInfoSettingBirthday = (TextView) view;
    // The row is required, stored as a LinearLayout, and its clicks are forwarded to onClick,
    // which opens the date picker for this id.
    view = finder.findRequiredView(source, R.id.ll_personal_info_setting_birthday, "field 'llPersonalInfoSettingBirthday' and method 'onClick'");
    target.llPersonalInfoSettingBirthday = (LinearLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // The save button also forwards to onClick, which matches it by id.
    view = finder.findRequiredView(source, R.id.bt_personal_info_setting_birthday_save, "field 'btPersonalInfoSettingBirthdaySave' and method 'onClick'");
    target.btPersonalInfoSettingBirthdaySave = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Clears all three fields so the fragment holds no views after onDestroyView.
   */
  public void reset(cn.quatabex.myboker.view.fragment.BirthdayFragment target) {
    target.tvPersonalInfoSettingBirthday = null;
    target.llPersonalInfoSettingBirthday = null;
    target.btPersonalInfoSettingBirthdaySave = null;
  }
}
