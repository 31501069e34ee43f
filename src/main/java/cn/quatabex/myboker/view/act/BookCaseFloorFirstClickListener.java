package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * One of two listeners routed to the activity's view-keyed onClick.
 */
final class BookCaseFloorFirstClickListener implements View.OnClickListener {
    final BookCaseFloorActivity activity;

    BookCaseFloorFirstClickListener(BookCaseFloorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
