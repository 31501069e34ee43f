package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * Routes clicks on the share button to the activity's view-keyed onClick.
 */
final class BookDetailShareClickListener implements View.OnClickListener {
    final BookDetailActivity activity;

    BookDetailShareClickListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
