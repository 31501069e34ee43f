/*
 * Forwards each click to BookDetailCommentActivity.onClick, which takes no arguments, so the
 * clicked view is dropped.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class BookDetailCommentClickListener implements View.OnClickListener {
  private final BookDetailCommentActivity target;

  BookDetailCommentClickListener(BookDetailCommentActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onClick();
  }
}
