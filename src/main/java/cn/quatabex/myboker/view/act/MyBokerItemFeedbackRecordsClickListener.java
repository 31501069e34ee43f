/*
 * A second listener passing each click and its view to MyBokerItemActivity.onClick, so both
 * listeners share one dispatch method.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class MyBokerItemFeedbackRecordsClickListener implements View.OnClickListener {
    final MyBokerItemActivity activity;
    MyBokerItemFeedbackRecordsClickListener(MyBokerItemActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
