/*
 * One more listener handing each click and its view to PayWayActivity.onClick for the same
 * dispatch.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class PayWayFourthClickListener implements View.OnClickListener {
    final PayWayActivity activity;
    PayWayFourthClickListener(PayWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
