package cn.quatabex.myboker.view.fragment;

import android.view.View;

/**
 * Routes clicks on the refund button to ReturnSafeMoneyFragment's onClick(View).
 */
final class ReturnConfirmClickListener implements View.OnClickListener {
    final ReturnSafeMoneyFragment fragment;

    ReturnConfirmClickListener(ReturnSafeMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClick(v);
    }
}
