/*
 * Binds the earnings screen's four text views, deposit row and button to MyProfitFragment by id. A
 * button click calls the fragment's no-argument onClick, and reset nulls all six fields again.
 * Each lookup is required, so the layout must contain every id.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class MyProfitFragment$$ViewInjector implements ButterKnife.Injector<MyProfitFragment> {
    public void inject(ButterKnife.Finder finder, final MyProfitFragment target, Object source) {
        target.mTvMyMoneyBagsMoneyGets = (TextView) finder.findRequiredView(source, R.id.tv_my_money_bags_money_gets, "field 'mTvMyMoneyBagsMoneyGets'");
        target.mTvMyMoneyBagsAmountTitle = (TextView) finder.findRequiredView(source, R.id.tv_my_money_bags_amount_title, "field 'mTvMyMoneyBagsAmountTitle'");
        target.mTvMyMoneyBagsDeposit = (TextView) finder.findRequiredView(source, R.id.tv_my_money_bags_deposit, "field 'mTvMyMoneyBagsDeposit'");
        target.mTvMyMoneyBagsReturnDeposit = (TextView) finder.findRequiredView(source, R.id.tv_my_money_bags_return_deposit, "field 'mTvMyMoneyBagsReturnDeposit'");
        target.mLlDeposit = (LinearLayout) finder.findRequiredView(source, R.id.ll_deposit, "field 'mLlDeposit'");
        View view;
        // The button is both stored and wired. The listener drops the clicked view because the
        // fragment's onClick takes no arguments.
        view = finder.findRequiredView(source, R.id.bt_my_money_save, "field 'mBtMyMoneySave' and method 'onClick'");
        target.mBtMyMoneySave = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        target.onClick();
                    }
                });
    }

    /**
     * MyProfitFragment reaches this through ButterKnife.reset in onDestroyView, after which all
     * six fields are null.
     */
    public void reset(MyProfitFragment target) {
        target.mTvMyMoneyBagsMoneyGets = null;
        target.mTvMyMoneyBagsAmountTitle = null;
        target.mTvMyMoneyBagsDeposit = null;
        target.mTvMyMoneyBagsReturnDeposit = null;
        target.mLlDeposit = null;
        target.mBtMyMoneySave = null;
    }
}
