/*
 * Forwards each click, with its view, to MyProfitActivity.onClick, which branches on the clicked
 * view.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class MyProfitAltClickListener implements View.OnClickListener {
    final MyProfitActivity activity;
    MyProfitAltClickListener(MyProfitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
