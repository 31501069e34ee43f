/*
 * Shows the user's accumulated earnings on the shared amount layout, reusing the money bag
 * presenter. initData hides the deposit row, retitles the amount and relabels the button, then
 * asks for the money bag; showMoneyBag writes its yield into the amount text. The button and the
 * loading indicator go through the host activity, so the host must be a MyProfitActivity or the
 * casts fail. A bus event of type 6 updates the amount in place, and the bus registration lasts
 * from createView to onDestroyView.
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
import cn.quatabex.myboker.bean.MyMoneyBagsResultBean;
import cn.quatabex.myboker.bean.PersonalCenterReturnShowEventBus;
import cn.quatabex.myboker.presenter.MyMoneyBagsPresenter;
import cn.quatabex.myboker.presenter.contract.AmountDetailPresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.view.act.MyMoneyBagsDetailActivity;
import cn.quatabex.myboker.view.act.MyProfitActivity;
import cn.quatabex.myboker.view.act.callback.MoneyBagView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyProfitFragment extends BaseFragment implements MoneyBagView {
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
    private AmountDetailPresenter mPresenter;
    /**
     * Keeps the last yield received from the presenter; it is only used for display.
     */
    private double mYield;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_my_amount, container, false);
        ButterKnife.inject(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void initData() {
        // INVISIBLE hides the deposit row but keeps its space in the layout, unlike GONE.
        mLlDeposit.setVisibility(View.INVISIBLE);
        mTvMyMoneyBagsAmountTitle.setText("收益 (元)");
        mBtMyMoneySave.setText(R.string.string_take_money_from_boker);

        if (mPresenter == null) {
            mPresenter = new MyMoneyBagsPresenter(this);
        }
        mPresenter.loadMyMoneyBags();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    @OnClick(R.id.bt_my_money_save)
    public void onClick() {
        Bundle bundle = new Bundle();
        // The detail screen receives this type through the bundle under the moneyBagType key.
        bundle.putInt("moneyBagType", 5);
        ((MyProfitActivity) context).navigateTo(MyMoneyBagsDetailActivity.class, false, null, bundle);

    }

    @Override
    public void showAmountRecords(AmountDetailRecordsResultBean amountDetailRecordsResultBean) {


    }

    @Override
    public void showAmountRecordsMore(AmountDetailRecordsResultBean amountDetailRecordsResultBean) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void showMoneyBag(MyMoneyBagsResultBean.DataBean dataBean) {
        if (dataBean != null) {
            mYield = dataBean.getYield();
            // Concatenating with an empty string formats the double through Double.toString, so
            // 12.5 shows as "12.5" and 10 shows as "10.0".
            mTvMyMoneyBagsMoneyGets.setText(mYield + "");
        }
    }

    @Override
    public void showLoading() {
        ((MyProfitActivity) context).showLoading("");
    }

    @Override
    public void hideLoading() {
        ((MyProfitActivity) context).hideLoading2();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PersonalCenterReturnShowEventBus personalCenterReturnShowEventBus) {
        if (personalCenterReturnShowEventBus != null) {
            double newAmount = personalCenterReturnShowEventBus.getAmount();
            LogUtil.debug("MyMoneyBagsActivity", "===newAmount==" + newAmount);

            int type = personalCenterReturnShowEventBus.getType();
            switch (type) {
                case 6:
                    mTvMyMoneyBagsMoneyGets.setText(personalCenterReturnShowEventBus.getYield() + "");
                    break;
            }
        }
    }


}
