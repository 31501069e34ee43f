/*
 * Connects the views of AddGoodFriendInfoFragment's layout to the fragment's fields and sends
 * their clicks to it. inject looks up each view id in the inflated root and casts the result to
 * the field's declared type. Four of the views also get a listener that forwards the clicked view
 * to target.onClick. reset sets every field back to null, so the fragment can test a view field
 * against null to tell whether its view has been destroyed.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife pairs this class with AddGoodFriendInfoFragment. It runs inject when the fragment
 * calls ButterKnife.inject, and reset when the fragment calls ButterKnife.reset.
 */
public class AddGoodFriendInfoFragment$$ViewInjector implements ButterKnife.Injector<AddGoodFriendInfoFragment> {
  /**
   * source is the root view that createView inflated. findRequiredView fails when an id is missing
   * from that layout, and the quoted description names the field for that error. Each field is set
   * before its listener is attached.
   */
  public void inject(ButterKnife.Finder finder, final AddGoodFriendInfoFragment target, Object source) {
    View view;
    // The cast throws ClassCastException if the layout declares a different widget type for this
    // id.
    view = finder.findRequiredView(source, R.id.civ_add_goodfriend_info_friend_icon, "field 'civAddGoodfriendInfoFriendIcon'");
    target.civAddGoodfriendInfoFriendIcon = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.tv_add_goodfriend_info_friend_nick, "field 'tvAddGoodfriendInfoFriendNick'");
    target.tvAddGoodfriendInfoFriendNick = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_add_goodfriend_info_friend_sex, "field 'ivAddGoodfriendInfoFriendSex'");
    target.ivAddGoodfriendInfoFriendSex = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_add_goodfriend_info_friend_vip, "field 'ivAddGoodfriendInfoFriendVip'");
    target.ivAddGoodfriendInfoFriendVip = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_add_goodfriend_info_friend_year, "field 'ivAddGoodfriendInfoFriendYear'");
    target.ivAddGoodfriendInfoFriendYear = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_add_goodfriend_info_friend_zhanghao, "field 'tvAddGoodfriendInfoFriendZhanghao'");
    target.tvAddGoodfriendInfoFriendZhanghao = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_add_goodfriend_info_place, "field 'tvAddGoodfriendInfoPlace'");
    target.tvAddGoodfriendInfoPlace = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_add_goodfriend_info_birthday, "field 'tvAddGoodfriendInfoBirthday'");
    target.tvAddGoodfriendInfoBirthday = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_add_goodfriend_info_phone_number, "field 'tvAddGoodfriendInfoPhoneNumber'");
    target.tvAddGoodfriendInfoPhoneNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_add_goodfriend_info_commend_title, "field 'tvAddGoodfriendInfoCommendTitle'");
    target.tvAddGoodfriendInfoCommendTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_add_goodfriend_info_gen_picture1, "field 'ivAddGoodfriendInfoGenPicture1'");
    target.ivAddGoodfriendInfoGenPicture1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_add_goodfriend_info_gen_picture2, "field 'ivAddGoodfriendInfoGenPicture2'");
    target.ivAddGoodfriendInfoGenPicture2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_add_goodfriend_info_gen_picture3, "field 'ivAddGoodfriendInfoGenPicture3'");
    target.ivAddGoodfriendInfoGenPicture3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_add_goodfriend_info_send_time, "field 'tvAddGoodfriendInfoSendTime'");
    target.tvAddGoodfriendInfoSendTime = (TextView) view;
    // The click is forwarded with the view itself. The fragment's onClick then switches on
    // view.getId() to choose what to do.
    view = finder.findRequiredView(source, R.id.iv_add_goodfriend_info_friend_agree, "field 'ivAddGoodfriendInfoFriendAgree' and method 'onClick'");
    target.ivAddGoodfriendInfoFriendAgree = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_add_goodfriend_info_friend_agree_count, "field 'tvAddGoodfriendInfoFriendAgreeCount'");
    target.tvAddGoodfriendInfoFriendAgreeCount = (TextView) view;
    // The id with the rl_ prefix is bound to the field named llAddGoodfriendInfoMore, which is a
    // RelativeLayout. The layout's type has to match the cast, not the field's name.
    view = finder.findRequiredView(source, R.id.rl_add_goodfriend_info_more, "field 'llAddGoodfriendInfoMore' and method 'onClick'");
    target.llAddGoodfriendInfoMore = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_add_goodfriend_info_gen_send, "field 'llAddGoodfriendInfoGenSend' and method 'onClick'");
    target.llAddGoodfriendInfoGenSend = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_friend_actional_picture, "field 'llFriendActionaPicture'");
    target.llFriendActionaPicture = (LinearLayout) view;
    // A click on this button reaches onClick, which asks the presenter to follow or unfollow using
    // the current memberId and relationStatus.
    view = finder.findRequiredView(source, R.id.bt_add_goodfriend_info_add_friend, "field 'btAddGoodfriendInfoAddFriend' and method 'onClick'");
    target.btAddGoodfriendInfoAddFriend = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
  }

  /**
   * Only the fields are cleared; the listeners stay on the views. After this runs, onGetFriendInfo
   * sees a null button and skips binding a reply that arrives late.
   */
  public void reset(AddGoodFriendInfoFragment target) {
    target.civAddGoodfriendInfoFriendIcon = null;
    target.tvAddGoodfriendInfoFriendNick = null;
    target.ivAddGoodfriendInfoFriendSex = null;
    target.ivAddGoodfriendInfoFriendVip = null;
    target.ivAddGoodfriendInfoFriendYear = null;
    target.tvAddGoodfriendInfoFriendZhanghao = null;
    target.tvAddGoodfriendInfoPlace = null;
    target.tvAddGoodfriendInfoBirthday = null;
    target.tvAddGoodfriendInfoPhoneNumber = null;
    target.tvAddGoodfriendInfoCommendTitle = null;
    target.ivAddGoodfriendInfoGenPicture1 = null;
    target.ivAddGoodfriendInfoGenPicture2 = null;
    target.ivAddGoodfriendInfoGenPicture3 = null;
    target.tvAddGoodfriendInfoSendTime = null;
    target.ivAddGoodfriendInfoFriendAgree = null;
    target.tvAddGoodfriendInfoFriendAgreeCount = null;
    target.llAddGoodfriendInfoMore = null;
    target.llAddGoodfriendInfoGenSend = null;
    target.llFriendActionaPicture = null;
    target.btAddGoodfriendInfoAddFriend = null;
  }
}
