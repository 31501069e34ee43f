package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * Routes clicks on the back button to the activity's view-keyed onClick.
 */
final class BookCaseBackClickListener implements View.OnClickListener {
    final BookCaseActivity activity;

    BookCaseBackClickListener(BookCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
