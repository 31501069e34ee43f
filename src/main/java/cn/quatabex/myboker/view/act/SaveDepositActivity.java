/*
 * Screen that pays either a deposit or a card-bag purchase, chosen by the "select_pay_type" intent
 * extra: 1 for a deposit, 2 for a bag. onCreate binds the views, reads the extras, sets the titles
 * for the type, then creates a DepositPresenter and asks it for initPayData. The presenter answers
 * through showWxAmounts, which fills the labels and stores the balance and amount that later
 * clicks send. Each payment row calls pay or payCards with a method code and a channel code. A
 * success reported through showWxAmount, or through onWxPayResp with errCode 0, ends in
 * openSuccessPage, which records the result, posts events and opens SuccessfulActivity.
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
import cn.quatabex.myboker.database.PersonalInfoDao;
import cn.quatabex.myboker.presenter.DepositPresenter;
import cn.quatabex.myboker.presenter.contract.DepositContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.ThreadUtils;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.util.WeChatUtils;
import cn.quatabex.myboker.view.act.callback.WxPayResultView;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 押金支付/购买卡包
 */

public class SaveDepositActivity extends BaseActivity implements WxPayResultView {
    @InjectView(R.id.iv_pay_way_back)
    ImageView ivPayWayBack;
    @InjectView(R.id.tv_pay_way_title)
    TextView tvPayWayTitle;
    @InjectView(R.id.tv_shoud_pay)
    TextView tvShoudPay;
    @InjectView(R.id.tv_should_pay_money)
    TextView tvShouldPayMoney;
    @InjectView(R.id.tv_pay_way_remind_money_count)
    TextView tvPayWayRemindMoneyCount;  //我的余额
    @InjectView(R.id.rl_pay_way_remind_money)
    RelativeLayout rlPayWayRemindMoney; //选择余额支付
    @InjectView(R.id.rl_pay_way_wx)
    RelativeLayout rlPayWayWexin;   //选择微信支付
    @InjectView(R.id.rl_pay_way_zhi)
    RelativeLayout rlPayWayZhi; //选择支付宝支付


    private static final int scanRequestCode = 99;
    private static final int payRequestCode = 88;
    private DepositContract payPresenter;
    /**
     * Amount taken from the intent; card-bag payments send it and display it, while deposit
     * payments use payMoney from the presenter instead.
     */
    private double shouldPayMoney;
    /**
     * 1 means deposit and 2 means card bag. It stays 0 when there are no extras; then no switch on
     * it matches, the titles keep their layout defaults and the payment rows send nothing.
     */
    private int selectPayType;
    private int cardsBagsId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_way);
        // Must run before initData, because updatePayTitle writes to the bound views.
        ButterKnife.inject(this);
        //初始化数据
        initData();
    }

    private int selectedPayWay = 1;//初始选中余额
    public Handler handler = new SaveDepositPayHandler(this);
    private PersonalInfoDao depositModel;

    /**
     * 初始化数据,更新UI
     */
    private void initData() {
        // Extras are read first because updatePayTitle switches on selectPayType.
        readIntentExtras();
        updatePayTitle();
        // The presenter is created only once; initPayData's result comes back through
        // showWxAmounts.
        if (payPresenter == null) {
            payPresenter = new DepositPresenter(this);
        }
        payPresenter.initPayData();
    }

    private double remindMoney;
    private double payMoney;
    private MybokerApplication app2;

    /**
     * 更新支付title
     */
    private void updatePayTitle() {
        // app2 is set only here, so showWxResult and onWxPayResp depend on initData having run.
        app2 = (MybokerApplication) this.getApplication();
        switch (selectPayType) {
            case 1:
                // A deposit hides the balance row, so it can only be paid by WeChat or Alipay; a
                // card bag keeps all three rows.
                rlPayWayRemindMoney.setVisibility(View.GONE);
                tvPayWayTitle.setText(R.string.string_tv_deposit_pay);
                tvShoudPay.setText(R.string.string_tv_deposit_pay);
                break;

            case 2:
                rlPayWayRemindMoney.setVisibility(View.VISIBLE);
                tvPayWayTitle.setText(R.string.string_tv_bags_buy);
                tvShoudPay.setText(R.string.string_tv_bags_buy);
                break;
        }
    }

    /**
     * 获取数据
     */
    private void readIntentExtras() {
        // With no extras bundle, all three fields keep their default of 0; Bundle.getInt and
        // getDouble also return 0 for a missing key.
        Bundle bd = getIntent().getExtras();
        if (bd != null) {
            selectPayType = bd.getInt("select_pay_type");
            cardsBagsId = bd.getInt("cards_bags_id");
            shouldPayMoney = bd.getDouble("should_pay_money");
        }
        LogUtil.debug("SaveDepositActivity", "===getLastData===mSelectPayType====" + selectPayType + "=====mCardsBagsId==" + cardsBagsId + "====mShouldPayMoney===" + shouldPayMoney);
    }

    @OnClick({R.id.iv_pay_way_back, R.id.rl_pay_way_remind_money, R.id.rl_pay_way_wx, R.id.rl_pay_way_zhi})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_pay_way_back: //返回
                finish();
                break;
            // Balance payment uses method code 1 with channel 0.
            case R.id.rl_pay_way_remind_money: //余额支付
                selectedPayWay = 1;
                if (payPresenter != null) {
                    switch (selectPayType) {
                        case 1: //押金支付
                            // A deposit sends payMoney and remindMoney from showWxAmounts, not the
                            // amount from the intent.
                            payPresenter.pay(1, payMoney, remindMoney, 0);
                            break;
                        case 2:
                            payPresenter.payCards(1, shouldPayMoney, remindMoney, 0, cardsBagsId);
                            break;
                    }

                }
                break;
            // WeChat uses method code 3 with channel 2. For example, a card bag becomes
            // payCards(3, shouldPayMoney, remindMoney, 2, cardsBagsId).
            case R.id.rl_pay_way_wx: //微信支付
                selectedPayWay = 3;
                if (payPresenter != null) {
                    switch (selectPayType) {
                        case 1: //押金支付
                            payPresenter.pay(3, payMoney, remindMoney, 2);
                            break;
                        case 2: //购买卡包
                            payPresenter.payCards(3, shouldPayMoney, remindMoney, 2, cardsBagsId);
                            break;
                    }

                }
                break;
            // Alipay uses method code 4 with channel 3, following the same switch on
            // selectPayType.
            case R.id.rl_pay_way_zhi: //支付宝支付
                selectedPayWay = 4;
                if (payPresenter != null) {
                    switch (selectPayType) {
                        case 1: //押金支付
                            payPresenter.pay(4, payMoney, remindMoney, 3);
                            break;
                        case 2: //购买卡包
                            payPresenter.payCards(4, shouldPayMoney, remindMoney, 3, cardsBagsId);
                            break;
                    }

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


    @Override
    public void showWxResult(WxPayPostResultBean b) {
        // A null bean or null data is ignored with no message to the user.
        WxPayPostResultBean.DataBean d = b != null ? b.getData() : null;
        if (d != null) {
            //注册微信
            boolean register = WeChatUtils.register(this);
            // WeChat must register before a payment request is sent; each failure step shows its
            // own toast.
            if (register) {
                // The prepay id, nonce, timestamp and sign come from the server data; "Sign=WXPay"
                // is a fixed package value passed with them.
                boolean ret = WeChatUtils.pay("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_PARTNER_ID", d.getPrepayid(), d.getNoncestr(), d.getTimestamp(), "Sign=WXPay", d.getSign());
                if (ret) {
                    // The activity is kept in the application object only after the request is
                    // sent; onWxPayResp clears it again.
                    app2.wxPayView = this;
                } else {
                    ToastUtils.show(this, "发送微信支付请求失败!");
                }
            } else {
                ToastUtils.show(this, "注册微信失败，无法打开微信!");
            }

        }

    }

    @Override
    public void showWxAmount(double amount) {

        // Type 2 together with the amount is posted on the default EventBus before the success
        // page opens.
        PersonalCenterReturnShowEventBus pc = new PersonalCenterReturnShowEventBus();
        pc.setType(2);
        pc.setAmount(amount);
        org.greenrobot.eventbus.EventBus.getDefault().post(pc);
        openSuccessPage(); //显示支付成功的界面
    }

    /**
     * 显示支付成功界面
     */
    final void openSuccessPage() {
        // successfulType tells SuccessfulActivity which layout to show, and the close type tells
        // listeners which screens to close: 7 and 3 for a deposit, 10 and 10 for a card bag.
        Bundle b = new Bundle();
        CloseActivityEventBus announce = new CloseActivityEventBus();
        switch (selectPayType) {
            case 1: //押金支付成功
                //将isDeposit更新成1
                PrefsUtil.saveInt(this, "isDeposit", 1);
                if (depositModel == null)
                    depositModel = new PersonalInfoDao(this);
                int id = PrefsUtil.getInt2(this, "userId", -1);
                depositModel.updateIntField(id, 1, "member_is_deposit");
                b.putInt("successfulType", 7);
                announce.setCloseType(3);
                break;

            case 2: //购买卡包成功
                b.putInt("successfulType", 10);
                announce.setCloseType(10);
                break;
        }
        //通知关闭相关界面
        org.greenrobot.eventbus.EventBus.getDefault().post(announce);
        navigateTo(SuccessfulActivity.class, true, null, b);
    }

    @Override
    public void showWxResultError(WxPayPostResultBean wb) {
        // The server's return_str is passed to a SaveDepositPayRunnable run through ThreadUtils;
        // nothing happens when the bean or its data is null.
        if (wb != null && wb.getData() != null) {
            String returnStr = wb.getData().getReturn_str();
            LogUtil.debug("getReturn_str", "===getReturn_str()====="+wb.getData().getReturn_str());
            ThreadUtils.execute(new SaveDepositPayRunnable(this, returnStr));
        }
    }

    public void onWxPayResp(BaseResp baseResp) {
        // The stored reference is cleared before the outcome is checked, so it is dropped for
        // every result code.
        app2.wxPayView = null;

        // Code 0 means success, -1 failure and -2 cancelled; any other code does nothing and shows
        // no toast.
        switch (baseResp.errCode) {
            case 0: //成功
                ToastUtils.show(this, "微信支付成功");
                openSuccessPage();
                break;
            case -1: //失败
                ToastUtils.show(this, "支付失败");
                break;
            case -2: //取消支付
                ToastUtils.show(this, "取消支付");
                break;
        }
    }

    @Override
    public void showWxAmounts(double remind, double pay) {
        // These values are stored for the next click as well as displayed. For example, a deposit
        // with remind 12.5 and pay 99.0 shows "¥99.0" and a balance of "12.5".
        this.remindMoney = remind;
        this.payMoney = pay;
        switch (selectPayType) {
            case 1:
                tvShouldPayMoney.setText("¥" + pay);
                break;
            case 2:
                tvShouldPayMoney.setText("¥" + shouldPayMoney);
                break;
        }
        tvPayWayRemindMoneyCount.setText("" + remind);
    }

}
