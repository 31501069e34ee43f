package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * Forwards each click on the read-list image, with its view, to BookDetailActivity.onClick.
 */
final class BookDetailReadListClickListener implements View.OnClickListener {
  private final BookDetailActivity target;

  BookDetailReadListClickListener(BookDetailActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onClick(view);
  }
}
