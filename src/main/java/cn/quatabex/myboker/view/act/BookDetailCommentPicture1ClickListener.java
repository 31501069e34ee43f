package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * Routes clicks on the comment's first picture to the activity's view-keyed onClick.
 */
final class BookDetailCommentPicture1ClickListener implements View.OnClickListener {
    final BookDetailActivity activity;

    BookDetailCommentPicture1ClickListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
