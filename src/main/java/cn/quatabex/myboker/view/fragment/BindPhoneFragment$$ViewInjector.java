/*
 * Binds the phone field, the clear icon, the save button, the code field and the get-code text
 * view of the bind-phone screen. The icon, the save button and the get-code view each forward
 * clicks to the fragment's shared onClick through a debouncing listener. reset nulls every field.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

// Generated code from Butter Knife. Do not modify!
public class BindPhoneFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.BindPhoneFragment> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.BindPhoneFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_personal_info_setting_bind_phone, "field 'etPersonalInfoSettingBindPhone'");
    target.etPersonalInfoSettingBindPhone = (EditText) view;
    // The clear icon is looked up as required, stored as an ImageView and wired to onClick.
    view = finder.findRequiredView(source, R.id.iv_personal_info_setting_bind_phone, "field 'ivPersonalInfoSettingBindPhone' and method 'onClick'");
    target.ivPersonalInfoSettingBindPhone = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // The save button's accepted clicks also go to onClick, where its id selects the bind request.
    view = finder.findRequiredView(source, R.id.bt_personal_info_setting_bind_phone_save, "field 'btPersonalInfoSettingBindPhoneSave' and method 'onClick'");
    target.btPersonalInfoSettingBindPhoneSave = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // The code field has no click handler and is only bound.
    view = finder.findRequiredView(source, R.id.tv_bind_phone_yan, "field 'tvBindPhoneYan'");
    target.tvBindPhoneYan = (EditText) view;
    // The get-code text view is bound and wired to onClick like the other two clickable views.
    view = finder.findRequiredView(source, R.id.tv_bind_phone_get_yan, "field 'tvBindPhoneGetYan' and method 'onClick'");
    target.tvBindPhoneGetYan = (TextView) view;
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
   * Clears all five fields so that the fragment holds no views after its view is destroyed.
   */
  public void reset(cn.quatabex.myboker.view.fragment.BindPhoneFragment target) {
    target.etPersonalInfoSettingBindPhone = null;
    target.ivPersonalInfoSettingBindPhone = null;
    target.btPersonalInfoSettingBindPhoneSave = null;
    target.tvBindPhoneYan = null;
    target.tvBindPhoneGetYan = null;
  }
}
