/*
 * Forwards each click to MyStorageBookActivity.onClick without the view, so every attached view
 * triggers one action.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class MyStorageBookClickListener implements View.OnClickListener {
     final MyStorageBookActivity activity;

    MyStorageBookClickListener(MyStorageBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick();
    }
}
