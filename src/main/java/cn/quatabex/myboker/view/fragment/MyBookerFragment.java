/*
 * Personal-center screen that shows the signed-in user's profile, wallet amount, membership card
 * state and activity counts, and opens detail screens on tap. createView inflates the layout,
 * binds views and registers for EventBus events; initData then fills views from the cached user
 * record and creates the presenter. On resume the presenter is asked to load counts, and it
 * reports back through the MyBookerView callbacks showMemberCard, refreshCounts and the loading
 * methods. EventBus events later reload the cache or patch single views. Every navigation and
 * loading call casts context to MainActivity, so the fragment only works hosted in that activity.
 * onDestroyView undoes the binding and the event registration.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.BokerUserInfoBean;
import cn.quatabex.myboker.bean.MyCardsBagsItemBean;
import cn.quatabex.myboker.bean.PersonalCenterReturnShowEventBus;
import cn.quatabex.myboker.bean.PhoneLoginResultBean;
import cn.quatabex.myboker.database.PersonalInfoDao;
import cn.quatabex.myboker.presenter.MyBookerPresenter;
import cn.quatabex.myboker.presenter.contract.MyBookerContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.view.act.BelieveValueActivity;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.act.MyBokerItemActivity;
import cn.quatabex.myboker.view.act.MyBorrowAndDetailActivity;
import cn.quatabex.myboker.view.act.MyBuyAndDetailActivity;
import cn.quatabex.myboker.view.act.MyCardsBagsActivity;
import cn.quatabex.myboker.view.act.MyMessageAndDetailActivity;
import cn.quatabex.myboker.view.act.MyMoneyBagsActivity;
import cn.quatabex.myboker.view.act.MyProfitActivity;
import cn.quatabex.myboker.view.act.MyStorageBookActivity;
import cn.quatabex.myboker.view.act.PersonalInfoActivity;
import cn.quatabex.myboker.view.fragment.iview.MyBookerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心界面
 */

public class MyBookerFragment extends BaseFragment implements MyBookerView {

    private static final String TAG = "MyBookerFragment";

    /**
     * These fields are set by the view injector and cleared on reset; they are null outside the
     * span between createView and onDestroyView.
     */
    @InjectView(R.id.civ_icon_author)
    CircleImageView civIconAuthor;
    @InjectView(R.id.ll_level)
    LinearLayout llLevel;
    @InjectView(R.id.iv_year)
    ImageView ivYear;
    @InjectView(R.id.iv_vip)
    ImageView ivVip;
    @InjectView(R.id.rl_myboker_item_my_card_bags)
    RelativeLayout rlMybokerItemMyCardBags;



    @InjectView(R.id.rl_author_huiyuan)
    RelativeLayout rlAuthorHuiyuan;
    @InjectView(R.id.tv_myboker_truename)
    TextView tvMybokerTruename;
    @InjectView(R.id.tv_myboker_nick_name)
    TextView tvMybokerNickName;
    @InjectView(R.id.rl_myboker_item_certern_name)
    RelativeLayout rlMybokerItemCerternName;
    @InjectView(R.id.tv_myboker_card)
    TextView tvMybokerCard;
    @InjectView(R.id.ll_belive)
    LinearLayout llBelive;
    @InjectView(R.id.tv_believe_value)
    TextView tvBeliveValue;


    @InjectView(R.id.iv_my_storage)
    ImageView ivMyStorage;
    @InjectView(R.id.tv_my_storage_count)
    TextView tvMyStorageCount;
    @InjectView(R.id.tv_my_storage)
    TextView tvMyStorage;
    @InjectView(R.id.rl_my_book_storage)
    RelativeLayout rlMyStorage;


    @InjectView(R.id.iv_my_borrow)
    ImageView ivMyBorrow;
    @InjectView(R.id.tv_my_borrow_count)
    TextView tvMyBorrowCount;
    @InjectView(R.id.tv_my_borrow)
    TextView tvMyBorrow;
    @InjectView(R.id.rl_my_book_borrow)
    RelativeLayout rlMyBookBorrow;


    @InjectView(R.id.iv_my_buy)
    ImageView ivMyBuy;
    @InjectView(R.id.tv_my_buy_count)
    TextView tvMyBuyCount;
    @InjectView(R.id.tv_my_buy)
    TextView tvMyBuy;
    @InjectView(R.id.rl_my_book_buy)
    RelativeLayout rlMyBookBuy;


    @InjectView(R.id.iv_my_message)
    ImageView ivMyMessage;
    @InjectView(R.id.tv_my_message_count)
    TextView tvMyMessageCount;
    @InjectView(R.id.tv_my_message)
    TextView tvMyMessage;
    @InjectView(R.id.rl_my_message)
    RelativeLayout rlMyMessage;



    @InjectView(R.id.vp_home_autoplay)
    LinearLayout vpHomeAutoplay;

    @InjectView(R.id.tv_myboker_author_marker)
    TextView tvMybokerAuthorMarker;
    @InjectView(R.id.ll_myboker_author_marker)
    LinearLayout llMybokerAuthorMarker;
    @InjectView(R.id.tv_myboker_author_borrow_counts)
    TextView tvMybokerAuthorBorrowCounts;
    @InjectView(R.id.ll_myboker_author_borrow_counts)
    LinearLayout llMybokerAuthorBorrowCounts;
    @InjectView(R.id.tv_myboker_author_save_book_money)
    TextView tvMybokerAuthorSaveBookMoney;
    @InjectView(R.id.ll_myboker_author_save_book_money)
    LinearLayout llMybokerAuthorSaveBookMoney;



    @InjectView(R.id.rl_myboker_item_my_bags)
    RelativeLayout rlMybokerItemMyBags;
    @InjectView(R.id.rl_myboker_item_invite_friend)
    RelativeLayout rlMybokerItemInviteFriend;
    @InjectView(R.id.rl_myboker_item_uer_look)
    RelativeLayout rlMybokerItemUerLook;
    @InjectView(R.id.tv_myboker_amount)
    TextView tvMybokerAmount;
    @InjectView(R.id.rl_myboker_item_my_profit)
    RelativeLayout rlMybokerItemCerternProfit;
    @InjectView(R.id.rl_myboker_item_idea_back)
    RelativeLayout rlMybokerItemIdeaBack;
    @InjectView(R.id.rl_myboker_item_set)
    RelativeLayout rlMybokerItemSet;




    /**
     * These values are copied from the cached user info in showUserInfo; refreshCounts uses locals
     * of the same names and does not update them.
     */
    private int orderCount;
    private int borrowCount;
    private int newsCount;
    private int storeCount;
    private String memberCardNo;
    private String nickName;
    private int getCount;

    private double saveFee;
    private String certificatesNo;
    private int repayCount;

    private double amount;
    /**
     * Created lazily on the first loadUserInfo call and then reused for every reload.
     */
    private PersonalInfoDao userInfoCache;
    /**
     * Kept across initData calls by the null check, so a single presenter serves the fragment's
     * lifetime.
     */
    private MyBookerContract presenter;



    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to container; the fragment machinery attaches the returned
        // view itself.
        View view = LayoutInflater.from(context).inflate
                (R.layout.fragment_mybooker, container, false);
        // Must come before the EventBus registration: the sticky login event can be delivered
        // during register and leads to showUserInfo, which writes to bound views.
        ButterKnife.inject(this, view);
        EventBus.getDefault().register(this);
        return view;
    }


    /**
     * Loads the cache before creating the presenter, so cached values are on screen before any
     * count refresh replaces them.
     */
    @Override
    protected void initData() {
        loadUserInfo();
        if (presenter == null) {
            presenter = new MyBookerPresenter(this);
        }
    }


    /**
     * 载入缓存的用户信息
     */
    private void loadUserInfo() {
        if (userInfoCache == null) {
            userInfoCache = new PersonalInfoDao(context);
        }
        // Returns null when nothing is cached; the views then keep their layout defaults.
        BokerUserInfoBean userInfo = userInfoCache.getUserInfo();
        if (userInfo != null) {
            showUserInfo(userInfo);
        }
    }


    /**
     * Reset and unregister pair with inject and register in createView. Without unregistering,
     * events would reach nulled fields, and EventBus rejects registering the same subscriber again
     * on the next createView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }


    /**
     * The listed ids are the views the injector wires to this method; an id added here also needs
     * a binding in the injector.
     */
    @OnClick({R.id.civ_icon_author, R.id.ll_belive, R.id.rl_my_book_buy, R.id.rl_my_book_borrow,
            R.id.rl_my_book_storage, R.id.rl_my_message,
            R.id.rl_myboker_item_my_bags, R.id.rl_myboker_item_my_card_bags,
            R.id.rl_myboker_item_invite_friend, R.id.rl_myboker_item_uer_look,
            R.id.rl_myboker_item_my_profit, R.id.rl_myboker_item_certern_name,
            R.id.rl_myboker_item_idea_back, R.id.rl_myboker_item_set,
            R.id.ll_myboker_author_marker, R.id.ll_myboker_author_borrow_counts,
            R.id.ll_myboker_author_save_book_money
    })
    public void onClick(View view) {
        // A fresh bundle per click, filled only for the cases that open MyBokerItemActivity, where
        // mybokerItemType picks that screen's content.
        Bundle bundle = new Bundle();
        // Dispatches on the clicked view's id; ll_myboker_author_borrow_counts and
        // rl_my_book_borrow both open the same borrow screen.
        switch (view.getId()) {
            //头像
            case R.id.civ_icon_author:
                ((MainActivity) context).navigateTo(PersonalInfoActivity.class,false);
                break;
            //我的借阅，详细信息
            case R.id.ll_myboker_author_borrow_counts:
                ((MainActivity) context).navigateTo(MyBorrowAndDetailActivity.class,false);
                break;
            //我节省的书款，详细信息
            case R.id.ll_myboker_author_save_book_money:
                // Type 7 passed with the bundle overload of navigateTo; the other item rows below
                // use 2 to 6.
                bundle.putInt("mybokerItemType",7);
                ((MainActivity) context).navigateTo(MyBokerItemActivity.class,false,null,bundle);
                break;
            //我的信用值详情列表
            case R.id.ll_belive:
                ((MainActivity) context).navigateTo(BelieveValueActivity.class,false);
                break;
            //我的库存
            case R.id.rl_my_book_storage:
                ((MainActivity) context).navigateTo(MyStorageBookActivity.class,false);
                break;
            //我的借阅
            case R.id.rl_my_book_borrow:
                ((MainActivity) context).navigateTo(MyBorrowAndDetailActivity.class,false);
                break;
            //我的购买
            case R.id.rl_my_book_buy:
                ((MainActivity) context).navigateTo(MyBuyAndDetailActivity.class,false);
                break;
            //消息
            case R.id.rl_my_message:
                ((MainActivity) context).navigateTo(MyMessageAndDetailActivity.class,false);
                break;
            //我的钱包
            case R.id.rl_myboker_item_my_bags:
                ((MainActivity) context).navigateTo(MyMoneyBagsActivity.class,false);
                break;
            //我的卡券包
            case R.id.rl_myboker_item_my_card_bags:
                ((MainActivity) context).navigateTo(MyCardsBagsActivity.class,false);
                break;
            //邀请好友
            case R.id.rl_myboker_item_invite_friend:
                bundle.putInt("mybokerItemType",2);
                ((MainActivity) context).navigateTo(MyBokerItemActivity.class,false,null,bundle);
                break;
            //用户须知
            case R.id.rl_myboker_item_uer_look:
                bundle.putInt("mybokerItemType",3);
                ((MainActivity) context).navigateTo(MyBokerItemActivity.class,false,null,bundle);
                break;
            //我的收益
            case R.id.rl_myboker_item_my_profit:
                ((MainActivity) context).navigateTo(MyProfitActivity.class,false);
                break;
            //实名认证
            case R.id.rl_myboker_item_certern_name:
                bundle.putInt("mybokerItemType",4);
                ((MainActivity) context).navigateTo(MyBokerItemActivity.class,false,null,bundle);
                break;
            //意见反馈
            case R.id.rl_myboker_item_idea_back:
                bundle.putInt("mybokerItemType",5);
                ((MainActivity) context).navigateTo(MyBokerItemActivity.class,false,null,bundle);
                break;
            //设置
            case R.id.rl_myboker_item_set:
                bundle.putInt("mybokerItemType",6);
                ((MainActivity) context).navigateTo(MyBokerItemActivity.class,false,null,bundle);
                break;
        }
    }

    /**
     * 个人信息改变 更新用户信息
     *
     * @param dataBean 登录结果数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(final PhoneLoginResultBean.DataBean dataBean) {
        // The event's fields are not read; it only triggers a reload from the local cache. Because
        // the subscription is sticky, a login posted before registration still arrives when
        // createView registers.
        if (dataBean != null) {
            loadUserInfo();
        }
    }

    //将个人信息赋值到各个控件
    private void showUserInfo(BokerUserInfoBean userInfo) {
        // Glide.with(this) ties the request to the fragment's lifecycle; the logo is shown while
        // loading and also when the load fails.
        Glide.with(this)
                .load(userInfo.getHeadImgUrl())
                .asBitmap()
                .placeholder(R.mipmap.logo200)
                .error(R.mipmap.logo200)
                .into(civIconAuthor);

        LogUtil.debug(TAG, "]]]]]]HeadImgUrl" +userInfo.getHeadImgUrl());
        LogUtil.debug(TAG, "]]]]memberID" +userInfo.getUserId());
        LogUtil.debug(TAG, "]]]]mobile" +userInfo.getMobile());
        nickName = userInfo.getNickName();
        tvMybokerNickName.setText(nickName);
        LogUtil.debug(TAG, "]]]]nickName" +nickName);

        memberCardNo = userInfo.getMemberCardNo();
        LogUtil.debug(TAG, "]]]]mMemberCardNo" +memberCardNo);

        LogUtil.debug(TAG, "]]]]creditPoints" +userInfo.getCreditPoints());
        //我的钱包金额
        amount = userInfo.getAmount();
        // Concatenating a double always shows a decimal: an amount of 12 displays as "12.0", and
        // 12.5 as "12.5".
        tvMybokerAmount.setText(""+amount);
        LogUtil.debug(TAG, "]]]]mAmount" +amount);

        storeCount = userInfo.getStoreCount();
        LogUtil.debug(TAG, "]]]]mStoreCount" +storeCount);

        borrowCount = userInfo.getBorrowCount();
        LogUtil.debug(TAG, "]]]]mBorrowCount" +borrowCount);

        orderCount = userInfo.getOrderCount();
        LogUtil.debug(TAG, "]]]]mOrderCount" +orderCount);
        newsCount = userInfo.getNewsCount();
        LogUtil.debug(TAG,"====mNewsCount===="+newsCount);

        saveFee = userInfo.getSaveFee();
        LogUtil.debug(TAG, "]]]]mSaveFee" +saveFee);
        //实名认证
        certificatesNo = userInfo.getCertificatesNo();

        // The label is chosen only from the authentication flag; the certificate number is stored
        // but not shown.
        boolean isAuthenticate = userInfo.isAuthenticate();
        if(isAuthenticate){
            tvMybokerTruename.setText("已实名");
        }else {
            tvMybokerTruename.setText("未实名");
        }
        LogUtil.debug(TAG, "]]]]mCertificatesNo" +certificatesNo);
        LogUtil.debug(TAG, "]]]]isAuthenticate" +isAuthenticate);
        LogUtil.debug(TAG, "]]]]memberTypeName" +userInfo.getMemberTypeName());
        getCount = userInfo.getGetCount();
        LogUtil.debug(TAG, "]]]]mGetCount" +getCount);
        repayCount = userInfo.getRepayCount();
        LogUtil.debug(TAG, "]]]]mRepayCount" +repayCount);

    }

    /**
     * Sets a badge from a count: 0 hides it, 1 to 99 show the number, anything above 99 shows
     * "99+". For example 7 gives "7" and 150 gives "99+"; a negative count such as -3 is shown as
     * "-3".
     */
    private void setCountText(TextView textView, int count) {
        if (count == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            if (count > 99) {
                textView.setText("99+");
            } else {
                textView.setText("" + count);
            }
        }
    }

    /**
     * Not sticky, so only events posted while the fragment is registered arrive. Types not listed
     * are ignored, and type 8 reloads everything from the cache, whereas types 1 to 4 patch a
     * single view with the value the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PersonalCenterReturnShowEventBus eventBean) {
        if (eventBean != null) {
            switch (eventBean.getType()) {
                case 8://刷新个人信息
                    loadUserInfo();
                    break;
                case 1://头像刷新
                    Glide.with(this)
                            .load(eventBean.getHeadIcon())
                            .asBitmap()
                            .placeholder(R.mipmap.logo200)
                            .error(R.mipmap.logo200)
                            .into(civIconAuthor);
                    break;
                case 2://账户余额
                    tvMybokerAmount.setText(""+eventBean.getAmount());
                    break;
                case 3://昵称
                    tvMybokerNickName.setText(eventBean.getNickName());
                    break;
                case 4://实名认证
                    tvMybokerTruename.setText("已实名");
                    break;
                // Hands control back to MainActivity instead of changing this fragment's views.
                case 5:
                    ((MainActivity)context).onPersonalCenterReturn();
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.debug(TAG,"=====onResume==");
        // Reads the host's current fragment so the counts load only when this screen is the one
        // shown.
        BaseFragment currentFragment = ((MainActivity) context).currentFragment;
        LogUtil.debug(TAG,"=====onResume=="+"currentFragment=="+currentFragment);
        if (currentFragment instanceof MyBookerFragment){
            LogUtil.debug(TAG,"=====onResume==");
            // presenter is null until initData has run, so a resume before that skips the count
            // request.
            if (presenter != null)
                presenter.loadQuantity();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        LogUtil.debug(TAG,"=====onPause===");
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtil.debug(TAG,"=====onSaveInstanceState===");
    }

    @Override
    public void showLoading() {
        ((MainActivity) context).showLoading("");
    }

    @Override
    public void hideLoading() {
        ((MainActivity) context).hideLoading2();
    }


    /**
     * Shows the membership state: status 1 selects the VIP icon, selects the year icon only for
     * the literal type name "年卡", and shows the type name as text. Any other status hides the text
     * and clears both icons. A null inner data leaves every view unchanged, while a null data
     * argument would fail on getData.
     */
    @Override
    public void showMemberCard(MyCardsBagsItemBean data) {
        MyCardsBagsItemBean.DataBean dataBean = data.getData();
        if(dataBean!=null){
            int status = dataBean.getStatus();
            String memberTypeName = dataBean.getMemberTypeName();

            if(status == 1){
                ivVip.setSelected(true);
                if(TextUtils.equals("年卡",memberTypeName)){
                    ivYear.setSelected(true);
                }else{
                    ivYear.setSelected(false);
                }
                tvMybokerCard.setText(memberTypeName);
                tvMybokerCard.setVisibility(View.VISIBLE);
            }else {
                tvMybokerCard.setVisibility(View.GONE);
                ivVip.setSelected(false);
                ivYear.setSelected(false);
            }

        }
    }

    /**
     * Its locals shadow the fields of the same names, so the fields keep the values from the
     * cache. The header shows the total borrow count, while the borrow badge uses borrowingCount.
     * Counts pass through setCountText, so zero hides a badge.
     */
    @Override
    public void refreshCounts(PhoneLoginResultBean.DataBean beanData) {
        int borrowCount = beanData.getBorrowCount();
        int storeCount = beanData.getStoreCount();
        int buyCount = beanData.getBuyCount();
        int newsCount = beanData.getNewsCount();//消息数
        int borrowingCount = beanData.getBorrowingCount();//借阅中数量
        int creditPoints = beanData.getCreditPoints();//信用值
        int points = beanData.getPoints();//集市值
        double saveFee = beanData.getSaveFee();//节省书款
        tvMybokerAuthorBorrowCounts.setText("" + borrowCount);
        // saveFee is a double and prints with a decimal, for example "3.0".
        tvMybokerAuthorSaveBookMoney.setText(""+saveFee);
        tvBeliveValue.setText(""+creditPoints);
        tvMybokerAuthorMarker.setText(""+points);

        //库存数量
        setCountText(tvMyStorageCount, storeCount);

        //借阅数量
        setCountText(tvMyBorrowCount, borrowingCount);


        //购买数量,如果是0，则不显示
        setCountText(tvMyBuyCount, buyCount);

        //消息：如果是0，则不显示
        setCountText(tvMyMessageCount, newsCount);

        LogUtil.debug(TAG, "===borrowCount==" + borrowCount + "==creditPoints=====" +
                creditPoints + "===points====" + points+"===saveFee=="+saveFee);
    }


}
