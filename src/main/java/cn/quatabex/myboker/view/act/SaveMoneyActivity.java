/*
 * Top-up screen: the presenter supplies the amounts to choose from, which are shown in a
 * two-column grid. A confirm button then sends the chosen item's dictionaryName with WeChat or
 * Alipay codes to SaveMoneyPresenter.pay. The presenter reports back through showRewardItems,
 * showActivityDesc, setSelectedAmount, onWxPayInfo and onPrepayReturned. When the payment
 * succeeds, openSuccessPage updates the local balance by selectedAmount, posts a balance event and
 * a close event, and opens SuccessfulActivity.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.SaveMoneyItemRecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.CloseActivityEventBus;
import cn.quatabex.myboker.bean.GetRewardTypeResultBean;
import cn.quatabex.myboker.bean.GetSaveMoneyActivityResultBean;
import cn.quatabex.myboker.bean.PersonalCenterReturnShowEventBus;
import cn.quatabex.myboker.bean.WxPayPostResultBean;
import cn.quatabex.myboker.presenter.SaveMoneyPresenter;
import cn.quatabex.myboker.presenter.contract.SaveMoneyContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ThreadUtils;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.util.WeChatUtils;
import cn.quatabex.myboker.view.fragment.callback.SaveMoneyView;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值金额
 */

public class SaveMoneyActivity extends BaseActivity implements
        SaveMoneyItemRecyclerViewAdapter.OnSelectListener, SaveMoneyView {
    @InjectView(R.id.iv_bookcase_detail_back)
    ImageView ivBookcaseDetailBack;
    @InjectView(R.id.tv_customal_title)
    TextView tvCustomalTitle;
    @InjectView(R.id.bt_save_money_confirm_wx)
    RelativeLayout btSaveMoneyConfirmWx; //确认充值按钮
    @InjectView(R.id.rlv_save_money_count)
    RecyclerView rlvSaveMoneyCount; //选择充值金额
    @InjectView(R.id.tv_amount_save_money_userlook)
    TextView tvAmountSaveMoneyUserlook; //充值活动规则
    @InjectView(R.id.bt_save_money_confirm_zhi)
    RelativeLayout btSaveMoneyConfirmZhi;
    private SaveMoneyItemRecyclerViewAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * The adapter is given this same list, so it is cleared and refilled in place rather than
     * replaced; a new list would not be seen by the adapter.
     */
    private List<ListItem> items = new ArrayList<>();
    private List<GetRewardTypeResultBean.DataBean> rewardItems = new ArrayList<>();
    /**
     * Set only through setSelectedAmount by the presenter; it stays 0 until then, and that 0 would
     * then go to updateLocalAmount and the event.
     */
    private double selectedAmount; //当前选中的金额

    //业务逻辑层接口
    private SaveMoneyContract presenter;

    public Handler handler = new SaveMoneyPayHandler(this);

    private static final int scanPresetAmount = 888;
    private static final int presetAmount = 999;
    private MybokerApplication app3;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_money);
        ButterKnife.inject(this);
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // app3 is set first so the WeChat callbacks can use it.
        app3 = (MybokerApplication) getApplication();
        tvCustomalTitle.setText(R.string.string_save_money);
        initRecyclerView();

        if (presenter == null)
            presenter = new SaveMoneyPresenter(this);
        presenter.loadData();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        if (layoutManager == null) {
            // Two columns, scrolling vertically; LinearLayout.VERTICAL has the same value as the
            // RecyclerView vertical orientation.
            layoutManager = new GridLayoutManager(this, 2, LinearLayout.VERTICAL, false);
            rlvSaveMoneyCount.setLayoutManager(layoutManager);
        }

        // The list starts empty here; showRewardItems fills it once the presenter's data arrives.
        items.clear();
        if (adapter == null) {
            adapter = new SaveMoneyItemRecyclerViewAdapter(items, this);
            rlvSaveMoneyCount.setAdapter(adapter);
            adapter.setOnSelectListener(this);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields after the activity is destroyed.
        ButterKnife.reset(this);
    }

    @OnClick({R.id.bt_save_money_confirm_wx, R.id.iv_bookcase_detail_back,R.id.bt_save_money_confirm_zhi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_save_money_confirm_wx:
                // WeChat sends method code 3 with channel 2, and Alipay sends 4 with channel 3.
                submitSelectedPay(3,2);
                break;
            case R.id.bt_save_money_confirm_zhi:
                submitSelectedPay(4,3);
                break;
            case R.id.iv_bookcase_detail_back: //返回
                finish();
                break;
        }
    }


    /**
     * 具体提交支付
     */
    private void submitSelectedPay(int payType,int payChannel) {
        if (adapter == null) return;
        int selectItem = adapter.getSelectedPosition();
        // A position of -1 means nothing is selected, so only a toast is shown.
        if (selectItem == -1) {
            ToastUtils.show(this, "请选择充值金额");
        } else {
            // This cast holds because items is only ever filled from rewardItems.
            GetRewardTypeResultBean.DataBean bean = (GetRewardTypeResultBean.DataBean)
                    items.get(selectItem);
            if (bean != null) {
                // The item's dictionaryName is sent to the presenter, not a numeric amount.
                String dictionaryName = bean.getDictionaryName();
                LogUtil.debug("SaveMoneyActivity", "===selectItem===" + selectItem + "====dictionaryName==" + dictionaryName);
                if(presenter != null)
                    presenter.pay(dictionaryName,payType,payChannel);

            }
        }

    }

    public void onWxPayResult(BaseResp baseResp) {
        // The stored reference is cleared for every result; codes other than 0, -1 and -2 show
        // nothing.
        app3.wxPayView2 = null;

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
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void onWxPayInfo(WxPayPostResultBean b) {
        WxPayPostResultBean.DataBean d = b != null ? b.getData() : null;
        // A null bean or null data is ignored; registration and the send request each report their
        // own failure.
        if (d != null) {
            //注册微信
            boolean register = WeChatUtils.register(this);
            if (register) {
                boolean ret = WeChatUtils.pay("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_PARTNER_ID", d.getPrepayid(), d.getNoncestr(), d.getTimestamp(), "Sign=WXPay", d.getSign());
                if (ret) {
                    // The activity is kept in the application object only after the request is
                    // sent; onWxPayResult clears it again.
                    app3.wxPayView2 = this;
                } else {
                    ToastUtils.show(this, "发送微信支付请求失败!");
                }
            } else {
                ToastUtils.show(this, "注册微信失败，无法打开微信!");
            }

        }
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void onPrepayReturned(WxPayPostResultBean b) {
        // The server's return_str is passed to a SaveMoneyPayRunnable run through ThreadUtils; a
        // null bean or null data does nothing.
        if (b != null && b.getData() != null) {
            String returnStr = b.getData().getReturn_str();
            ThreadUtils.execute(new SaveMoneyPayRunnable(this, returnStr));
        }
    }

    @Override
    public void setSelectedAmount(double a) {
        this.selectedAmount = a;
    }

    @Override
    public void showRewardItems(List<GetRewardTypeResultBean.DataBean> l) {
        // A null or empty result empties the grid and shows a toast. For example, three beans give
        // items.size() of 3, and the adapter is refreshed in both cases.
        rewardItems.clear();
        if (l != null && l.size() > 0) {
            rewardItems.addAll(l);
        } else {
            ToastUtils.show(this, "没有可选取得充值金额");
        }
        items.clear();
        items.addAll(rewardItems);
        if (adapter != null)
            adapter.notifyDataSetChanged();
        LogUtil.debug("SaveMoneyActivity", "=====mShowItems===" + items.size());

    }

    @Override
    public void showActivityDesc(GetSaveMoneyActivityResultBean.DataBean d) {
        // The description is rendered as HTML; a null result leaves the text unchanged.
        if (d != null)
            tvAmountSaveMoneyUserlook.setText(Html.fromHtml(d.getActivitiesDesc()));
    }

    @Override
    public void onSelect(int position) {
        // The adapter reports a tap back to this method, which stores the position in the adapter;
        // submitSelectedPay later reads it from there.
        adapter.setSelectedPosition(position);
    }

    @Override
    public void closePage() {
        finish();
    }

    /**
     * 打开充值成功界面
     */
    final void openSuccessPage() {
        // The local balance is updated before the events are posted. Close type 4 and
        // successfulType 6 select this screen's success flow.
        if (presenter != null)
            presenter.updateLocalAmount(selectedAmount); //更新余额
        PersonalCenterReturnShowEventBus pc = new PersonalCenterReturnShowEventBus();
        pc.setType(2);
        pc.setAmount(selectedAmount);
        org.greenrobot.eventbus.EventBus.getDefault().post(pc);
        //通知关闭相关界面
        CloseActivityEventBus announce = new CloseActivityEventBus();
        announce.setCloseType(4);
        org.greenrobot.eventbus.EventBus.getDefault().post(announce);

        Bundle b = new Bundle();
        b.putInt("successfulType", 6); //充值金额成功界面样式
        navigateTo(SuccessfulActivity.class, true, null, b);
    }
}
