package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * Routes clicks on the back button to the activity's view-keyed onClick.
 */
final class BookCaseFloorBackClickListener implements View.OnClickListener {
    final BookCaseFloorActivity activity;

    BookCaseFloorBackClickListener(BookCaseFloorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
