package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * Routes clicks on the borrow-notes text to the activity's view-keyed onClick.
 */
final class BookCaseBorrowNotesClickListener implements View.OnClickListener {
    final BookCaseActivity activity;

    BookCaseBorrowNotesClickListener(BookCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
