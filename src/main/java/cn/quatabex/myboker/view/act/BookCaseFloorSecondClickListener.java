package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * One of two listeners routed to the activity's view-keyed onClick.
 */
final class BookCaseFloorSecondClickListener implements View.OnClickListener {
    final BookCaseFloorActivity activity;

    BookCaseFloorSecondClickListener(BookCaseFloorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
