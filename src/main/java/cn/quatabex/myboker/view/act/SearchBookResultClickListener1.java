/*
 * Forwards clicks to SearchBookResultActivity's onClick with the clicked view, letting the
 * activity choose per view.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class SearchBookResultClickListener1 implements View.OnClickListener {
    final SearchBookResultActivity activity;

    SearchBookResultClickListener1(SearchBookResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
