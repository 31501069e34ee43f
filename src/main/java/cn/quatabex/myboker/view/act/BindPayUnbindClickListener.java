/*
 * Hands each click and its view to BindPayActivity.onClick, the method the other two BindPay
 * listeners also call.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class BindPayUnbindClickListener implements View.OnClickListener {
    final BindPayActivity activity;

    BindPayUnbindClickListener(BindPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
