/*
 * Shows one member book's details, its first comment and a horizontal read list, and turns taps
 * into navigation to payment, comment, location and ranking screens or into a share board.
 * onCreate binds the views and registers for close events, then reads the book id and pre-type
 * flag from the launching Intent. It then asks a BookDetailPresenterImpl, constructed with this
 * activity as its BorrowBookDetailView, to load the book. The detail, comment and read-list
 * methods fill the views and record bookData, isbnId and currentDeviceId, which onClick later
 * packs into Bundles for the next screen. Binding must come before any view access, and onDestroy
 * undoes both the EventBus registration and the binding.
 */
package cn.quatabex.myboker.view.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.BorrowBookDetailBean;
import cn.quatabex.myboker.bean.BorrowBookDetailCommentBean;
import cn.quatabex.myboker.bean.BorrowBookDetailReadListBean;
import cn.quatabex.myboker.bean.CloseActivityEventBus;
import cn.quatabex.myboker.listener.HotListListener;
import cn.quatabex.myboker.listener.ShareListener;
import cn.quatabex.myboker.presenter.BookDetailPresenterImpl;
import cn.quatabex.myboker.presenter.contract.BookDetailPresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.BorrowBookDetailView;
import cn.quatabex.myboker.widget.CircleImageView;

import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookDetailActivity extends BaseActivity implements BorrowBookDetailView {


    @InjectView(R.id.ll_book_case_detail_map)
    LinearLayout llBookCaseDetailMap;
    /**
     * Adapter-facing copy of the read list; showReadList refills this same instance from
     * readListData and hands it to the adapter once.
     */
    List<ListItem> readListItems = new ArrayList<>();
    @InjectView(R.id.view_course_star)
    RatingBar viewCourseStar;
    @InjectView(R.id.iv_bookcase_detail_back)
    ImageView ivBookcaseDetailBack;
    @InjectView(R.id.iv_bookcase_detail_picture)

    ImageView ivBookcaseDetailPicture;
    @InjectView(R.id.ll_bookcase_detail_name)
    TextView llBookcaseDetailName;
    @InjectView(R.id.tv_bookcase_detail_from)
    TextView tvBookcaseDetailFrom;
    @InjectView(R.id.tv_bookcase_detail_ziying)
    TextView tvBookcaseDetailZiying;
    @InjectView(R.id.tv_bookcase_detail_type)
    TextView tvBookcaseDetailType;
    @InjectView(R.id.tv_bookcase_detail_publish)
    TextView tvBookcaseDetailPublish;
    @InjectView(R.id.tv_bookcase_detail_state)
    TextView tvBookcaseDetailState;
    @InjectView(R.id.tv_bookcase_detail_price)
    TextView tvBookcaseDetailPrice;
    @InjectView(R.id.tv_bookcase_detail_price_day)
    TextView tvBookcaseDetailPriceDay;
    @InjectView(R.id.tv_bookcase_detail_buy)
    TextView tvBookcaseDetailBuy;
    @InjectView(R.id.tv_bookcase_detail_borrow)
    TextView tvBookcaseDetailBorrow;
    @InjectView(R.id.tv_book_case_detail_comment_count)
    TextView tvBookCaseDetailCommentCount;
    @InjectView(R.id.civ_bookcase_detail_comment_icon)
    CircleImageView civBookcaseDetailCommentIcon;
    @InjectView(R.id.tv_bookcase_detail_comment_name)
    TextView tvBookcaseDetailCommentName;
    @InjectView(R.id.iv_bookcase_detail_comment_picture1)
    ImageView ivBookcaseDetailCommentPicture1;
    @InjectView(R.id.iv_bookcase_detail_comment_picture2)
    ImageView ivBookcaseDetailCommentPicture2;
    @InjectView(R.id.iv_bookcase_detail_comment_picture3)
    ImageView ivBookcaseDetailCommentPicture3;
    @InjectView(R.id.iv_bookcase_detail_read_list)
    LinearLayout ivBookcaseDetailReadList;
    @InjectView(R.id.rlv_bookcase_read_list)
    RecyclerView rlvookcaseReadList;
    @InjectView(R.id.tv_bookcase_detail_indrodue)
    TextView tvBookcaseDetailIndrodue;
    /**
     * Member book id from the "memberBookID" extra, or 0 when that key is absent. It is passed to
     * the presenter and forwarded to the payment, comment and location screens.
     */
    long memberBookId;

    /**
     * Raw read-list entries from the latest showReadList call; that call clears and refills it
     * before copying it into readListItems.
     */
    private List<BorrowBookDetailReadListBean.DataBean> readListData = new ArrayList<>();
    private RecyclerViewAdapter readListAdapter;
    private BookDetailPresenter presenter;
    private LinearLayoutManager readListLayoutManager;
    @InjectView(R.id.ll_bookcase_detail_from)
    LinearLayout llBookcaseDetailFrom;
    @InjectView(R.id.ll_bookcase_detail_type)
    LinearLayout llBookcaseDetailType;
    @InjectView(R.id.iv_share_book)
    ImageView ivShareBook;
    @InjectView(R.id.iv_bookcase_detail_advert)
    ImageView ivBookcaseDetailAdvert;
    @InjectView(R.id.ll_book_case_detail_comment_picture)
    LinearLayout llBookcaseDetailCommentPicture;
    @InjectView(R.id.ll_bookcase_detail_islook_all)
    LinearLayout llBookcaseDetailIslookAll;
    @InjectView(R.id.tv_bookcase_detail_comment_content)
    TextView tvBookcaseDetailCommentContent;
    @InjectView(R.id.iv_book_case_detail_map)
    ImageView ivBookCaseDetailMap;
    @InjectView(R.id.tv_book_case_detail_map)
    TextView tvBookCaseDetailMap;
    /**
     * Taken from the "is_pre_type" extra. When true, borrow and buy requests carry is_pre_type 2
     * with type 3 instead of 1 and 1, and the location screen receives the flag as "isPre".
     */
    private boolean isPreType = false;
    private ShareAction shareAction;


    /**
     * The four channels offered on the share board that initShare builds.
     */
    final SHARE_MEDIA[] shareChannels = new SHARE_MEDIA[]{
            SHARE_MEDIA.WEIXIN,  SHARE_MEDIA.WEIXIN_CIRCLE,  SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE

    };
    /**
     * Most recent detail payload from showBookDetail. The borrow, buy and map branches of onClick
     * do not navigate while it is null.
     */
    private BorrowBookDetailBean.DataBean bookData;
    /**
     * ISBN id from the detail payload, sent to the location screen as "is_jump_near_isbnid"; it
     * stays 0 until a detail arrives.
     */
    private long isbnId;
    /**
     * Device id from the detail payload. Borrow and buy requests send it as "device_id", and the
     * location screen receives it as "CurrentDeviceID".
     */
    private int currentDeviceId;
    private int reservedInt;
    @InjectView(R.id.tv_bookcase_detail_look_all_comment)
    TextView tvBookcaseDetailLookAllComment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_detail);
        // Views must be bound before initData runs, because readMemberBookId already changes
        // llBookCaseDetailMap.
        ButterKnife.inject(this);
        // This registration is paired with the unregister in onDestroy; onEvent can be called from
        // this point on.
        EventBus.getDefault().register(this);
        initData();
    }

    private void initData() {
        memberBookId = readMemberBookId();

        // The presenter is created only if none exists yet, so a repeated initData call reuses the
        // same one.
        if (presenter == null) {
            presenter = new BookDetailPresenterImpl(this);
        }
        // The loading indicator opened here is closed through hideLoading or closeLoadingDialog,
        // both of which call hideLoading2.
        showLoading("正在加载数据");
        presenter.loadBookDetail(memberBookId);
        // Share setup runs after the load request is issued; it still finishes within onCreate, so
        // shareAction exists before any tap can reach onClick.
        initShare();
    }

    /**
     * 接收上级页面传递的数据
     */
    private long readMemberBookId() {
        // getExtras returns null for an Intent that carries no extras, so this screen must be
        // launched with a Bundle. Missing keys fall back to 0 for the id and false for the flag.
        Bundle extras = getIntent().getExtras();
        long memberBookId = extras.getLong("memberBookID");
        isPreType = extras.getBoolean("is_pre_type");
        // The map row starts hidden here, and nothing in this class makes it visible again.
        llBookCaseDetailMap.setVisibility(View.GONE);
        LogUtil.debug("BookDetailActivity", "]]]]]]===memberBookID==" + memberBookId +
                "======isPreBorrowOrBuy===" + isPreType + "=====isPre====" + isPreType);
        return memberBookId;
    }

    @Override
    public void showBookDetail(BorrowBookDetailBean resultBean) {
        // resultBean itself must be non-null; only its payload is checked. A null payload shows a
        // not-found toast and sets bookData to null, so borrow, buy and map taps are then ignored.
        bookData = resultBean.getData();
        if (bookData != null) {
            currentDeviceId = bookData.getCurrentDeviceID();
            LogUtil.debug("BookDetailActivity", "]]]" + bookData.getImagesMedium() + "==========mCurrentDeviceID======" + currentDeviceId);
            // Glide shows the logo both while loading and on failure, so a missing or broken cover
            // URL still leaves an image in place.
            Glide.with(BookDetailActivity.this).load(bookData.getImagesMedium()).placeholder(R.mipmap.logo200)
                    .error(R.mipmap.logo200)
                    .into(ivBookcaseDetailPicture);
            llBookcaseDetailName.setText(bookData.getTitle());
            final int isSelf = bookData.getIsSelf();
            String nickName = bookData.getNickName();

            LogUtil.debug("BookDetailActivity", "=====nickName===" + nickName);
            // An isSelf value of 1 shows a fixed source label and makes tvBookcaseDetailZiying
            // visible. Any other value shows the owner's nickname and hides that view.
            if (isSelf == 1) {
                tvBookcaseDetailFrom.setText("BOOKNEST");
                tvBookcaseDetailZiying.setVisibility(View.VISIBLE);
            } else {
                tvBookcaseDetailFrom.setText(nickName);
                tvBookcaseDetailZiying.setVisibility(View.GONE);
            }
            String publisher = bookData.getPublisher();
            // TextUtils.isEmpty treats both null and "" as missing, so either case shows the
            // shared unknown string resource; category below uses the same rule.
            if (TextUtils.isEmpty(publisher)) {
                tvBookcaseDetailPublish.setText(R.string.string_tv_type_unknow);
            } else {
                tvBookcaseDetailPublish.setText(publisher);
            }
            String category = bookData.getCategory();
            if (TextUtils.isEmpty(category)) {
                tvBookcaseDetailType.setText(R.string.string_tv_type_unknow);
            } else {
                tvBookcaseDetailType.setText(category);
            }

            isbnId = bookData.getISBNID();

            LogUtil.debug("BookDetailActivity", "=====publisher===" + publisher + "====category===" + category + "=====mIsbnid===" + isbnId);

            // Status 1 is the only state that enables borrowing and buying. Statuses 2, 3 and 4
            // each set their own label and colour and disable both buttons. Any other value leaves
            // the state text and the buttons as they were.
            switch (bookData.getStatus()) {
                case 1://可借阅
                    tvBookcaseDetailState.setText("可借阅");
                    tvBookcaseDetailState.setTextColor(getResources().getColor(R.color.borrow_words_color_yes));
                    setBorrowButtonsEnabled(true);
                    break;
                case 2://已借阅
                    tvBookcaseDetailState.setText("已借阅");
                    tvBookcaseDetailState.setTextColor(getResources().getColor(R.color.ziyin_words_color));
                    setBorrowButtonsEnabled(false);
                    break;
                case 3://锁定
                    tvBookcaseDetailState.setText("锁定");
                    tvBookcaseDetailState.setTextColor(getResources().getColor(R.color.inActive));
                    setBorrowButtonsEnabled(false);
                    break;
                case 4://下架
                    tvBookcaseDetailState.setText("下架");
                    tvBookcaseDetailState.setTextColor(getResources().getColor(R.color.inActive));
                    setBorrowButtonsEnabled(false);
                    break;
            }
            // Appending "" uses Java string conversion; if getSalePrice returns a double, a price
            // of 12.0 shows as "12.0", not "12".
            tvBookcaseDetailPrice.setText(bookData.getSalePrice() + "");
            tvBookcaseDetailPriceDay.setText(bookData.getLeasePrice() + "");
            tvBookcaseDetailIndrodue.setText(bookData.getSummary());

        } else {
            ToastUtils.show(this, "未找到该书的信息");
        }

    }

    /**
     * 可借阅时底部借阅和购买按钮可点击，其他状态下都不可点击
     */
    private void setBorrowButtonsEnabled(boolean isClickable) {
        // The buttons keep their click listeners; setClickable(false) is what stops taps, and the
        // background swap gives the disabled look. Before any detail arrives the buttons are still
        // clickable, but onClick ignores them because bookData is null.
        if (isClickable) {
            tvBookcaseDetailBorrow.setClickable(true);
            tvBookcaseDetailBuy.setClickable(true);
            tvBookcaseDetailBuy.setBackgroundResource(R.drawable.selector_borrow_pay_bg);
            tvBookcaseDetailBorrow.setBackgroundResource(R.drawable.selector_library_dialog_yes_bg);
        } else {
            tvBookcaseDetailBorrow.setClickable(false);
            tvBookcaseDetailBuy.setClickable(false);
            tvBookcaseDetailBuy.setBackgroundResource(R.drawable.shape_un_buy_bg);
            tvBookcaseDetailBorrow.setBackgroundResource(R.drawable.shape_un_buy_bg);
        }
    }

    @Override
    public void showComment(BorrowBookDetailCommentBean borrowBookDetailCommentBean) {
        // A null bean and an empty data list are handled the same way: the look-all row is hidden
        // and the count reads "(0)".
        if (borrowBookDetailCommentBean != null) {
            LogUtil.debug("borrowBookDetailCommentBeanData", "]]]]]" + borrowBookDetailCommentBean.getTotal());

            List<BorrowBookDetailCommentBean.DataBean> data = borrowBookDetailCommentBean.getData();

            if (data != null && data.size() > 0) {

                // The count comes from getTotal, not data.size(). A total of 12 therefore shows
                // "(12)" even when only one comment came back, and only the first comment is
                // rendered.
                tvBookCaseDetailCommentCount.setText("(" + borrowBookDetailCommentBean.getTotal() + ")");

                showCommentDetail(data.get(0));

            } else {
                llBookcaseDetailIslookAll.setVisibility(View.GONE);
                tvBookCaseDetailCommentCount.setText("(0)");
            }

        } else {
            llBookcaseDetailIslookAll.setVisibility(View.GONE);
            tvBookCaseDetailCommentCount.setText("(0)");
        }
    }

    /**
     * 显示评论详情
     */
    private void showCommentDetail(BorrowBookDetailCommentBean.DataBean commentBean) {
        tvBookcaseDetailCommentContent.setText(commentBean.getComment());
        Glide.with(BookDetailActivity.this).load(commentBean.getHeadImgUrl()).asBitmap().error(R.mipmap.logo200).placeholder(R.mipmap.logo200)
                .into(civBookcaseDetailCommentIcon);

        // An isAnonymous value of 1 replaces the nickname with a fixed anonymous label; the avatar
        // is loaded from getHeadImgUrl in both cases.
        if (commentBean.getIsAnonymous() == 1) {
            tvBookcaseDetailCommentName.setText("匿名");
        } else {
            String nickName = commentBean.getNickName();
            tvBookcaseDetailCommentName.setText(nickName);
        }


        // Each image is loaded by index before visibility is set. With four or more images, only
        // the first three load, and showCommentImageCount leaves the three image views unchanged.
        List<BorrowBookDetailCommentBean.DataBean.ImageListBean> imageList = commentBean.getImageList();
        if (imageList != null && imageList.size() > 0) {

            LogUtil.debug("BookDetailActivity", "===imageList==" + imageList.size());

            for (int i = 0; i < imageList.size(); i++) {
                loadCommentImage(i, imageList.get(i));
            }
            showCommentImageCount(imageList.size());
        } else {
            // With no images, the whole picture row is hidden instead of the three image views one
            // by one.
            llBookcaseDetailCommentPicture.setVisibility(View.GONE);
        }
        viewCourseStar.setRating(commentBean.getStarLevel());

        LogUtil.debug("getStarLevel", "]]]]]" + commentBean.getStarLevel());
    }

    /**
     * 评论中的图片个数显示
     */
    private void showCommentImageCount(int size) {
        // Unused slots become INVISIBLE rather than GONE, so they keep their space. For 2 images,
        // slots 1 and 2 show and slot 3 is blank; a size outside 1 to 3 changes nothing.
        switch (size) {
            case 1:
                ivBookcaseDetailCommentPicture1.setVisibility(View.VISIBLE);
                ivBookcaseDetailCommentPicture2.setVisibility(View.INVISIBLE);
                ivBookcaseDetailCommentPicture3.setVisibility(View.INVISIBLE);
                break;
            case 2:
                ivBookcaseDetailCommentPicture1.setVisibility(View.VISIBLE);
                ivBookcaseDetailCommentPicture2.setVisibility(View.VISIBLE);
                ivBookcaseDetailCommentPicture3.setVisibility(View.INVISIBLE);
                break;
            case 3:
                ivBookcaseDetailCommentPicture1.setVisibility(View.VISIBLE);
                ivBookcaseDetailCommentPicture2.setVisibility(View.VISIBLE);
                ivBookcaseDetailCommentPicture3.setVisibility(View.VISIBLE);
                break;

        }

    }


    /**
     * 加载第position张图片
     */
    private void loadCommentImage(int position, BorrowBookDetailCommentBean.DataBean.ImageListBean imageListBean) {
        // Positions 0 to 2 map to the three picture views in order; any other position is ignored.
        switch (position) {
            case 0:
                Glide.with(BookDetailActivity.this).load(imageListBean.getImageUrl()).asBitmap().error(R.mipmap.logo200).placeholder(R.mipmap.logo200)
                        .into(ivBookcaseDetailCommentPicture1);
                break;
            case 1:
                Glide.with(BookDetailActivity.this).load(imageListBean.getImageUrl()).asBitmap().error(R.mipmap.logo200).placeholder(R.mipmap.logo200)
                        .into(ivBookcaseDetailCommentPicture2);
                break;
            case 2:
                Glide.with(BookDetailActivity.this).load(imageListBean.getImageUrl()).asBitmap().error(R.mipmap.logo200).placeholder(R.mipmap.logo200)
                        .into(ivBookcaseDetailCommentPicture3);
                break;

        }

    }


    /**
     * 阅读排行榜显示
     */

    @Override
    public void showReadList(List<BorrowBookDetailReadListBean.DataBean> readListBeanList) {
        // The horizontal layout manager and the adapter are each created only on the first call;
        // later calls just refill the lists and refresh.
        if (readListLayoutManager == null) {
            readListLayoutManager = new LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false);
            rlvookcaseReadList.setLayoutManager(readListLayoutManager);
        }
        readListData.clear();
        readListItems.clear();
        // A null list is treated as empty, so the RecyclerView is cleared rather than left showing
        // old entries.
        if (readListBeanList != null) {
            readListData.addAll(readListBeanList);
        }
        // This addAll compiles only because the read-list DataBean type is a ListItem; the same
        // readListItems instance is refilled on every call.
        readListItems.addAll(readListData);

        if (readListAdapter == null) {
            // The adapter receives readListItems, the item_home_recomend row layout and a
            // HotListListener. Item taps go to a BookDetailItemClickListener built around this
            // activity.
            readListAdapter = new RecyclerViewAdapter(readListItems, R.layout.item_home_recomend, this, new HotListListener());
            rlvookcaseReadList.setAdapter(readListAdapter);
            readListAdapter.setOnItemClickListener(new BookDetailItemClickListener(BookDetailActivity.this));
        }
        // Refreshes all rows after the in-place refill; the first call needs it too.
        readListAdapter.notifyDataSetChanged();
    }

    /**
     * Both this method and hideLoading close the indicator opened in initData in the same way.
     */
    @Override
    public void closeLoadingDialog() {
        hideLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @OnClick({
            R.id.tv_bookcase_detail_borrow, R.id.tv_bookcase_detail_look_all_comment,
            R.id.tv_bookcase_detail_buy, R.id.iv_bookcase_detail_back,
            R.id.iv_bookcase_detail_comment_picture1, R.id.iv_bookcase_detail_comment_picture2,
            R.id.iv_bookcase_detail_comment_picture3,
            R.id.iv_bookcase_detail_read_list,
            R.id.iv_bookcase_detail_advert,
            R.id.ll_book_case_detail_map,
            R.id.iv_share_book

    })
    public void onClick(View view) {
        // A fresh Bundle is built for each tap. Annotated ids with no case below (the three
        // comment pictures and the advert) leave it unused and do nothing.
        Bundle bundle = new Bundle();
        switch (view.getId()) {

            case R.id.tv_bookcase_detail_borrow:
                // Borrowing sends payWayType 2 together with the book and device ids. Like buying,
                // it requires bookData, so taps before a detail arrives are dropped.
                if (bookData != null) {
                    /*借阅*/
                    bundle.putInt("payWayType", 2);
                    // The key here is "memberBookId", while the comment and location screens
                    // receive "memberBookID"; Bundle keys are case-sensitive.
                    bundle.putLong("memberBookId", memberBookId);//会员书的id
                    bundle.putInt("device_id", currentDeviceId);//设备ID
                    // A pre-type book sends is_pre_type 2 with borrow_book_type 3; otherwise both
                    // values are 1.
                    if (isPreType) {
                        bundle.putInt("is_pre_type", 2);
                        bundle.putInt("borrow_book_type", 3);
                    } else {
                        bundle.putInt("borrow_book_type", 1);
                        bundle.putInt("is_pre_type", 1);
                    }
                    navigateTo(PayWayActivity.class, false, null, bundle);

                }
                break;
            case R.id.tv_bookcase_detail_buy:
                if (bookData != null) {
                    /*购买*/
                    bundle.putInt("payWayType", 1);
                    bundle.putDouble("payWayTypeMoney", bookData.getSalePrice());
                    bundle.putLong("memberBookId", memberBookId);//会员书的id
                    bundle.putInt("device_id", currentDeviceId);//设备ID
                    bundle.putInt("receiveGoodsType", 1);
                    if (isPreType) {
                        bundle.putInt("is_pre_type", 2);
                        bundle.putInt("buy_book_type", 3);
                    } else {
                        bundle.putInt("is_pre_type", 1);
                        bundle.putInt("buy_book_type", 1);
                    }
                    navigateTo(PayWayActivity.class, false, null, bundle);

                }
                break;
            case R.id.tv_bookcase_detail_look_all_comment:
                bundle.putLong("memberBookID", memberBookId);
                navigateTo(BookDetailCommentActivity.class, false, null, bundle);
                break;

            case R.id.ll_book_case_detail_map:
                // The id and the ISBN id are put before the bookData check, but the Bundle is only
                // used when bookData is set; the log after the check runs either way.
                bundle.putLong("memberBookID", memberBookId);
                bundle.putLong("is_jump_near_isbnid", isbnId);
                if (bookData != null) {
                    bundle.putString("DeliveryAddress", bookData.getDeliveryAddress());
                    bundle.putString("CurrentDeviceNo", bookData.getCurrentDeviceNo());
                    bundle.putString("LAT", bookData.getDeviceLAT());
                    bundle.putString("LONG", bookData.getDeviceLONG());
                    bundle.putBoolean("isPre", isPreType);
                    bundle.putInt("CurrentDeviceID", bookData.getCurrentDeviceID());
                    navigateTo(BokerCaseLocationActivity.class, false, null, bundle);
                }

                LogUtil.debug("BookDetailActivity", "====isPreBorrowOrBuy====" + isPreType + "===mIsbnid===" + isbnId);
                break;
            case R.id.iv_bookcase_detail_read_list:

                /*查看排行榜*/
                bundle.putInt("buyhot_readlist", 2);
                navigateTo(BuyHotAndReadListActivity.class, false, null, bundle);
                break;
            case R.id.iv_bookcase_detail_back:
                finish();
                break;
            case R.id.iv_share_book:
                // shareAction is built by initShare during onCreate, so it already exists when any
                // tap arrives.
                shareAction.open();
                break;


        }
    }


    @Override
    protected void onDestroy() {
        // super.onDestroy runs first, then the EventBus unregister, then ButterKnife.reset, which
        // nulls every bound view field through the injector's reset.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LogUtil.debug("BookDetailActivity", "====EventBus=unregister==");
        ButterKnife.reset(this);
    }

    /**
     * Runs on the main thread, so finish is called there. Close types 4 and 5 return and leave
     * this screen open. Every other type, and a null event, reaches the trailing finish; types 1,
     * 2, 3, 6 and 7 also call finish inside the switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseActivityEventBus closeEventBus) {
        if (closeEventBus != null) {
            switch (closeEventBus.getCloseType()) {
                case 1:
                    finish();
                    break;
                case 2:
                    finish();
                    break;
                case 3:
                    finish();
                    break;
                case 4:

                    return;
                case 5:

                    return;

                case 6:
                    finish();
                    break;
                case 7:
                    finish();
                    break;
            }

        }
        LogUtil.debug("closeActivityEventBus", "]]]BookDetailActivity关闭");
        finish();
    }


    /**
     * 友盟分享第三方
     */
    UMShareListener shareListener;

    /**
     * Makes the share icon visible and builds the board once from shareChannels; board taps go to
     * a BookDetailShareBoardListener that holds this activity.
     */
    private void initShare() {
        ivShareBook.setVisibility(View.VISIBLE);
        shareListener = new ShareListener();
        shareAction = new ShareAction(this).
                setDisplayList(shareChannels).setShareboardclickCallback(new BookDetailShareBoardListener(this));

    }

    /**
     * Each activity result goes through the normal handling first and is then also handed to
     * UMShareAPI.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
