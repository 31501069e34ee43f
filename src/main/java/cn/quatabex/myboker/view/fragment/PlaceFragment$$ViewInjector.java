/*
 * Binds the place screen's save button, place text and place row into a PlaceFragment. inject
 * looks up each view by id and stores it in the target field, and the button and the row get
 * listeners built around the target. reset nulls the three fields.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class PlaceFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.PlaceFragment> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.PlaceFragment target, Object source) {
    View view;
    // findRequiredView fails with this description if the save button id is not in the layout.
    view = finder.findRequiredView(source, R.id.bt_personal_info_setting_place_save, "field 'btPersonalInfoSettingPlaceSave' and method 'onClick'");
    target.btPersonalInfoSettingPlaceSave = (Button) view;
    view.setOnClickListener(new PlaceSaveClickListener(target));
    view = finder.findRequiredView(source, R.id.tv_personal_info_setting_place, "field 'tvPersonalInfoSettingPlace'");
    target.tvPersonalInfoSettingPlace = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_personal_info_setting_place, "field 'llPersonalInfoSettingPlace' and method 'onClick'");
    target.llPersonalInfoSettingPlace = (LinearLayout) view;
    view.setOnClickListener(new PlaceLayoutClickListener(target));
  }

  public void reset(cn.quatabex.myboker.view.fragment.PlaceFragment target) {
    target.btPersonalInfoSettingPlaceSave = null;
    target.tvPersonalInfoSettingPlace = null;
    target.llPersonalInfoSettingPlace = null;
  }
}
