/*
 * Binds ReturnSafeMoneyFragment's three views by resource id and attaches click listeners to its
 * two buttons. reset later nulls the same fields. inject must run before the fragment touches any
 * of them. findRequiredView receives a string naming each field, which it uses in its failure
 * message.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class ReturnSafeMoneyFragment$$ViewInjector implements ButterKnife.Injector<ReturnSafeMoneyFragment> {

    public void inject(ButterKnife.Finder finder, final ReturnSafeMoneyFragment target, Object source) {
        target.tvReturnSafeMoneyCount = (TextView) finder.findRequiredView(source, R.id.tv_return_safe_money_count, "field 'tvReturnSafeMoneyCount'");

        View view;

        view = finder.findRequiredView(source, R.id.bt_return_safe_money_confirm, "field 'btReturnSafeMoneyConfirm' and method 'onClick'");
        target.btReturnSafeMoneyConfirm = (Button) view;
        // The listener is given the target fragment, so the click is routed to that fragment
        // instance.
        view.setOnClickListener(new ReturnConfirmClickListener(target));

        view = finder.findRequiredView(source, R.id.bt_return_safe_money_save_deposit, "field 'btReturnSafeMoneySaveDeposit' and method 'onClick'");
        target.btReturnSafeMoneySaveDeposit = (Button) view;
        view.setOnClickListener(new SaveDepositClickListener(target));
    }

    /**
     * Undoes inject so the fragment keeps no view references after its view is destroyed.
     */
    public void reset(ReturnSafeMoneyFragment target) {
        target.tvReturnSafeMoneyCount = null;
        target.btReturnSafeMoneyConfirm = null;
        target.btReturnSafeMoneySaveDeposit = null;
    }

}
