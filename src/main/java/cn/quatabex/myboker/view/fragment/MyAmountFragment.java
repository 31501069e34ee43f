/*
 * Shows the current amount and deposit from the money-bag presenter and opens either the
 * return-deposit detail or the save-money screen. initData asks the presenter to load, and
 * showMoneyBag fills the two texts and re-posts the amount on EventBus. While its view exists the
 * fragment is registered with EventBus. It reloads on a type 7 refresh event and finishes the host
 * on close types 3 to 5. Every cast of context assumes the host is MyMoneyBagsActivity.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.AmountDetailRecordsResultBean;
import cn.quatabex.myboker.bean.CloseActivityEventBus;
import cn.quatabex.myboker.bean.MyMoneyBagsResultBean;
import cn.quatabex.myboker.bean.PersonalCenterReturnShowEventBus;
import cn.quatabex.myboker.presenter.MyMoneyBagsPresenter;
import cn.quatabex.myboker.presenter.contract.AmountDetailPresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.view.act.MyMoneyBagsActivity;
import cn.quatabex.myboker.view.act.MyMoneyBagsDetailActivity;
import cn.quatabex.myboker.view.act.SaveMoneyActivity;
import cn.quatabex.myboker.view.act.callback.MoneyBagView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 额度
 */
public class MyAmountFragment extends BaseFragment implements MoneyBagView {
    @InjectView(R.id.tv_my_money_bags_money_gets)
    TextView mTvMyMoneyBagsMoneyGets;
    @InjectView(R.id.tv_my_money_bags_amount_title)
    TextView mTvMyMoneyBagsAmountTitle;
    @InjectView(R.id.tv_my_money_bags_deposit)
    TextView mTvMyMoneyBagsDeposit;
    @InjectView(R.id.tv_my_money_bags_return_deposit)
    TextView mTvMyMoneyBagsReturnDeposit;
    @InjectView(R.id.ll_deposit)
    LinearLayout mLlDeposit;
    @InjectView(R.id.bt_my_money_save)
    Button mBtMyMoneySave;
    private AmountDetailPresenter presenter;//我的宝包
    private double amount;
    private double deposit;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_my_amount, container, false);
        ButterKnife.inject(this, view);
        // Paired with the unregister in onDestroyView; registering twice without that unregister
        // makes EventBus throw.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void initData() {
        // The deposit row and the title are set in code each time initData runs, not left to the
        // layout.
        mLlDeposit.setVisibility(View.VISIBLE);
        mTvMyMoneyBagsAmountTitle.setText(R.string.string_tv_amount);
        if (presenter == null) {
            presenter = new MyMoneyBagsPresenter(this);
        }
        presenter.loadMyMoneyBags();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    @OnClick({R.id.tv_my_money_bags_return_deposit, R.id.bt_my_money_save})
    public void onClick(View view) {
        // Dispatches on view id because the injector routes both clickable views to this one
        // method.
        switch (view.getId()) {
            case R.id.tv_my_money_bags_return_deposit://返还押金明细

                showDetail();

                break;
            case R.id.bt_my_money_save://存钱
                ((MyMoneyBagsActivity) context).navigateTo(SaveMoneyActivity.class, false);

                break;
        }
    }

    private void showDetail() {
        Bundle bundle = new Bundle();
        bundle.putInt("moneyBagType", 3);//3：返还押金明细

        ((MyMoneyBagsActivity) context).navigateTo(MyMoneyBagsDetailActivity.class, false, null, bundle);

    }


    @Override
    public void showMoneyBag(MyMoneyBagsResultBean.DataBean data) {
        // A null result leaves the texts as they were and posts nothing.
        if (data != null) {
            amount = data.getAmount();//现有金额
            deposit = data.getDeposit();//押金
            // Example: an amount of 12.5 shows as "12.5" and a deposit of 100 shows as "100.0",
            // since both are doubles turned into strings.
            mTvMyMoneyBagsMoneyGets.setText("" + amount);
            mTvMyMoneyBagsDeposit.setText(deposit + "");
            // Type 2 carries the new amount to other subscribers; this fragment also receives it
            // in onEvent, where the switch ignores it.
            PersonalCenterReturnShowEventBus bus = new PersonalCenterReturnShowEventBus();
            bus.setType(2);
            bus.setAmount(amount);
            EventBus.getDefault().post(bus);

        }
    }

    /**
     * Loading display is delegated to the host activity.
     */
    @Override
    public void showLoading() {

        ((MyMoneyBagsActivity) context).showLoading("");

    }

    @Override
    public void hideLoading() {
        ((MyMoneyBagsActivity) context).hideLoading2();
    }

    /**
     * List callbacks of MoneyBagView; this screen has no record list, so they stay empty.
     */
    @Override
    public void showEmpty() {

    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void showAmountRecords(AmountDetailRecordsResultBean data) {

    }

    @Override
    public void showAmountRecordsMore(AmountDetailRecordsResultBean data) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PersonalCenterReturnShowEventBus eventBus) {

        if (eventBus != null) {
            LogUtil.debug("MyMoneyBagsActivity", "===newAmount==" + eventBus.getType());
            switch (eventBus.getType()) {
                case 7://刷新额度界面

                    // Reloads only if initData has already created the presenter.
                    if (presenter != null) {
                        presenter.loadMyMoneyBags();
                    }

                    break;
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseActivityEventBus eventBus) {

        if (eventBus != null) {

            // Close types 3, 4 and 5 all finish the host; any other type is ignored.
            switch (eventBus.getCloseType()) {
                case 3:
                case 4:
                case 5:
                    ((MyMoneyBagsActivity) context).finish();
                    break;
            }

        }
    }

}
