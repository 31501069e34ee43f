/*
 * Binds PersonalInfoActivity's view fields to the views in its layout, routes their clicks to the
 * activity's single onClick method, and later clears those fields again. inject looks up each id
 * through the Finder, casts the view to the field's declared type and stores it on the target. For
 * the thirteen ids that also take clicks, it attaches a DebouncingOnClickListener that passes the
 * clicked view to target.onClick. reset sets all twenty-five fields that inject filled back to
 * null, so the two methods must always cover the same set of fields.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Injector contract for PersonalInfoActivity; the activity's
 * ButterKnife.inject(this) and ButterKnife.reset(this) calls reach these two methods.
 */
public class PersonalInfoActivity$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.act.PersonalInfoActivity> {
  /**
   * source is the object the views are searched in; when the activity calls
   * ButterKnife.inject(this), source is the activity itself. target is final because every
   * anonymous listener below captures it.
   */
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.act.PersonalInfoActivity target, Object source) {
    View view;
    // findRequiredView fails with an exception when the id is not in the layout. The description
    // string names the field and the method, so that error points at the binding that broke.
    view = finder.findRequiredView(source, R.id.iv_my_personal_info_back, "field 'ivMyPersonalInfoBack' and method 'onClick'");
    // The cast must match the widget class the layout declares for this id; for example, a layout
    // that declared this id as a TextView would throw ClassCastException here.
    target.ivMyPersonalInfoBack = (ImageView) view;
    // Debounced listener: a repeat tap that arrives before the listener re-enables itself is
    // dropped, so a fast double tap triggers the action once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // All thirteen click bindings forward to the same onClick, which tells them apart by
          // view id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.civ_personal_info_picture, "field 'civPersonalInfoPicture' and method 'onClick'");
    target.civPersonalInfoPicture = (CircleImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Display-only bindings like this one get no listener.
    view = finder.findRequiredView(source, R.id.tv_personal_info_nick, "field 'tvPersonalInfoNick'");
    target.tvPersonalInfoNick = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_personal_info_vip, "field 'ivPersonalInfoVip'");
    target.ivPersonalInfoVip = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_personal_info_year, "field 'ivPersonalInfoYear'");
    target.ivPersonalInfoYear = (ImageView) view;
    // This field is typed LinearLayout, as is rlPersonalInfoCamera at the end, so the layout must
    // declare both ids with that class or the cast fails.
    view = finder.findRequiredView(source, R.id.rl_personal_info_huiyuan, "field 'rlPersonalInfoHuiyuan'");
    target.rlPersonalInfoHuiyuan = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_personal_info_zhanghao, "field 'tvPersonalInfoZhanghao'");
    target.tvPersonalInfoZhanghao = (TextView) view;
    // tv_personal_info_ma_pre and tv_personal_info_ma_pre1 are bound as ImageView fields and both
    // take clicks; onClick handles the two ids in one shared case.
    view = finder.findRequiredView(source, R.id.tv_personal_info_ma_pre, "field 'tvPersonalInfoMaPre' and method 'onClick'");
    target.tvPersonalInfoMaPre = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_personal_info_ma_pre1, "field 'tvPersonalInfoMaPre1' and method 'onClick'");
    target.tvPersonalInfoMaPre1 = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_personal_info_nick_item, "field 'tvPersonalInfoNickItem'");
    target.tvPersonalInfoNickItem = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_personal_info_nick, "field 'rlPersonalInfoNick' and method 'onClick'");
    target.rlPersonalInfoNick = (RelativeLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_personal_info_sex_item, "field 'tvPersonalInfoSexItem'");
    target.tvPersonalInfoSexItem = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_personal_info_sex, "field 'rlPersonalInfoSex' and method 'onClick'");
    target.rlPersonalInfoSex = (RelativeLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_personal_info_city_item, "field 'tvPersonalInfoCityItem'");
    target.tvPersonalInfoCityItem = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_personal_info_place, "field 'rlPersonalInfoPlace' and method 'onClick'");
    target.rlPersonalInfoPlace = (RelativeLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_personal_info_birthday_item, "field 'tvPersonalInfoBirthdayItem'");
    target.tvPersonalInfoBirthdayItem = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_personal_info_birthday, "field 'rlPersonalInfoBirthday' and method 'onClick'");
    target.rlPersonalInfoBirthday = (RelativeLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_personal_info_bind_phone_item, "field 'tvPersonalInfoBindPhoneItem'");
    target.tvPersonalInfoBindPhoneItem = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_personal_info_phone, "field 'rlPersonalInfoPhone' and method 'onClick'");
    target.rlPersonalInfoPhone = (RelativeLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_personal_info_address_item, "field 'tvPersonalInfoAddressItem'");
    target.tvPersonalInfoAddressItem = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_personal_info_address, "field 'rlPersonalInfoAddress' and method 'onClick'");
    target.rlPersonalInfoAddress = (RelativeLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Each of the three buttons inside the photo overlay gets the same forwarding listener;
    // onClick hides the overlay for all three.
    view = finder.findRequiredView(source, R.id.bt_personal_info_system_camera, "field 'btPersonalInfoSystemCamera' and method 'onClick'");
    target.btPersonalInfoSystemCamera = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_personal_info_take_camera, "field 'btPersonalInfoTakeCamera' and method 'onClick'");
    target.btPersonalInfoTakeCamera = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_personal_info_cancle, "field 'btPersonalInfoCancle' and method 'onClick'");
    target.btPersonalInfoCancle = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // rlPersonalInfoCamera is the overlay panel that onClick shows when the avatar is tapped; it
    // takes no click of its own.
    view = finder.findRequiredView(source, R.id.rl_personal_info_camera, "field 'rlPersonalInfoCamera'");
    target.rlPersonalInfoCamera = (LinearLayout) view;
  }

  /**
   * Nulls every field inject set, so the activity no longer references its views once
   * ButterKnife.reset runs in onDestroy. The click listeners stay attached to the views
   * themselves.
   */
  public void reset(cn.quatabex.myboker.view.act.PersonalInfoActivity target) {
    target.ivMyPersonalInfoBack = null;
    target.civPersonalInfoPicture = null;
    target.tvPersonalInfoNick = null;
    target.ivPersonalInfoVip = null;
    target.ivPersonalInfoYear = null;
    target.rlPersonalInfoHuiyuan = null;
    target.tvPersonalInfoZhanghao = null;
    target.tvPersonalInfoMaPre = null;
    target.tvPersonalInfoMaPre1 = null;
    target.tvPersonalInfoNickItem = null;
    target.rlPersonalInfoNick = null;
    target.tvPersonalInfoSexItem = null;
    target.rlPersonalInfoSex = null;
    target.tvPersonalInfoCityItem = null;
    target.rlPersonalInfoPlace = null;
    target.tvPersonalInfoBirthdayItem = null;
    target.rlPersonalInfoBirthday = null;
    target.tvPersonalInfoBindPhoneItem = null;
    target.rlPersonalInfoPhone = null;
    target.tvPersonalInfoAddressItem = null;
    target.rlPersonalInfoAddress = null;
    target.btPersonalInfoSystemCamera = null;
    target.btPersonalInfoTakeCamera = null;
    target.btPersonalInfoCancle = null;
    target.rlPersonalInfoCamera = null;
  }
}
