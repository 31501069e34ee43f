/*
 * Shows a payment page for one order, whose context (type, amount, book and cabinet ids, pickup
 * details) arrives as intent extras, and lets the user pay from balance, WeChat or the third row.
 * init reads the extras, then sets labels per activityType and asks the PayPresenter for amounts;
 * a row tap calls pay, and the PayView methods below receive the outcomes. Successful results go
 * to navigateToResult, which posts a CloseActivityEventBus and opens SuccessfulActivity or
 * LoadingActivity. A WeChat payment keeps this page on the application until onWxPayResp arrives,
 * and requestState is shared between showPayStatus and the deposit branch of navigateToResult.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.BorrowPayResultBean;
import cn.quatabex.myboker.bean.BuyPayResultBean;
import cn.quatabex.myboker.bean.CloseActivityEventBus;
import cn.quatabex.myboker.bean.JumpLoginAndRegistFragmentBean;
import cn.quatabex.myboker.bean.PersonalCenterReturnShowEventBus;
import cn.quatabex.myboker.bean.WxPayPostResultBean;
import cn.quatabex.myboker.listener.RewardTypeClickListener;
import cn.quatabex.myboker.presenter.PayWayPresenter;
import cn.quatabex.myboker.presenter.contract.PayPresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ThreadUtils;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.util.WeChatUtils;
import cn.quatabex.myboker.view.act.callback.PayView;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付页面
 */

public class PayWayActivity extends BaseActivity implements PayView {
    /**
     * Filled by ButterKnife.inject in onCreate through the generated injector; null before that
     * and after reset.
     */
    @InjectView(R.id.iv_pay_way_back)
    ImageView ivPayWayBack;
    @InjectView(R.id.tv_pay_way_title)
    TextView tvPayWayTitle;
    @InjectView(R.id.tv_shoud_pay)
    TextView tvShoudPay;
    @InjectView(R.id.tv_should_pay_money)
    TextView tvShouldPayMoney;
    @InjectView(R.id.tv_pay_way_remind_money)
    TextView tvPayWayRemindMoney;
    @InjectView(R.id.tv_pay_way_remind_money_count)
    TextView tvPayWayRemindMoneyCount;
    @InjectView(R.id.iv_pay_way_remind_money)
    CheckBox ivPayWayRemindMoney;
    @InjectView(R.id.iv_pay_way_wexin)
    CheckBox ivPayWayWexin;
    @InjectView(R.id.iv_pay_way_zhi)
    CheckBox ivPayWayZhi;
    @InjectView(R.id.rl_pay_way_remind_money)
    RelativeLayout rlPayWayRemindMoney;
    @InjectView(R.id.rl_pay_way_wx)
    RelativeLayout rlPayWayWexin;
    @InjectView(R.id.rl_pay_way_zhi)
    RelativeLayout rlPayWayZhi;
    /**
     * Taken from the payWayType extra; setupPayView and navigateToResult handle 1, 2 (deposit) and
     * 3, and any other value leaves the labels unchanged and never navigates.
     */
    private int activityType;
    private PayPresenter payPresenter;
    private long memberBookId;//memberBookId
    private double money;//金额
    private MybokerApplication application;
    private int selectedPayWay = 1;// 默认为选中第一个，１余额支付，３微信支付，４支付宝支付
    private long orderId;
    /**
     * Set by showPayStatus and read by the type 2 branch of navigateToResult, where 0 means
     * borrowBook is requested once more before leaving the page.
     */
    private int requestState;//接口返回状态值
    private int receiveGoodsType;//领取方式
    private String receiveGoodsAddress;
    private int deviceId;//书柜Id
    private int borrowBookType;
    private int buyBookType;
    private int isPreType;
    private long isbnId;//buyPay的时候传
    private List<String> payItems = new ArrayList<>();
    private RewardTypeClickListener wxPayListener;
    private static final int  PAY_REQUEST_CODE = 88;
    private static final int  ALT_REQUEST_CODE = 99;
    public Handler handler = new PayWayResultHandler(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.inject, which looks views up in the inflated
        // layout, and init must come after both because setupPayView writes into the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_way);
        ButterKnife.inject(this);
        init();
    }

    /**
     * init数据
     */
    private void init() {
        // The cast requires MybokerApplication to be the app's Application class; the reference is
        // kept for the WeChat hand-off in showWxPayResult and onWxPayResp.
        application = (MybokerApplication) getApplication();
        // Created once per activity instance; the presenter receives this page as its PayView.
        if (payPresenter == null) {
            payPresenter = new PayWayPresenter(this);
        }
        //读取Extras
        readIntentExtras();
        // Order matters: setupPayView switches on activityType and sends memberBookId, deviceId
        // and the other values that readIntentExtras has just stored.
        setupPayView();
    }

    /**
     * 读取Extras
     */
    private void readIntentExtras() {
        // The caller must start this page with extras; a key that is absent reads as 0, 0.0 or
        // null, so an unset payWayType falls through every case in setupPayView.
        Bundle bundle = getIntent().getExtras();
        int whereActivityType = bundle.getInt("payWayType");
        double mPayWayTypeMoney = bundle.getDouble("payWayTypeMoney");
        LogUtil.debug("PayWayActivity", "]]]mPayWayTypeMoney" + mPayWayTypeMoney);
        long mMemberBookId = bundle.getLong("memberBookId");
        LogUtil.debug("PayWayActivity", "]]]mMemberBookId" + mMemberBookId);
        this.activityType = whereActivityType;
        this.memberBookId = mMemberBookId;
        this.money = mPayWayTypeMoney;
        LogUtil.debug("PayWayActivity", "]]]whereActivityType" + activityType);
        //领取商品类型
        int mReceiveGoodsType = bundle.getInt("receiveGoodsType");
        LogUtil.debug("PayWayActivity", "]]]mReceiveGoodsType" + mReceiveGoodsType);
        //书柜Id
        int mBookCaseId = bundle.getInt("device_id");
        LogUtil.debug("PayWayActivity", "]]]mBookCaseId" + mBookCaseId);
        //领取商品的地址
        String mRecieveGoodsAddress = bundle.getString("receive_goods_address");
        LogUtil.debug("PayWayActivity", "]]]mRecieveGoodsAddress" + mRecieveGoodsAddress);
        int mIsPreType = bundle.getInt("is_pre_type");
        int mBorrowBookType = bundle.getInt("borrow_book_type");
        int mBuyBookType = bundle.getInt("buy_book_type");
        //买书的时候需要传入的参数
        long mIsbnid = bundle.getLong("memberBookIsbnid");
        this.receiveGoodsType = mReceiveGoodsType;
        this.receiveGoodsAddress = mRecieveGoodsAddress;
        this.deviceId = mBookCaseId;
        this.isPreType = mIsPreType;
        this.borrowBookType = mBorrowBookType;
        this.buyBookType = mBuyBookType;
        // isbnId reaches the presenter in setArguments for type 2 and in every pay call.
        this.isbnId = mIsbnid;
        LogUtil.debug("PayWayActivity", "]]]mIsPreType" + mIsPreType + "=====mBorrowBookType====" + mBorrowBookType + "====mBuyBookType===" + mBuyBookType + "====mIsbnid===" + mIsbnid);
    }

    /**
     * 针对不同的type设置不同的文字
     */
    private void setupPayView() {
        // Types 1 and 3 show the money extra at once, e.g. 12.5 becomes ¥12.5; type 2 waits for
        // showPayAmounts to supply the deposit amount.
        switch (activityType) {
            case 1:
                tvPayWayTitle.setText("立即支付");
                tvShoudPay.setText("应付款");
                payPresenter.onPayTypeChanged(memberBookId, activityType);

                //显示订单金额
                tvShouldPayMoney.setText("¥" + money);

                break;
            case 2:
                tvPayWayTitle.setText("押金支付");
                tvShoudPay.setText("押金(可退回)");
                //显示订单金额 + 拿书的接口需要的参数
                payPresenter.setArguments(memberBookId, activityType, deviceId, borrowBookType, isbnId);
                break;
            case 3:
                tvPayWayTitle.setText("立即支付");
                tvShoudPay.setText("应付款");
                payPresenter.onPayTypeChanged(memberBookId, activityType);
                tvShouldPayMoney.setText("¥" + money);
                break;
        }

    }

    @OnClick({R.id.iv_pay_way_back, R.id.rl_pay_way_remind_money, R.id.rl_pay_way_wx, R.id.rl_pay_way_zhi})
    public void onClick(View view) {
        // Each row passes its pay-way code (1, 3 or 4, matching selectedPayWay) and a second code
        // (0, 2 or 3) to pay; all other arguments are the values read from the extras.
        switch (view.getId()) {
            case R.id.iv_pay_way_back:
                finish();
                break;
            case R.id.rl_pay_way_remind_money:
                selectedPayWay = 1;
                payPresenter.pay(activityType, 1, money, null, payItems, memberBookId, receiveGoodsType,  receiveGoodsAddress, deviceId, isPreType, 0,buyBookType, isbnId);
                break;
            case R.id.rl_pay_way_wx:
                selectedPayWay = 3;
                payPresenter.pay(activityType, 3, money, null, payItems, memberBookId, receiveGoodsType,  receiveGoodsAddress, deviceId, isPreType, 2,buyBookType, isbnId);
                break;
            case R.id.rl_pay_way_zhi:
                selectedPayWay = 4;
                payPresenter.pay(activityType, 4, money, null, payItems, memberBookId, receiveGoodsType,  receiveGoodsAddress, deviceId, isPreType, 3, buyBookType, isbnId);
                break;
        }
    }

    @Override
    public void showBorrowPayResult(BorrowPayResultBean paid) {
        // A null result is ignored and the page stays open; otherwise the returned id is kept as
        // orderId for navigateToResult.
        if (paid != null) {
            orderId = paid.getId();
            LogUtil.debug("PayWayActivity", "====mOrderId==" + orderId);
            /***跳转其他页面*/
            navigateToResult();
        }
    }

    @Override
    public void closeLoadingDialog() {
        // Only the loading dialog closes here; hideLoading closes this page.
        hideLoading2();
    }

    @Override
    public void hideLoading() {
        finish();
    }

    @Override
    public void showPayAmounts(double remindMoney, double payAmount) {
        // String concatenation formats the double the Java way, so a balance of 30 shows as 30.0.
        tvPayWayRemindMoneyCount.setText("" + remindMoney);
        if (activityType == 2) {//支付押金,不显示余额支付选项
            // For deposits the amount shown comes from the presenter's payAmount, not from the
            // money extra.
            tvShouldPayMoney.setText("¥" + payAmount);
            rlPayWayRemindMoney.setVisibility(View.GONE);
        } else {//其他的正常显示
            rlPayWayRemindMoney.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void openLoadingDialog() {
        showLoading("正在努力加载中");
    }

    @Override
    public void showWxPayResult(WxPayPostResultBean paidWx) {
        if (paidWx != null) {
            orderId = paidWx.getId();
            WxPayPostResultBean.DataBean wxPayData = paidWx.getData();
            if (wxPayData != null) {
                // The WeChat API must be registered before pay is called; if registration fails no
                // request is sent and only a toast appears.
                if (WeChatUtils.register(this)) {
                    boolean resultCode = WeChatUtils.pay("YOUR_WX_APP_ID", "YOUR_WX_PARTNER_ID",
                            wxPayData.getPrepayid(), wxPayData.getNoncestr(),
                            wxPayData.getTimestamp(), "Sign=WXPay", wxPayData.getSign());
                    // pay reports only whether the request was handed to WeChat; the payment
                    // outcome arrives later in onWxPayResp, and this page stays held on the
                    // application until then.
                    if(resultCode){
                        application.wxPayActivity = this;
                    }else{
                        ToastUtils.show(this,"发送微信支付请求失败!");
                    }
                } else {
                    ToastUtils.show(this, "注册微信失败，无法打开微信!");
                }
            }
        }
    }

    @Override
    public void showRetry() {
        // Closes the loading dialog, posts a login jump with type 0 and a close event with type 6,
        // then finishes this page.
        hideLoading2();
        //跳转到登录页面重新登录
        JumpLoginAndRegistFragmentBean bean = new JumpLoginAndRegistFragmentBean();
        bean.setJumpType(0);
        org.greenrobot.eventbus.EventBus.getDefault().post(bean);
        CloseActivityEventBus closeActivityEventBus = new CloseActivityEventBus();
        closeActivityEventBus.setCloseType(6);
        org.greenrobot.eventbus.EventBus.getDefault().post(closeActivityEventBus);
        finish();
    }

    @Override
    public void showBuyPayResult(double balan, BuyPayResultBean buyPay) {
        // With a null result the previous orderId is kept, yet the balance event and navigation
        // below still run.
        if(buyPay != null){
            orderId = buyPay.getId();
        }
        PersonalCenterReturnShowEventBus personalCenterReturnShowEventBus = new PersonalCenterReturnShowEventBus();
        personalCenterReturnShowEventBus.setType(2);
        personalCenterReturnShowEventBus.setAmount(balan);
        org.greenrobot.eventbus.EventBus.getDefault().post(personalCenterReturnShowEventBus);
        navigateToResult();
    }

    /**
     * 跳转到结果页面
     */
    private void navigateToResult(){
        // The close event is created once and posted at most once per call; its close type is set
        // only in the LoadingActivity branches, so the SuccessfulActivity paths post it with its
        // default type.
        Bundle bundle = new Bundle();
        CloseActivityEventBus closeActivityEventBus = new CloseActivityEventBus();
        // Types 1 to 3 navigate; any other value returns without leaving the page.
        switch (activityType){
            case 1:
                // isPreType 2 goes to SuccessfulActivity with successfulType 4; otherwise close
                // type 2 is posted and LoadingActivity gets successfulType 5 with the order id,
                // device id and opetateType 1.
                if(isPreType == 2){
                    bundle.putInt("successfulType", 4);
                    org.greenrobot.eventbus.EventBus.getDefault().post(closeActivityEventBus);
                    navigateTo(SuccessfulActivity.class, true, null, bundle);
                }else{
                    closeActivityEventBus.setCloseType(2);
                    org.greenrobot.eventbus.EventBus.getDefault().post(closeActivityEventBus);
                    bundle.putInt("successfulType", 5);
                    bundle.putLong("order_id", orderId);
                    bundle.putInt("device_id", deviceId);
                    bundle.putInt("opetateType", 1);
                    navigateTo(LoadingActivity.class, true, null, bundle);
                }
                break;
            case 2:
                // requestState is set to 1 before borrowBook runs, so the next navigateToResult
                // call takes the else branch unless showPayStatus has set it back to 0. Trace: a
                // first call with 0 shows the loader and calls borrowBook; a later call with 1
                // navigates.
                if(requestState == 0){//首次进入时重新请求一次借书接口
                    requestState = 1;
                    if(payPresenter != null){
                        openLoadingDialog();
                        payPresenter.borrowBook(memberBookId, activityType);
                    }
                }else{
                    if(isPreType == 2){
                        bundle.putInt("successfulType", 4);
                        org.greenrobot.eventbus.EventBus.getDefault().post(closeActivityEventBus);
                        navigateTo(SuccessfulActivity.class, true, null, bundle);
                    }else{
                        // Same as the type 1 branch except close type 1 and successfulType 2.
                        closeActivityEventBus.setCloseType(1);
                        org.greenrobot.eventbus.EventBus.getDefault().post(closeActivityEventBus);
                        bundle.putInt("successfulType", 2);
                        bundle.putLong("order_id", orderId);
                        bundle.putInt("device_id", deviceId);
                        bundle.putInt("opetateType", 1);
                        navigateTo(LoadingActivity.class, true, null, bundle);
                    }
                }
                break;
            case 3:
                // Type 3 posts no close event before opening SuccessfulActivity.
                bundle.putInt("successfulType", 3);
                navigateTo(SuccessfulActivity.class, true, null, bundle);
                break;
        }

    }

    @Override
    public void showWxPayError(WxPayPostResultBean paidWx) {
        // Acts only when both the result and its data exist; the order id is kept and the returned
        // string is handed to PayWayPayRunnable through ThreadUtils.execute.
        if (paidWx != null) {
            if(paidWx.getData() != null){
                orderId = paidWx.getId();
                String getReturn_str = paidWx.getData().getReturn_str();
                LogUtil.debug("getReturn_str", "===getReturn_str()=====" + paidWx.getData().getReturn_str());
                ThreadUtils.execute(new PayWayPayRunnable(this, getReturn_str));
            }
        }
    }

    @Override
    public void showPayStatus(int status) {
        // The stored status decides in navigateToResult whether borrowBook is called again (0) or
        // the page navigates.
        this.requestState = status;
    }

    /**
     * 微信支付完成的处理结果，对应显示不同的toast
     */
    public void onWxPayResp(BaseResp baseResp) {
        // Cleared first so the application drops its reference to this page whatever errCode
        // arrives, including codes that fall to default.
        application.wxPayActivity = null;
        switch (baseResp.errCode) {
            // Only ERR_OK continues to navigateToResult; cancel and failure just show a toast and
            // leave the page open for another choice.
            case BaseResp.ErrCode.ERR_OK:
                ToastUtils.show(this, "微信支付成功");
                onWxPaySucceed();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.show(this, "取消支付");
                break;
            case BaseResp.ErrCode.ERR_COMM:
                ToastUtils.show(this, "支付失败");
                break;
            default:
                break;
        }
    }

    /**
     * 微信支付后续处理
     */
    final void onWxPaySucceed(){
        /***跳转其他页面*/
        navigateToResult();
    }
}
