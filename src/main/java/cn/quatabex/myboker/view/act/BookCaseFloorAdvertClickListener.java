package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * Routes clicks on the advert to the activity's view-keyed onClick.
 */
final class BookCaseFloorAdvertClickListener implements View.OnClickListener {
    final BookCaseFloorActivity activity;

    BookCaseFloorAdvertClickListener(BookCaseFloorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
