package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * One of seven listeners all routed to the activity's view-keyed onClick.
 */
final class BookDetailThirdClickListener implements View.OnClickListener {
    final BookDetailActivity activity;

    BookDetailThirdClickListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
