package cn.quatabex.myboker.view.fragment;

import android.view.View;

/**
 * Routes clicks on the pay-deposit button to ReturnSafeMoneyFragment's onClick(View).
 */
final class SaveDepositClickListener implements View.OnClickListener {
    final ReturnSafeMoneyFragment fragment;

    SaveDepositClickListener(ReturnSafeMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClick(v);
    }
}
