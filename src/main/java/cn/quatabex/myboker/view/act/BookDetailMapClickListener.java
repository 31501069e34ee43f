package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * Routes clicks on the bookcase map row to the activity's view-keyed onClick.
 */
final class BookDetailMapClickListener implements View.OnClickListener {
    final BookDetailActivity activity;

    BookDetailMapClickListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
