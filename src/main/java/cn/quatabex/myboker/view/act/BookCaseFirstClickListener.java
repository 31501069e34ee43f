package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * One of several listeners all routed to the activity's view-keyed onClick.
 */
final class BookCaseFirstClickListener implements View.OnClickListener {
    final BookCaseActivity activity;

    BookCaseFirstClickListener(BookCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
