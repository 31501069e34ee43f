/*
 * Shows one member's profile in the add-friend screen and lets the user follow or unfollow that
 * member. The member to look up comes from memberId at initData, or from sticky EventBus events:
 * scan or add-friend events of type 2 or 3, and circle or search result beans. Each path calls
 * AddFriendPresenter.scanCodeAddFriend, and the reply returns through onGetFriendInfo, which fills
 * in the views. whereType records which path started the lookup, so handleFinish can react to a
 * failed lookup in different ways. The fragment registers with EventBus in initData and
 * unregisters in onDestroyView, where ButterKnife.reset also nulls the views.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.QuanZiResultBean;
import cn.quatabex.myboker.bean.QuanZiSearchFriendResultBean;
import cn.quatabex.myboker.bean.RefreshingQuanZiBeanEventBus;
import cn.quatabex.myboker.bean.ScanCodeAddFriendBeanEventBus;
import cn.quatabex.myboker.bean.ScanCodeAddFriendResultBean;
import cn.quatabex.myboker.bean.ScanCodeAddFriendResultBean.DataBean;
import cn.quatabex.myboker.bean.ScanCodeAddFriendResultBean.DataBean.ShareReadingListBean;
import cn.quatabex.myboker.bean.ScanCodeAddFriendResultBean.DataBean.ShareReadingListBean.ShareReadingImageListBean;
import cn.quatabex.myboker.presenter.AddFriendPresenter;
import cn.quatabex.myboker.presenter.contract.AddFriendContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.AddFriendActivity;
import cn.quatabex.myboker.view.act.QuanZiDetailActivity;
import cn.quatabex.myboker.view.fragment.iview.AddFriendView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddGoodFriendInfoFragment extends BaseFragment implements AddFriendView {
	@InjectView(R.id.civ_add_goodfriend_info_friend_icon)
	CircleImageView civAddGoodfriendInfoFriendIcon;
	@InjectView(R.id.tv_add_goodfriend_info_friend_nick)
	TextView tvAddGoodfriendInfoFriendNick;
	@InjectView(R.id.iv_add_goodfriend_info_friend_sex)
	ImageView ivAddGoodfriendInfoFriendSex;
	@InjectView(R.id.iv_add_goodfriend_info_friend_vip)
	ImageView ivAddGoodfriendInfoFriendVip;
	@InjectView(R.id.iv_add_goodfriend_info_friend_year)
	ImageView ivAddGoodfriendInfoFriendYear;
	@InjectView(R.id.tv_add_goodfriend_info_friend_zhanghao)
	TextView tvAddGoodfriendInfoFriendZhanghao;
	@InjectView(R.id.tv_add_goodfriend_info_place)
	TextView tvAddGoodfriendInfoPlace;
	@InjectView(R.id.tv_add_goodfriend_info_birthday)
	TextView tvAddGoodfriendInfoBirthday;
	@InjectView(R.id.tv_add_goodfriend_info_phone_number)
	TextView tvAddGoodfriendInfoPhoneNumber;
	@InjectView(R.id.tv_add_goodfriend_info_commend_title)
	TextView tvAddGoodfriendInfoCommendTitle;
	@InjectView(R.id.iv_add_goodfriend_info_gen_picture1)
	ImageView ivAddGoodfriendInfoGenPicture1;
	@InjectView(R.id.iv_add_goodfriend_info_gen_picture2)
	ImageView ivAddGoodfriendInfoGenPicture2;
	@InjectView(R.id.iv_add_goodfriend_info_gen_picture3)
	ImageView ivAddGoodfriendInfoGenPicture3;
	@InjectView(R.id.tv_add_goodfriend_info_send_time)
	TextView tvAddGoodfriendInfoSendTime;
	@InjectView(R.id.iv_add_goodfriend_info_friend_agree)
	ImageView ivAddGoodfriendInfoFriendAgree;
	@InjectView(R.id.tv_add_goodfriend_info_friend_agree_count)
	TextView tvAddGoodfriendInfoFriendAgreeCount;
	@InjectView(R.id.rl_add_goodfriend_info_more)
	RelativeLayout llAddGoodfriendInfoMore;
	@InjectView(R.id.ll_add_goodfriend_info_gen_send)
	LinearLayout llAddGoodfriendInfoGenSend;
	@InjectView(R.id.ll_friend_actional_picture)
	LinearLayout llFriendActionaPicture;
	@InjectView(R.id.bt_add_goodfriend_info_add_friend)
	Button btAddGoodfriendInfoAddFriend;

	/**
	 * Zero means no member yet, and initData only sends a request when memberId is nonzero. It is
	 * sent as a string built by concatenation, so 42 becomes "42". bindFriendInfo overwrites it
	 * with the id in the reply.
	 */
	private int memberId;
	/**
	 * Created lazily, either in initData or in the type 2/3 event handler. It is set to null in
	 * onDestroyView and onAddFriendSuccess; after that, button clicks do nothing and the circle or
	 * search events skip their request.
	 */
	private AddFriendContract mPresenter;
	private int whereType = 0;// 2：扫码得到的  3：添加朋友获取到的  4：圈子或搜索好友获取到的
	/**
	 * Set only by bindFriendInfo. A value of 1 shows the unfollow label and the unfollow toast, 2
	 * hides the button, and any other value shows the follow label. The value is passed unchanged
	 * to attentionAction.
	 */
	private int relationStatus;
	/**
	 * Holds the first entry of the reply's share list. While it is null, a click on the share row
	 * does nothing.
	 */
	private ShareReadingListBean shareReading;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is inflated with attachToRoot false because the fragment framework attaches the
		// returned view to container itself.
		View view = LayoutInflater.from(context).inflate(R.layout.fragment_add_good_friend_info, container, false);
		// This must follow inflation because ButterKnife looks up the ids inside this root. Until
		// it runs, every injected field is null.
		ButterKnife.inject(this, view);
		return view;
	}

	@Override
	protected void initData() {
		// 订阅this
		EventBus.getDefault().register(this);
		// The presenter may already exist here if a type 2 or 3 sticky event created it during
		// register.
		if (mPresenter == null) {
			mPresenter = new AddFriendPresenter(this);
		}
		LogUtil.debug("AddFriendActivity", "==onCreateView==AddGoodFriendInfoFragment=======mMemberID===" + memberId);
		// A memberId of 0 means no id has been given yet, so no lookup is started.
		if(memberId != 0) {
			mPresenter.scanCodeAddFriend(memberId + "", false);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		LogUtil.debug("AddFriendActivity", "==onResume==AddGoodFriendInfoFragment");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// 回收黏性事件
		EventBus.getDefault().removeAllStickyEvents();
		// 解绑this
		EventBus.getDefault().unregister(this);
		if (mPresenter != null) {
			mPresenter = null;
		}
		LogUtil.debug("AddFriendActivity", "=====onDestroyView===mAddGoodFriendInfoFragmentPresenter===" + mPresenter);
		// Sets the view fields to null. onGetFriendInfo relies on this to recognise a destroyed
		// view.
		ButterKnife.reset(this);
	}

	@Override
	public void onAddFriendSuccess() {
		
		// relationStatus still holds the value from before the action. So 1 means the user was
		// following the member and has just unfollowed.
		if(relationStatus == 1) 
			ToastUtils.show(context, "取消关注成功");
		else
			ToastUtils.show(context, "关注好友成功");
		
		// Posts a plain refresh event, then closes the host activity.
		RefreshingQuanZiBeanEventBus result = new RefreshingQuanZiBeanEventBus();
		EventBus.getDefault().post(result);
		
		if (mPresenter != null) {
			mPresenter = null;
		}
		
		((AddFriendActivity) context).finish();
	}

	@Override
	public void onGetFriendInfo(ScanCodeAddFriendResultBean scanCodeAddFriendResultBean) {
		// Clears sticky events so that the lookup request is not replayed when a subscriber
		// registers again.
		EventBus.getDefault().removeAllStickyEvents();
		// After onDestroyView the injected views are null, so a late reply is not bound.
		if (scanCodeAddFriendResultBean != null && btAddGoodfriendInfoAddFriend != null) {
			DataBean data = scanCodeAddFriendResultBean.getData();
			if (data != null) {
				bindFriendInfo(data);
			}
		}
	}

	@Override
	public void showLoading() {
		((AddFriendActivity) context).showLoading("");

	}

	@Override
	public void hideLoading() {
		((AddFriendActivity) context).hideLoading2();
	}

	@Override
	public void onRequestStart() {

	}

	@Override
	public void onRequestEnd() {

	}

	@Override
	public void handleFinish() {
		// Clears sticky events first, then reacts according to the path that started the failed
		// lookup.
		EventBus.getDefault().removeAllStickyEvents();
		
		switch (whereType) {
		// Scan path: shows a toast and posts an event of type 4. This fragment's own onEvent only
		// handles types 2 and 3, so it ignores this event.
		case 2:
			ToastUtils.show(MybokerApplication.context, "未找到好友信息");
			ScanCodeAddFriendBeanEventBus eventObjectBean2 = new  ScanCodeAddFriendBeanEventBus();
			eventObjectBean2.setFriendInfoType(4);
			EventBus.getDefault().post(eventObjectBean2);
			break;
		case 3:
			ScanCodeAddFriendBeanEventBus eventObjectBean3 = new  ScanCodeAddFriendBeanEventBus();
			eventObjectBean3.setFriendInfoType(4);
			EventBus.getDefault().post(eventObjectBean3);
			break;
		// Circle or search path: closes the host activity.
		case 4:
			((AddFriendActivity) context).finish();
			break;

		// whereType stays 0 when the lookup started from initData, so nothing happens in that
		// case.
		default:
			break;
		}
	}

	/**
	 * 处理点击事件
	 * 
	 * @param view
	 */
	@OnClick({ R.id.ll_add_goodfriend_info_gen_send, R.id.rl_add_goodfriend_info_more, R.id.bt_add_goodfriend_info_add_friend, R.id.iv_add_goodfriend_info_friend_agree })
	public void onClick(View view) {
		switch (view.getId()) {
		// Opens the detail screen with the first shared post, but only when the reply contained
		// one.
		case R.id.ll_add_goodfriend_info_gen_send:
			if(shareReading != null) {
				Bundle bundle = new Bundle();
				bundle.putBoolean("quanzi_detail_is_friend", true);
				bundle.putSerializable("quanzi_detail_friend_info", shareReading);
				((AddFriendActivity) context).navigateTo(QuanZiDetailActivity.class, false, null, bundle);
			}
			
			break;
		case R.id.rl_add_goodfriend_info_more:
			// Posts a sticky event of type 1 that carries the current memberId. It stays on the
			// bus until sticky events are removed.
			ScanCodeAddFriendBeanEventBus eventObjectBean = new ScanCodeAddFriendBeanEventBus();
			eventObjectBean.setFriendInfoType(1);
	        eventObjectBean.setFriendId(memberId + "");
	        EventBus.getDefault().postSticky(eventObjectBean);
			break;

		case R.id.bt_add_goodfriend_info_add_friend:
			// After a successful follow action or onDestroyView the presenter is null, and the
			// click is ignored.
			if (mPresenter != null) {
				mPresenter.attentionAction(memberId, relationStatus);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 订阅好友信息显示的开启
	 * 
	 * @param beanEventBus
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onEvent(ScanCodeAddFriendBeanEventBus beanEventBus) {
		// Event types 2 and 3 differ only in the whereType they record; the friend id string is
		// passed to the presenter as it is. Any other type is ignored.
		LogUtil.debug("AddFriendActivity", "===onEvent==" + beanEventBus);
		if (beanEventBus != null) {
			int friendInfoType = beanEventBus.getFriendInfoType();
			if (friendInfoType == 2) {
				whereType = 2;
				if (mPresenter == null) {
					mPresenter = new AddFriendPresenter(this);
				}
				mPresenter.scanCodeAddFriend(beanEventBus.getFriendId(), false);
				LogUtil.debug("AddFriendActivity", "===getFriendId==" + beanEventBus.getFriendId() + "===whereType==" + whereType);
			}else if (friendInfoType == 3) {
				whereType = 3;
				if (mPresenter == null){
					mPresenter = new AddFriendPresenter(this);
				}
				mPresenter.scanCodeAddFriend(beanEventBus.getFriendId(), false);
				LogUtil.debug("AddFriendActivity", "===getFriendId==" + beanEventBus.getFriendId() + "===whereType==" + whereType);
			}

		}
	}

	// 显示好友信息
	private void bindFriendInfo(DataBean data) {
		// The reply's member id and relation status overwrite the fields, so later clicks use the
		// values from the server.
		String friendHead = data.getHeadImgUrl();
		LogUtil.debug("AddGoodFriendInfoFragment", "]]]]headImgUrl" + friendHead);
		String friendNick = data.getNickName();
		String friendProvince = data.getProvince();
		String friendCity = data.getCity();
		String friendPhone = data.getMobile();
		String friendBirthday = data.getBirthday();
		String friendCardNo = data.getMemberCardNo();// 卡号
		String friendAccountName = data.getAccountName();// 账号
		int sex = data.getSex();
		String memberTypeName = data.getMemberTypeName();
		memberId = data.getMemberID();
		relationStatus = data.getRelationStatus();
		LogUtil.debug("AddFriendActivity", "==mRelationStatus==" + relationStatus);
		
		// The relation status sets the button's background, label and visibility together.
		if(relationStatus == 1) { // 已关注好友
			btAddGoodfriendInfoAddFriend.setBackgroundResource(R.drawable.selector_library_dialog_yes_bg);
			btAddGoodfriendInfoAddFriend.setText(R.string.string_tv_cancle_care_friend);
			btAddGoodfriendInfoAddFriend.setVisibility(View.VISIBLE);
		}else if(relationStatus == 2) {// 不显示
			btAddGoodfriendInfoAddFriend.setVisibility(View.GONE);
		} else {// 未关注好友
			btAddGoodfriendInfoAddFriend.setBackgroundResource(R.drawable.selector_borrow_pay_bg);
			btAddGoodfriendInfoAddFriend.setText(R.string.string_tv_care_friend);
			btAddGoodfriendInfoAddFriend.setVisibility(View.VISIBLE);
		}

		// Glide shows logo200 while the avatar loads and again if loading fails.
		com.bumptech.glide.Glide.with(this).load(friendHead).asBitmap().error(R.mipmap.logo200).placeholder(R.mipmap.logo200).into(civAddGoodfriendInfoFriendIcon);

		tvAddGoodfriendInfoFriendNick.setText(friendNick);
		tvAddGoodfriendInfoBirthday.setText(friendBirthday);
		tvAddGoodfriendInfoPhoneNumber.setText(friendPhone);
		// Joins the two parts and treats a null part as empty: province "A" with a null city gives
		// "A".
		tvAddGoodfriendInfoPlace.setText((friendProvince == null ? "" : friendProvince) + (friendCity == null ? "" : friendCity));
		tvAddGoodfriendInfoFriendZhanghao.setText(friendAccountName);
		
		// A sex value of 1 shows the boy icon and 2 shows the girl icon; any other value hides the
		// icon.
		if (sex == 1) {// 男
			ivAddGoodfriendInfoFriendSex.setImageResource(R.mipmap.sex_boy);
		} else if (sex == 2) {// 女
			ivAddGoodfriendInfoFriendSex.setImageResource(R.mipmap.sex_girl);
		} else {
			ivAddGoodfriendInfoFriendSex.setVisibility(View.GONE);
		}
		
		List<ShareReadingListBean> shareReadingList = data.getShareReadingList();
        // Only the first shared post is shown.
        if(shareReadingList != null && shareReadingList.size() > 0) {
        	shareReading = shareReadingList.get(0);
        	if(shareReading != null) {
        		llAddGoodfriendInfoGenSend.setVisibility(View.VISIBLE);
        		// Copies the avatar URL into the post so that the detail screen opened from
        		// onClick receives it.
        		shareReading.setHeadImgUrl(friendHead);
        		tvAddGoodfriendInfoCommendTitle.setText(shareReading.getShareContent());
        		tvAddGoodfriendInfoSendTime.setText(shareReading.getPubDate());
        		List<ShareReadingImageListBean> shareReadingImageList = shareReading.getShareReadingImageList();
        		if(shareReadingImageList != null && shareReadingImageList.size() > 0) {
        			llFriendActionaPicture.setVisibility(View.VISIBLE);
	        		// loadGenPicture ignores any index above 2. For example, with 5 images only
	        		// the first three load, and showPictureCount(5) leaves the visibility of the
	        		// image views unchanged.
	        		for (int i = 0; i < shareReadingImageList.size(); i++) {
						loadGenPicture(i, shareReadingImageList.get(i).getImageUrl());
						LogUtil.debug("AddGoodFriendInfoFragment", "====shareReadingImageList====" + shareReadingImageList.get(i).getImageUrl());
					}
	        		showPictureCount(shareReadingImageList.size());
        		} else {
        			llFriendActionaPicture.setVisibility(View.GONE);
        		}
        	}else {
        		llAddGoodfriendInfoGenSend.setVisibility(View.GONE);
        	}
        }else {
        	llAddGoodfriendInfoGenSend.setVisibility(View.GONE);
        }
		
	}

	/**
	 * Shows the first size image slots and makes the rest INVISIBLE, so they keep their place in
	 * the layout. Sizes outside 1 to 3 change nothing.
	 */
	private void showPictureCount(int size) {
		switch (size) {
		case 1:
			ivAddGoodfriendInfoGenPicture1.setVisibility(View.VISIBLE);
			ivAddGoodfriendInfoGenPicture2.setVisibility(View.INVISIBLE);
			ivAddGoodfriendInfoGenPicture3.setVisibility(View.INVISIBLE);
			break;
		case 2:
			ivAddGoodfriendInfoGenPicture1.setVisibility(View.VISIBLE);
			ivAddGoodfriendInfoGenPicture2.setVisibility(View.VISIBLE);
			ivAddGoodfriendInfoGenPicture3.setVisibility(View.INVISIBLE);
			break;
		case 3:
			ivAddGoodfriendInfoGenPicture1.setVisibility(View.VISIBLE);
			ivAddGoodfriendInfoGenPicture2.setVisibility(View.VISIBLE);
			ivAddGoodfriendInfoGenPicture3.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}
	}

	/**
	 * 加载好友发布原文的图片
	 * 
	 * @param imageIndex
	 *            图片的下标
	 * @param imageUrl
	 */
	private void loadGenPicture(int imageIndex, String imageUrl) {
		// Indexes 0, 1 and 2 map to the three picture views, which share the same placeholder and
		// error images.
		switch (imageIndex) {
		case 0:
			com.bumptech.glide.Glide.with(this).load(imageUrl).asBitmap().error(R.mipmap.ubooker_picture).placeholder(R.mipmap.ufriend_booker_2).into(ivAddGoodfriendInfoGenPicture1);
			break;
		case 1:
			com.bumptech.glide.Glide.with(this).load(imageUrl).asBitmap().error(R.mipmap.ubooker_picture).placeholder(R.mipmap.ufriend_booker_2).into(ivAddGoodfriendInfoGenPicture2);
			break;
		case 2:
			com.bumptech.glide.Glide.with(this).load(imageUrl).asBitmap().error(R.mipmap.ubooker_picture).placeholder(R.mipmap.ufriend_booker_2).into(ivAddGoodfriendInfoGenPicture3);
			break;

		default:
			break;
		}
	}
	
	/**
	 * 订阅 圈子好友信息显示的开启
	 * @param dataBean
	 */
	@Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
	public void onEvent(QuanZiResultBean.DataBean dataBean) {
		// Records whereType 4. If this event arrives during register, before the presenter is
		// created, the request is skipped here and initData sends it using the memberId set above.
		if(dataBean != null) {
			memberId = dataBean.getMemberID();
			whereType = 4;
			if (mPresenter != null) {
				mPresenter.scanCodeAddFriend(memberId + "", false);
				LogUtil.debug("AddFriendActivity", "===memberID===onEvent==" + memberId);
			}
			LogUtil.debug("AddFriendActivity", "===memberID===onEvent===" + memberId + "===whereType==" + whereType);
		}
	}
	
	/**
	 * 订阅 全局搜索好友信息显示的开启
	 * @param dataBean
	 */
	@Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
	public void onEvent(QuanZiSearchFriendResultBean.DataBean dataBean) {
		// Same as the circle handler: it sets memberId, records whereType 4, and sends the request
		// only if the presenter already exists.
		if(dataBean != null) {
			memberId = dataBean.getMemberID();
			whereType = 4;
			if (mPresenter != null) {
				mPresenter.scanCodeAddFriend(memberId + "", false);
				LogUtil.debug("AddFriendActivity", "===memberID===" + memberId);
			}
			LogUtil.debug("AddFriendActivity", "===memberID===" + memberId + "===whereType==" + whereType);
		}
	}

}
