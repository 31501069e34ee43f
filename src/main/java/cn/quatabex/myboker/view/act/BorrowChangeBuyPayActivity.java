/*
 * Lets the user pay an exchange-purchase order from the account balance, WeChat or Alipay.
 * onCreate reads the order id and amount from the intent, then has the presenter load the balance,
 * which comes back through showAmounts and is kept for a balance payment. Each payment row calls
 * payOrder with its own codes, and the presenter answers through the WxPayView callbacks.
 * showPayResult hands WeChat prepay data to the WeChat SDK, showPayError passes a returned string
 * to a background runnable, and showAmount or a success code in onWxPayResp leads to
 * openSuccessPage.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.CloseActivityEventBus;
import cn.quatabex.myboker.bean.PersonalCenterReturnShowEventBus;
import cn.quatabex.myboker.bean.WxPayPostResultBean;
import cn.quatabex.myboker.presenter.BorrowPayPresenter;
import cn.quatabex.myboker.presenter.contract.BorrowPayContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ThreadUtils;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.util.WeChatUtils;
import cn.quatabex.myboker.view.act.callback.WxPayView;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;

/**
 * 对换购支付界面
 */
public class BorrowChangeBuyPayActivity extends BaseActivity implements WxPayView{
    //Handler消息标识
    private static final int PAY_RESULT_WHAT = 88;
    private static final int PAY_CHECK_WHAT = 99;

    @InjectView(R.id.tv_pay_way_title)
    TextView tvPayWayTitle;
    @InjectView(R.id.tv_shoud_pay)
    TextView tvShoudPay;
    @InjectView(R.id.tv_should_pay_money)
    TextView tvShouldPayMoney;
    @InjectView(R.id.tv_pay_way_remind_money_count)
    TextView tvPayWayRemindMoneyCount;
    @InjectView(R.id.rl_pay_way_remind_money)
    RelativeLayout rlPayWayRemindMoney;
    @InjectView(R.id.rl_pay_way_wx)
    RelativeLayout rlPayWayWexin;
    @InjectView(R.id.rl_pay_way_zhi)
    RelativeLayout rlPayWayZhi;

    @InjectView(R.id.iv_pay_way_back)
    ImageView ivPayWayBack;

    /**
     * Holds the application so this activity can store itself as the open WeChat payment screen,
     * and clear that entry again in onWxPayResp.
     */
    private MybokerApplication app4;
    private BorrowPayContract payPresenter;
    /**
     * Stays 0 until showAmounts delivers the balance, so a balance payment tapped before then
     * passes 0 to payOrder.
     */
    private double remindMoney;//账户信息:余额
    private double payMoney;//支付金额
    private long orderId;//订单号

    /**
     * Set by onClick right before each payOrder call: 1 for balance, 3 for WeChat, 4 for Alipay.
     * It starts at 1.
     */
    private int payType = 1;//支付方式


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_way);
        ButterKnife.inject(this);
        initViews();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        app4 = (MybokerApplication) getApplication();
        tvPayWayTitle.setText(R.string.string_tv_quick_pay);
        tvShoudPay.setText(R.string.string_tv_should_pay);
        // initData fills orderId and payMoney and shows the amount before any click can read them.
        initData();
        // The null check keeps one presenter per activity instance.
        if (payPresenter == null) {
            payPresenter = new BorrowPayPresenter(this);
        }
        payPresenter.loadBalance();//加载账户金额
    }

    /**
     * 获取需要数据
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If there are no extras, orderId stays 0 and payMoney stays 0.0, so the screen shows
            // ¥0.0.
            orderId = bundle.getLong("order_id");
            payMoney = bundle.getDouble("pay_money");
        }
        // This is plain double concatenation, with no fixed two decimals: 12.5 shows as ¥12.5 and
        // 12 shows as ¥12.0.
        tvShouldPayMoney.setText("¥" + payMoney);
        LogUtil.debug("BorrowChangeBuyPayActivity", "=====mOrderId===" + orderId + "====mPayMoney====" + payMoney);
    }

    @OnClick({R.id.iv_pay_way_back, R.id.rl_pay_way_remind_money, R.id.rl_pay_way_wx, R.id.rl_pay_way_zhi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pay_way_back://  返回键
                finish();
                break;
            case R.id.rl_pay_way_remind_money://余额支付
                payType = 1;
                if (payPresenter != null) {
                    // The arguments are payType, amount due, current balance, a per-method code (0
                    // balance, 2 WeChat, 3 Alipay), a constant 1 and the order id. How they are
                    // used is up to the presenter.
                    payPresenter.payOrder(payType, payMoney, remindMoney, 0, 1, orderId);
                }
                break;
            case R.id.rl_pay_way_wx://微信
                payType = 3;
                if (payPresenter != null) {
                    payPresenter.payOrder(payType, payMoney, remindMoney, 2, 1, orderId);
                }
                break;
            case R.id.rl_pay_way_zhi://支付宝
                payType = 4;
                if (payPresenter != null) {
                    payPresenter.payOrder(payType, payMoney, remindMoney, 3, 1, orderId);
                }
                break;
        }
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showLoading() {
        showLoading("正在努力加载中");
    }

    /**
     * 获取微信支付结果
     *
     * @param wxPayPostResultBean
     */
    @Override
    public void showPayResult(WxPayPostResultBean wxPayPostResultBean) {
        // A null result, or a result with null data, is ignored with no message to the user.
        if (wxPayPostResultBean != null && wxPayPostResultBean.getData() != null) {
            WxPayPostResultBean.DataBean data = wxPayPostResultBean.getData();
            // register must succeed before pay is tried. Each failure branch shows its own toast
            // and leaves wxPayActivity unset.
            if (WeChatUtils.register(BorrowChangeBuyPayActivity.this)) {
                // Only the prepay id, nonce, timestamp and sign come from the server response. The
                // other arguments are fixed strings.
                boolean payState = WeChatUtils.pay("YOUR_WX_APP_ID", "YOUR_WX_PARTNER_ID", data.getPrepayid(), data.getNoncestr(), data.getTimestamp(), "Sign=WXPay", data.getSign());

                if (payState) {//将打开支付的Activity放到全局变量中
                    // The activity is stored in the application only when the request was sent.
                    // onWxPayResp sets the entry back to null.
                    app4.wxPayActivity = BorrowChangeBuyPayActivity.this;
                } else {
                    ToastUtils.show(this, "发送微信支付请求失败!");
                }
            } else {
                ToastUtils.show(this, "注册微信失败，无法打开微信!");
            }
        }
    }

    /**
     * 支付成功判断
     *
     * @param amount
     */
    @Override
    public void showAmount(double amount) {
        //更新个人中心账户余额
        PersonalCenterReturnShowEventBus bus = new PersonalCenterReturnShowEventBus();
        // The event is posted before openSuccessPage runs, so subscribers receive the amount
        // first.
        bus.setType(2);
        bus.setAmount(amount);
        EventBus.getDefault().post(bus);
        openSuccessPage();
    }

    /**
     * 打开支付成功页面
     */
    final void openSuccessPage() {
        Bundle bundle = new Bundle();
        // Passed to SuccessfulActivity under the key successfulType.
        bundle.putInt("successfulType", 8);
        //对随后页面进行关闭
        CloseActivityEventBus bus = new CloseActivityEventBus();
        // Close type 9 is posted to every CloseActivityEventBus subscriber before navigating.
        // Which screens act on it depends on each subscriber.
        int changeBuyDetailActivityCode = 9;//对换购界面
        bus.setCloseType(changeBuyDetailActivityCode);
        EventBus.getDefault().post(bus);

        navigateTo(SuccessfulActivity.class, true, null, bundle);
    }

    /**
     * 处理返回的支付串
     *
     * @param postResultBean 支付请求结果
     */
    @Override
    public void showPayError(WxPayPostResultBean postResultBean) {
        if (postResultBean != null && postResultBean.getData() != null) {
            // The return string is handed, together with this activity, to
            // BorrowChangeBuyPayPayRunnable through ThreadUtils.execute instead of being handled
            // here.
            String json = postResultBean.getData().getReturn_str();
            LogUtil.debug("getReturn_str", "===getReturn_str()=====" + postResultBean.getData().getReturn_str());
            ThreadUtils.execute(new BorrowChangeBuyPayPayRunnable(this, json));
        }
    }

    /**
     * Public, so code outside the activity can post to it. Each activity instance creates its own
     * handler with a reference to itself.
     */
    public Handler handler = new BorrowChangeBuyPayHandler(this);

    /**
     * 微信支付返回结果处理
     *
     * @param baseResp
     */
    public void onWxPayResp(BaseResp baseResp) {
        // Cleared first, so any reply releases the stored reference whatever its code. Codes other
        // than 0, -1 and -2 show nothing.
        app4.wxPayActivity = null;
        switch (baseResp.errCode) {
            case 0://成功
                ToastUtils.show(this, "微信支付成功");
                // Only the success code opens the success page. Cancel and failure leave the user
                // on this screen to pick again.
                openSuccessPage();
                break;
            case -2://取消
                ToastUtils.show(this, "取消支付");
                break;
            case -1://失败
                ToastUtils.show(this, "支付失败");
                break;
        }
    }

    @Override
    public void showAmounts(double remindMoney, double amount) {
        // Only the balance is kept; the second amount is ignored. The text is the raw double, for
        // example 30.0.
        this.remindMoney = remindMoney;
        tvPayWayRemindMoneyCount.setText(remindMoney + "");
    }
}
