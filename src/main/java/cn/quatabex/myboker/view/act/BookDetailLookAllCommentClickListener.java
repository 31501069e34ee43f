package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * Routes clicks on the look-all-comments text to the activity's view-keyed onClick.
 */
final class BookDetailLookAllCommentClickListener implements View.OnClickListener {
    final BookDetailActivity activity;

    BookDetailLookAllCommentClickListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
