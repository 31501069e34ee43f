package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * One of several listeners all routed to the activity's view-keyed onClick.
 */
final class BookCaseSecondClickListener implements View.OnClickListener {
    final BookCaseActivity activity;

    BookCaseSecondClickListener(BookCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
