/*
 * Forwards each click, with its view, to MyMoneyBagsActivity.onClick, where the activity branches
 * on the pressed view.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class MyMoneyBagsBackClickListener implements View.OnClickListener {
    final MyMoneyBagsActivity activity;
    MyMoneyBagsBackClickListener(MyMoneyBagsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }

}
