/*
 * Forwards each click, with its view, to MyCardsBagsActivity.onClick, which branches on the
 * clicked view.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class MyCardsBagsClickListener implements View.OnClickListener {
    final MyCardsBagsActivity activity;
    MyCardsBagsClickListener(MyCardsBagsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
