/*
 * Binds MyAmountFragment's six views into its fields and sends clicks on the return-deposit text
 * and the save button to the fragment's single onClick, which tells them apart by view id. reset
 * only nulls the fields; the click listeners stay on the views.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class MyAmountFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.MyAmountFragment> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.MyAmountFragment target, Object source) {
    View view;
    // Each lookup throws with the quoted description if the id is missing from source.
    target.mTvMyMoneyBagsMoneyGets = (TextView) finder.findRequiredView(source, R.id.tv_my_money_bags_money_gets, "field 'mTvMyMoneyBagsMoneyGets'");
    target.mTvMyMoneyBagsAmountTitle = (TextView) finder.findRequiredView(source, R.id.tv_my_money_bags_amount_title, "field 'mTvMyMoneyBagsAmountTitle'");
    target.mTvMyMoneyBagsDeposit = (TextView) finder.findRequiredView(source, R.id.tv_my_money_bags_deposit, "field 'mTvMyMoneyBagsDeposit'");
    // The local view is reused so the freshly found view can both fill the field and get the
    // listener; each listener keeps the target passed to this inject call.
    view = finder.findRequiredView(source, R.id.tv_my_money_bags_return_deposit, "field 'mTvMyMoneyBagsReturnDeposit' and method 'onClick'");
    target.mTvMyMoneyBagsReturnDeposit = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mLlDeposit = (LinearLayout) finder.findRequiredView(source, R.id.ll_deposit, "field 'mLlDeposit'");
    view = finder.findRequiredView(source, R.id.bt_my_money_save, "field 'mBtMyMoneySave' and method 'onClick'");
    target.mBtMyMoneySave = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public void reset(cn.quatabex.myboker.view.fragment.MyAmountFragment target) {
    target.mTvMyMoneyBagsMoneyGets = null;
    target.mTvMyMoneyBagsAmountTitle = null;
    target.mTvMyMoneyBagsDeposit = null;
    target.mTvMyMoneyBagsReturnDeposit = null;
    target.mLlDeposit = null;
    target.mBtMyMoneySave = null;
  }
}
