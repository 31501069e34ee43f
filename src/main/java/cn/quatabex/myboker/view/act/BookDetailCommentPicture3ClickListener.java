package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * Forwards each click on the comment's third picture, with its view, to BookDetailActivity.onClick.
 */
final class BookDetailCommentPicture3ClickListener implements View.OnClickListener {
  private final BookDetailActivity target;

  BookDetailCommentPicture3ClickListener(BookDetailActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onClick(view);
  }
}
