/*
 * Shows a summary of the user's membership card: type name, status, remaining days, balance and
 * deposit state. A presenter loads the card when data is first initialised and again each time the
 * fragment is unhidden, then calls back `showCardBags`. Type, status and days come from that
 * response, while the balance and deposit flag come from the local personal-info cache, looked up
 * by the stored user id. Clicks either post a selection event on the default EventBus, built from
 * the last bound values, or navigate through the host activity. The host must be a
 * `MyCardsBagsActivity` because several methods cast `context` to it.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.MyCardBagsListResultBean;
import cn.quatabex.myboker.bean.MyCardBagsSelectFragmentEventBusBean;
import cn.quatabex.myboker.bean.MyCardsBagsItemBean;
import cn.quatabex.myboker.bean.MyCardsBagsItemBean.DataBean;
import cn.quatabex.myboker.database.PersonalInfoDao;
import cn.quatabex.myboker.presenter.MyCardBagsPresenter;
import cn.quatabex.myboker.presenter.api.CardBagsPresenterApi;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.view.act.MyCardsBagsActivity;
import cn.quatabex.myboker.view.act.MyMoneyBagsDetailActivity;
import cn.quatabex.myboker.view.act.SaveMoneyActivity;
import cn.quatabex.myboker.view.fragment.contract.MyCardBagsView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MyCardBagsFragment extends BaseFragment implements MyCardBagsView {

    @InjectView(R.id.tv_card_bags_type_name)
    TextView tvCardBagsTypeName;
    @InjectView(R.id.tv_card_bags_state)
    TextView tvCardBagsState;
    @InjectView(R.id.rl_my_card_bags_image)
    RelativeLayout rlMyCardBagsImage;
    @InjectView(R.id.tv_my_card_bags_surplus_time)
    TextView tvMyCardBagsSurplusTime;
    @InjectView(R.id.ll_my_card_bags_surplus_time)
    LinearLayout llMyCardBagsSurplusTime;
    @InjectView(R.id.tv_my_card_bags_continue_or_buy)
    TextView tvMyCardBagsContinueOrBuy;
    @InjectView(R.id.tv_my_card_bags_amount)
    TextView tvMyCardBagsAmount;
    @InjectView(R.id.ll_my_card_bags_amount)
    LinearLayout llMyCardBagsAmount;
    @InjectView(R.id.tv_my_card_bags_save)
    TextView tvMyCardBagsSave;
    @InjectView(R.id.tv_my_card_bags_deposit_instruction)
    TextView tvMyCardBagsDepositInstruction;
    @InjectView(R.id.tv_my_card_bags_deposit)
    TextView tvMyCardBagsDeposit;


    private List<ListItem> itemList = new ArrayList<ListItem>();
    private List<DataBean> bagList = new ArrayList<DataBean>();
    private CardBagsPresenterApi presenter;
    /**
     * Card status code from the last response: 1 is in use, 2 is expired, and any other value
     * counts as not opened. `postSelectEvent` sends it on.
     */
    private int status;
    private double amount;
    private int depositStatus;
    private int surplusDays;
    private String memberTypeName;
    /**
     * The personal-info cache is created on first use in `bindCardBags` and then reused.
     */
    private PersonalInfoDao dataCache;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated against `container` with attachToRoot false, because the fragment
        // framework attaches the returned root itself.
        View root = LayoutInflater.from(context).inflate(R.layout.fragment_my_card_bags, container, false);
        // Injection must happen before any bound field is read, which includes the presenter
        // callbacks that fill the views.
        ButterKnife.inject(this, root);
        LogUtil.debug("MyCardBagsFragment","=====initView==");
        return root;
    }

    @Override
    protected void initData() {
        LogUtil.debug("MyCardBagsFragment","=====initData==");
        // The presenter is created once and kept, so later reloads from `onHiddenChanged` reuse
        // the same instance.
        if(presenter==null){
            presenter=new MyCardBagsPresenter(this);
        }
        if(presenter!=null){
            presenter.loadCardList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.debug("MyCardBagsFragment","=====onResume==");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.debug("MyCardBagsFragment","=====onHiddenChanged====hidden==="+hidden);
        // The card is reloaded only when the fragment becomes visible (hidden is false). Nothing
        // happens before `initData` has created the presenter.
        if(presenter!=null&&!hidden){
            presenter.loadCardList();
        }
    }

    @Override
    public void showCardBags(MyCardsBagsItemBean bagItemBean) {
        DataBean cardBagsInfo = bagItemBean.getData();
        // A response without data changes nothing, so the views and stored fields keep their
        // previous values.
        if(null!=cardBagsInfo){
            bindCardBags(cardBagsInfo);
        }
    }

    private void bindCardBags(DataBean cardBagsInfo){
        memberTypeName = cardBagsInfo.getMemberTypeName();
        surplusDays = cardBagsInfo.getDays();
        status = cardBagsInfo.getStatus();
        if(null==dataCache){
            dataCache = new PersonalInfoDao(context);
        }
        // -1 is used when no user id has been saved, and the cache is then queried with -1.
        int userId = PrefsUtil.getInt2(context, "userId", -1);
        // The balance and deposit flag are taken from the local cache, not from the card response.
        amount = (double)dataCache.queryField(userId, "amount", 2);
        depositStatus = (int)dataCache.queryField(userId, "member_is_deposit", 1);
        tvCardBagsTypeName.setText(memberTypeName);
        // Both 1 ("in use") and 2 ("expired") show the continue label. Every other status,
        // including 0, shows "not opened" and the buy label.
        if(status==1){
            tvCardBagsState.setText("使用中");
            tvMyCardBagsContinueOrBuy.setText(R.string.string_tv_continue);
        }else if(status==2){
            tvCardBagsState.setText("已过期");
            tvMyCardBagsContinueOrBuy.setText(R.string.string_tv_continue);
        }else {
            tvCardBagsState.setText("未开通");
            tvMyCardBagsContinueOrBuy.setText(R.string.string_tv_buy);
        }
        // For example, 30 days shows "30天". A balance of 12.0 concatenates as a double and shows
        // "12.0元".
        tvMyCardBagsSurplusTime.setText(surplusDays+"天");
        tvMyCardBagsAmount.setText(amount+"元");
        // 1: deposit already paid, so offer the refund
        if(depositStatus==1){
            tvMyCardBagsDeposit.setText(R.string.string_tv_return_deposit);
            tvMyCardBagsDepositInstruction.setText(R.string.string_tv_deposit_instruction);
            // In each branch exactly one of the two deposit views is selected, and the two
            // branches swap which one.
            tvMyCardBagsDepositInstruction.setSelected(false);
            tvMyCardBagsDeposit.setSelected(true);
        }
        else{
            tvMyCardBagsDeposit.setText(R.string.string_tv_deposit_pay);
            tvMyCardBagsDepositInstruction.setText(R.string.string_tv_un_deposit_instruction);
            tvMyCardBagsDepositInstruction.setSelected(true);
            tvMyCardBagsDeposit.setSelected(false);
        }
    }

    @Override
    public void showCardBagsList(MyCardBagsListResultBean cardBagsListBean) {

    }

    /**
     * `hideLoading`, `showCardBagsLoading` and `closePage` all cast `context`, so hosting this
     * fragment in any other activity throws ClassCastException.
     */
    @Override
    public void hideLoading() {
        ((MyCardsBagsActivity) context).hideLoading2();
    }

    @Override
    public void showCardBagsLoading() {
        ((MyCardsBagsActivity) context).showLoading("");
    }

    @Override
    public void closePage() {
        ((MyCardsBagsActivity)context).finish();
    }

    /**
     * The image area and the continue-or-buy label both lead to the same event post.
     */
    @OnClick({R.id.rl_my_card_bags_image, R.id.tv_my_card_bags_continue_or_buy, R.id.tv_my_card_bags_save, R.id.tv_my_card_bags_deposit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_my_card_bags_image:
                postSelectEvent();
                break;
            case R.id.tv_my_card_bags_continue_or_buy:
                postSelectEvent();
                break;
            case R.id.tv_my_card_bags_save:
                ((MyCardsBagsActivity)context).navigateTo(SaveMoneyActivity.class,false);
                break;
            case R.id.tv_my_card_bags_deposit:
                Bundle mBundle = new Bundle();
                // This opens the money-bag detail screen with `moneyBagType` set to 3 in its
                // bundle.
                mBundle.putInt("moneyBagType", 3);
                ((MyCardsBagsActivity)context).navigateTo(MyMoneyBagsDetailActivity.class,false,null,mBundle);
                break;
        }
    }

    /**
     * The event carries the values from the most recent `bindCardBags`. Before any card has
     * loaded, these are a null type name and a status and day count of 0. The buy-selection flag
     * is set to true on every post.
     */
    private void postSelectEvent(){
        MyCardBagsSelectFragmentEventBusBean bus = new MyCardBagsSelectFragmentEventBusBean();
        bus.setCardBagsTypeName(memberTypeName);
        bus.setMemberVipStatus(status);
        bus.setSelectCardBagsBuy(true);
        bus.setSurplusDays(surplusDays);
        EventBus.getDefault().post(bus);

    }
}
