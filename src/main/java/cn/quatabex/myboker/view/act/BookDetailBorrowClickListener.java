package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * Routes clicks on the borrow button to the activity's view-keyed onClick.
 */
final class BookDetailBorrowClickListener implements View.OnClickListener {
    final BookDetailActivity activity;

    BookDetailBorrowClickListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
