/*
 * Forwards each click, with its view, to MyZxUiActivity.onClick, which branches on the clicked
 * view.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class MyZxUiAltClickListener implements View.OnClickListener {
    final MyZxUiActivity activity;

    MyZxUiAltClickListener(MyZxUiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
