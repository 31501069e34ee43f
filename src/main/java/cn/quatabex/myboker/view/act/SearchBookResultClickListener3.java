/*
 * Hands every click to SearchBookResultActivity's onClick together with the clicked view, keeping
 * no state of its own.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class SearchBookResultClickListener3 implements View.OnClickListener {
    final SearchBookResultActivity activity;

    SearchBookResultClickListener3(SearchBookResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }

}
