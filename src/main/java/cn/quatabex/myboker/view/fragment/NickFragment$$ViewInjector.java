/*
 * Binds the nickname screen's views into a NickFragment and releases them again. inject looks up
 * the edit text, the clear icon and the keep button in source by id, stores each one in the
 * matching target field and gives the icon and the button click listeners built around the target.
 * reset nulls the same three fields.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class NickFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.NickFragment> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.NickFragment target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // every lookup here needs that view to exist.
    view = finder.findRequiredView(source, R.id.et_personal_info_setting_nick, "field 'etPersonalInfoSettingNick'");
    target.etPersonalInfoSettingNick = (EditText) view;
    view = finder.findRequiredView(source, R.id.iv_personal_info_setting_nick, "field 'ivPersonalInfoSettingNick' and method 'onClick'");
    target.ivPersonalInfoSettingNick = (ImageView) view;
    view.setOnClickListener(new NickClearClickListener(target));
    view = finder.findRequiredView(source, R.id.bt_personal_info_setting_nick_keep, "field 'btPersonalInfoSettingNickKeep' and method 'onClick'");
    target.btPersonalInfoSettingNickKeep = (Button) view;
    view.setOnClickListener(new NickKeepClickListener(target));
  }

  /**
   * Only the fields are cleared here, not the listeners.
   */
  public void reset(cn.quatabex.myboker.view.fragment.NickFragment target) {
    target.etPersonalInfoSettingNick = null;
    target.ivPersonalInfoSettingNick = null;
    target.btPersonalInfoSettingNickKeep = null;
  }
}
