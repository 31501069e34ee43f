package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * One of seven listeners all routed to the activity's view-keyed onClick.
 */
final class BookDetailSecondClickListener implements View.OnClickListener {
    final BookDetailActivity activity;

    BookDetailSecondClickListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
