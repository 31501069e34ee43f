/*
 * Passes each click and its view to SearchBookResultActivity.onClick through the activity
 * reference fixed at construction time.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class SearchBookResultClickListener implements View.OnClickListener {
    final SearchBookResultActivity activity;

    SearchBookResultClickListener(SearchBookResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
