/*
 * A second listener passing each click and its view to NearBookCaseBookActivity.onClick, sharing
 * one dispatch method.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class NearBookCaseBookClickListener implements View.OnClickListener {
    final NearBookCaseBookActivity activity;

    NearBookCaseBookClickListener(NearBookCaseBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
