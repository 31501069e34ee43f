/*
 * Lets the user choose how a stored book is taken back, either from a boker case or at a default
 * address, and submits that choice. EventBus messages fill in the book id, the chosen case (device
 * id and number) or the address. Each selection sets takeType and refreshes which label is shown.
 * The confirm button hands memberBookId, takeType, deviceId and defaultAddress to a lazily built
 * TakeStorageBookPresenter, and its success callback posts a refresh event and closes the hosting
 * MyStorageBookDetailActivity. The subscription lasts from createView to onDestroyView.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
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

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.BorrowPayResultBean;
import cn.quatabex.myboker.bean.MapMarkerBean;
import cn.quatabex.myboker.bean.MyStorageBookFragmentChangeEventBus;
import cn.quatabex.myboker.bean.NotifyRefreshBeanEventBus;
import cn.quatabex.myboker.bean.ReceiveGoodsTypeSwitchFragmentEventBus;
import cn.quatabex.myboker.bean.SaveDefaultAddressBeanEventBus;
import cn.quatabex.myboker.presenter.TakeStorageBookPresenter;
import cn.quatabex.myboker.presenter.contract.StorageBookContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.iview.StorageBookView;
import cn.quatabex.myboker.view.act.MyStorageBookDetailActivity;
import cn.quatabex.myboker.view.act.PreBookCaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TakeStorageBookFragment extends BaseFragment implements StorageBookView {


    /**
     * Filled by TakeStorageBookFragment$$ViewInjector when ButterKnife.inject runs in createView
     * and set back to null by ButterKnife.reset, so these views must not be touched outside that
     * window.
     */
    @InjectView(R.id.iv_receivi_goods_type_boker_case_next)
    ImageView ivReceiviGoodsTypeBokerCaseNext;
    @InjectView(R.id.tv_take_mystorage_book_type_boker_case_name)
    TextView tvTakeMystorageBookTypeBokerCaseName;
    @InjectView(R.id.rl_take_mystorage_book_type_boker_case)
    RelativeLayout rlTakeMystorageBookTypeBokerCase;
    @InjectView(R.id.tv_receivi_goods_type_default_address)
    TextView tvReceiviGoodsTypeDefaultAddress;
    @InjectView(R.id.rl_receivi_goods_type_default_address_next)
    ImageView rlReceiviGoodsTypeDefaultAddressNext;
    @InjectView(R.id.tv_take_mystorage_book_type_default_address_add)
    TextView tvTakeMystorageBookTypeDefaultAddressAdd;
    @InjectView(R.id.rl_take_mystorage_book_type_default_address)
    RelativeLayout rlTakeMystorageBookTypeDefaultAddress;
    @InjectView(R.id.bt_take_mystorage_book_concern)
    Button btTakeMystorageBookConcern;
    private String defaultAddress;
    private String bokerCaseNumber;
    private long memberBookId;
    /**
     * Stays 0 until a case or address event arrives, and 0 goes to the presenter unchanged if the
     * user confirms first. The last event wins: a MapMarkerBean followed by a
     * SaveDefaultAddressBeanEventBus leaves 2, while the deviceId from the marker is still sent.
     */
    private int takeType = 0;//1代表boker柜 2代表地址
    private int deviceId;
    private StorageBookContract presenter;

    @Override
    protected void initData() {

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_take_storage_book, container, false);
        ButterKnife.inject(this, view);
        // Registering after injection means no subscriber method can run before the label views
        // exist.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before ButterKnife.reset stops later main-thread events from calling
        // updateAddressView on views that are about to be nulled.
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyStorageBookFragmentChangeEventBus bean) {
        if (bean != null) {
            LogUtil.debug("MyStorageBookDetailActivity", "===StorageBookGetMoney===" + bean.isStorageBookGetMoney());
            // A payload flagged as storage-book get-money keeps the previous memberBookId; any
            // other payload replaces it.
            if (!bean.isStorageBookGetMoney()) {
                memberBookId = bean.getMemberBookId();
            }
        }
    }


    @OnClick({R.id.rl_take_mystorage_book_type_boker_case, R.id.rl_take_mystorage_book_type_default_address, R.id.bt_take_mystorage_book_concern})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_take_mystorage_book_type_boker_case:
                // navigateTo is reached through a cast, so this fragment has to be hosted by
                // MyStorageBookDetailActivity. The picker receives the current memberBookId, which
                // is 0 if no change event has arrived yet, and 1 under search_library_boer_type.
                Bundle bundle = new Bundle();
                bundle.putLong("memberBookID", memberBookId);
                bundle.putInt("search_library_boer_type", 1);
                LogUtil.debug("ReceiveGoodsTypeFragment", "]]]]MEMBER_BOOK_ID" + memberBookId);
                ((MyStorageBookDetailActivity) context).navigateTo(PreBookCaseActivity.class, false, null, bundle);
                break;
            case R.id.rl_take_mystorage_book_type_default_address:
                // This fragment does not subscribe to this event itself; the address label changes
                // only when a SaveDefaultAddressBeanEventBus arrives.
                EventBus.getDefault().post(new ReceiveGoodsTypeSwitchFragmentEventBus());
                break;
            case R.id.bt_take_mystorage_book_concern:
                ToastUtils.show(context, "选中了" + takeType);
                // Built on the first confirm and reused for every later one.
                if (presenter == null) {
                    presenter = new TakeStorageBookPresenter(this);
                }
                // Values no event has delivered yet go out as their defaults: 0 for memberBookId,
                // takeType and deviceId, and null for defaultAddress.
                presenter.takeStorageBook(memberBookId, takeType, deviceId, defaultAddress);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SaveDefaultAddressBeanEventBus bean) {
        LogUtil.debug("MyStorageBookDetailActivity", "]]]]eceiveGoodsTypeSwitchFragmentEventBus====");
        // A null event is ignored, leaving the previous choice and labels as they were.
        if (bean != null) {
            takeType = 2;
            defaultAddress = bean.getDefaultAddress();
            updateAddressView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MapMarkerBean bean) {
        if (bean != null) {
            deviceId = bean.getDeviceID();
            bokerCaseNumber = bean.getBokerCaseNumber();
            takeType = 1;
            updateAddressView();
        }
    }

    private void updateAddressView() {
        // At most one of the two labels is visible at a time. With takeType 0 neither is touched,
        // so the layout's initial state stays.
        if (takeType == 1) {
            tvReceiviGoodsTypeDefaultAddress.setVisibility(View.GONE);
            tvTakeMystorageBookTypeBokerCaseName.setVisibility(View.VISIBLE);
            tvTakeMystorageBookTypeBokerCaseName.setText(bokerCaseNumber);
        } else if (takeType == 2) {
            tvTakeMystorageBookTypeBokerCaseName.setVisibility(View.GONE);
            tvReceiviGoodsTypeDefaultAddress.setVisibility(View.VISIBLE);
            tvReceiviGoodsTypeDefaultAddress.setText(defaultAddress);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onBorrowPaySuccess(BorrowPayResultBean borrowPayResultBean) {
        ToastUtils.show(context, "取回存书下单成功");
        // Refresh type 1 goes to every NotifyRefreshBeanEventBus subscriber before the hosting
        // activity is finished, which also takes this fragment down.
        NotifyRefreshBeanEventBus notifyRefreshBeanEventBus = new NotifyRefreshBeanEventBus();
        notifyRefreshBeanEventBus.setRefreshType(1);
        EventBus.getDefault().post(notifyRefreshBeanEventBus);
        ((MyStorageBookDetailActivity) context).finish();
    }
}
