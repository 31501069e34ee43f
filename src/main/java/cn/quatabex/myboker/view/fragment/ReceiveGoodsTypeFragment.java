/*
 * Shows a book being bought and lets the user pick how it is received, either at a cabinet or at a
 * default address, before going on to payment. Its state arrives through EventBus. A sticky
 * BookLibraryBean.DataBean fills the book views, a MapMarkerBean selects cabinet delivery and a
 * SaveDefaultAddressBeanEventBus selects the address; each of the latter two sets receiveGoodsType
 * and redraws the delivery row through refreshReceiveView. onClick reads that state to open
 * PreBookCaseActivity, to post ReceiveGoodsTypeSwitchFragmentEventBus, or to pack a Bundle for
 * PayWayActivity, sending the user to login when not signed in. The fragment stays registered on
 * the bus from createView until onDestroyView.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.BookLibraryBean;
import cn.quatabex.myboker.bean.CloseActivityEventBus;
import cn.quatabex.myboker.bean.JumpLoginAndRegistFragmentBean;
import cn.quatabex.myboker.bean.MapMarkerBean;
import cn.quatabex.myboker.bean.ReceiveGoodsTypeSwitchFragmentEventBus;
import cn.quatabex.myboker.bean.SaveDefaultAddressBeanEventBus;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.PayWayActivity;
import cn.quatabex.myboker.view.act.PreBookCaseActivity;
import cn.quatabex.myboker.view.act.ReceiveGoodsTypeActivity;

import org.greenrobot.eventbus.ThreadMode;

public class ReceiveGoodsTypeFragment extends BaseFragment {

    @InjectView(R.id.iv_receivi_goods_type_picture)
    ImageView ivReceiviGoodsTypePicture;
    @InjectView(R.id.ll_receivi_goods_type_book_name)
    TextView llReceiviGoodsTypeBookName;//书名
    @InjectView(R.id.tv_receivi_goods_type_book_from)
    TextView tvReceiviGoodsTypeBookFrom;
    @InjectView(R.id.tv_receivi_goods_type_book_ziying)
    TextView tvReceiviGoodsTypeBookZiying;//自营
    @InjectView(R.id.tv_receivi_goods_type_book_type)
    TextView tvReceiviGoodsTypeBookType;//分类
    @InjectView(R.id.tv_receivi_goods_type_book_price)
    TextView tvReceiviGoodsTypeBookPrice;//价格
    @InjectView(R.id.tv_receivi_goods_type_book_publish)
    TextView tvReceiviGoodsTypeBookPublish;//出版社
    @InjectView(R.id.tv_receivi_goods_type_boker_case_name)
    TextView tvReceiviGoodsTypeBokerCaseName;//货柜名称
    @InjectView(R.id.rl_receivi_goods_type_boker_case)
    RelativeLayout rlReceiviGoodsTypeBokerCase;//到货柜
    @InjectView(R.id.tv_receivi_goods_type_default_address)
    TextView tvReceiviGoodsTypeDefaultAddress;//默认收货地址
    @InjectView(R.id.tv_receive_goods_type_default_address_add)
    TextView tvReceiviGoodsTypeDefaultAddressAdd;//添加收货地址
    @InjectView(R.id.rl_receivi_goods_type_default_address)
    RelativeLayout rlReceiviGoodsTypeDefaultAddress;//到收货地址
    @InjectView(R.id.bt_buy_book_concern)
    Button btBuyBookConcern;
    /**
     * Starts at 0, meaning no mode is chosen; only two of the onEvent handlers change it.
     * Whichever event arrived last wins, so picking a cabinet after an address switches back to 1.
     */
    private int receiveGoodsType;//收货方式：1 货柜，2 收货地址
    /**
     * Set only by onEvent(MapMarkerBean). It is read in mode 1 for the cabinet number shown and
     * the device id sent to payment.
     */
    private MapMarkerBean mapMarker;
    /**
     * Set only by the address event. It supplies the address text that is shown and sent to
     * payment in mode 2.
     */
    private SaveDefaultAddressBeanEventBus defaultAddressEvent;
    /**
     * Null until the sticky book event arrives; the buy button does nothing while it is null.
     */
    private BookLibraryBean.DataBean bookDetail;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_receive_goods_type, container, false);
        ButterKnife.inject(this, view);
        // Registration comes after inject because a sticky book event is delivered during
        // register, and its handler writes straight into the bound views. Reversing the order
        // would reach null fields.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Left empty: this screen's data comes in through the EventBus handlers instead.
     */
    @Override
    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // Pairs with the register call in createView, so that bus events stop reaching fields that
        // reset has just nulled.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.rl_receivi_goods_type_boker_case, R.id.rl_receivi_goods_type_default_address, R.id.bt_buy_book_concern})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_receivi_goods_type_boker_case://到货柜
                // Passes the book's memberBookID and a search type of 1 to PreBookCaseActivity
                // through the hosting ReceiveGoodsTypeActivity.
                Bundle bundle = new Bundle();
                bundle.putLong("memberBookID", bookDetail.getMemberBookID());
                bundle.putInt("search_library_boer_type", 1);
                LogUtil.debug("ReceiveGoodsTypeFragment", "]]]]MEMBER_BOOK_ID" + bookDetail.getMemberBookID());
                ((ReceiveGoodsTypeActivity) context).navigateTo(PreBookCaseActivity.class, false, null, bundle);
                break;
            case R.id.rl_receivi_goods_type_default_address://到收货地址
                // Login is judged here by a stored userId, which defaults to -1 when none is
                // saved. The buy button reads the isLogin flag instead. A logged-in user only
                // triggers a posted ReceiveGoodsTypeSwitchFragmentEventBus; this fragment opens no
                // screen itself.
                int userId = PrefsUtil.getInt2(context, "userId", -1);
                if (userId == -1) {//未登录
                    ToastUtils.show(context, "\u60a8\u5c1a\u672a\u767b\u5f55\uff0c\u8bf7\u5148\u767b\u5f55");
                } else
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ReceiveGoodsTypeSwitchFragmentEventBus());
                break;
            case R.id.bt_buy_book_concern:
                // Reads the flag through the application context, with false when it was never
                // stored.
                boolean isLogin = PrefsUtil.getBoolean2(MybokerApplication.context, "isLogin", false);
                if (isLogin) {
                    // With no book received yet, the click is silently ignored, since the price
                    // and ISBN id come from bookDetail.
                    if (bookDetail != null) {
                        Bundle bundle2 = new Bundle();
                        // Fixed markers for PayWayActivity: payWayType 1, is_pre_type 2 and
                        // buy_book_type 2. They are sent alongside the price, the ISBN id and the
                        // chosen delivery mode.
                        bundle2.putInt("payWayType", 1);
                        bundle2.putDouble("payWayTypeMoney", bookDetail.getSalePrice());
                        bundle2.putLong("memberBookIsbnid", bookDetail.getISBNID());
                        bundle2.putInt("receiveGoodsType", receiveGoodsType);
                        bundle2.putInt("is_pre_type", 2);
                        bundle2.putInt("buy_book_type", 2);
                        // Cabinet delivery adds the selected marker's device id, and address
                        // delivery adds the address string. While receiveGoodsType is still 0, no
                        // screen opens and only a toast is shown.
                        if (receiveGoodsType == 1) {
                            bundle2.putInt("device_id", mapMarker.getDeviceID());
                            ((ReceiveGoodsTypeActivity) context).navigateTo(PayWayActivity.class, false, null, bundle2);
                        } else if (receiveGoodsType == 2) {
                            bundle2.putString("receive_goods_address", defaultAddressEvent.getDefaultAddress());
                            ((ReceiveGoodsTypeActivity) context).navigateTo(PayWayActivity.class, false, null, bundle2);
                        } else {
                            ToastUtils.show(context, "\u8bf7\u9009\u62e9\u6536\u8d27\u65b9\u5f0f\uff01");
                        }
                    }
                } else {
                    // When not logged in, two events are posted: a JumpLoginAndRegistFragmentBean
                    // with jump type 0, then a CloseActivityEventBus with close type 6. After
                    // that, the hosting activity is finished.
                    ToastUtils.show(MybokerApplication.context, "\u60a8\u5c1a\u672a\u767b\u5f55");
                    //保存登录后要跳转的fragmentBean
                    JumpLoginAndRegistFragmentBean jumpLoginAndRegistFragmentBean = new JumpLoginAndRegistFragmentBean();
                    jumpLoginAndRegistFragmentBean.setJumpType(0);
                    org.greenrobot.eventbus.EventBus.getDefault().post(jumpLoginAndRegistFragmentBean);
                    //关闭不需要的activity
                    CloseActivityEventBus closeActivityEventBus = new CloseActivityEventBus();
                    closeActivityEventBus.setCloseType(6);
                    org.greenrobot.eventbus.EventBus.getDefault().post(closeActivityEventBus);
                    ((ReceiveGoodsTypeActivity) context).finish();
                }
                break;
        }
    }

    /**
     * Runs on the main thread so it may update views. A non-null address switches delivery to mode
     * 2 and redraws the row.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SaveDefaultAddressBeanEventBus defaultAddressEvent) {
        LogUtil.debug("ReceiveGoodsTypeActivity", "]]]]eceiveGoodsTypeSwitchFragmentEventBus");
        if (defaultAddressEvent != null) {
            receiveGoodsType = 2;
            this.defaultAddressEvent = defaultAddressEvent;
            refreshReceiveView();
        }
    }

    /**
     * Being sticky, a book posted before this fragment registered is still delivered at
     * registration. The book is cached for onClick and fills the picture, title, category, price
     * and publisher views.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(BookLibraryBean.DataBean bookDetail) {
        LogUtil.debug("ReceiveGoodsTypeActivity", "]]]]bookLibrarySearchBookDetail" + bookDetail.toString());
        if (bookDetail != null) {
            this.bookDetail = bookDetail;
            // Glide shows the placeholder while loading and the error image if the load fails,
            // targeting the picture view.
            com.bumptech.glide.Glide.with(MybokerApplication.context)
                    .load(bookDetail.getImagesMedium())
                    .placeholder(R.mipmap.ubooker_picture)
                    .error(R.mipmap.ufriend_booker_2)
                    .into(ivReceiviGoodsTypePicture);
            llReceiviGoodsTypeBookName.setText(bookDetail.getTitle());
            String bookType = bookDetail.getCategory();
            // A null or empty category falls back to the unknown-type string resource.
            if (TextUtils.isEmpty(bookType)) {
                tvReceiviGoodsTypeBookType.setText(R.string.string_tv_type_unknow);
            } else {
                tvReceiviGoodsTypeBookType.setText(bookType);
            }
            // Concatenating with an empty string turns the numeric price into text. setText
            // accepts a CharSequence, or for an int, a resource id.
            tvReceiviGoodsTypeBookPrice.setText(bookDetail.getSalePrice() + "");
            tvReceiviGoodsTypeBookPublish.setText(bookDetail.getPublisher());
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MapMarkerBean mapMarker) {
        // Choosing a cabinet stores the marker first and then switches to mode 1, so
        // refreshReceiveView finds the marker in place.
        if (mapMarker != null) {
            this.mapMarker = mapMarker;
            receiveGoodsType = 1;
            refreshReceiveView();
        }
    }

    /**
     * Toggles which text view the delivery rows show. Mode 1 hides the address text and shows the
     * cabinet number from mapMarker; mode 2 does the reverse and shows the stored address. In mode
     * 0 the views keep their layout state. The source field for the current mode must already be
     * set before this runs.
     */
    private void refreshReceiveView() {
        if (receiveGoodsType == 1) {
            tvReceiviGoodsTypeDefaultAddressAdd.setVisibility(View.GONE);
            tvReceiviGoodsTypeBokerCaseName.setVisibility(View.VISIBLE);
            tvReceiviGoodsTypeBokerCaseName.setText(mapMarker.getBokerCaseNumber());
        } else if (receiveGoodsType == 2) {
            tvReceiviGoodsTypeBokerCaseName.setVisibility(View.GONE);
            tvReceiviGoodsTypeDefaultAddressAdd.setVisibility(View.VISIBLE);
            tvReceiviGoodsTypeDefaultAddressAdd.setText(defaultAddressEvent.getDefaultAddress());
        }
    }
}
