package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * Routes clicks on the advert to the activity's view-keyed onClick.
 */
final class BookCaseAdvertClickListener implements View.OnClickListener {
    final BookCaseActivity activity;

    BookCaseAdvertClickListener(BookCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
