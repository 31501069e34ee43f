package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * Forwards each click, with its view, to BookDetailActivity.onClick.
 */
final class BookDetailClickListener implements View.OnClickListener {
  private final BookDetailActivity target;

  BookDetailClickListener(BookDetailActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onClick(view);
  }
}
