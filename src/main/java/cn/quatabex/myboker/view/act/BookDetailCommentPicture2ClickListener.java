package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * Forwards each click on the comment's second picture, with its view, to
 * BookDetailActivity.onClick.
 */
final class BookDetailCommentPicture2ClickListener implements View.OnClickListener {
  private final BookDetailActivity target;

  BookDetailCommentPicture2ClickListener(BookDetailActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onClick(view);
  }
}
