package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * Routes clicks on the buy button to the activity's view-keyed onClick.
 */
final class BookDetailBuyClickListener implements View.OnClickListener {
    final BookDetailActivity activity;

    BookDetailBuyClickListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
