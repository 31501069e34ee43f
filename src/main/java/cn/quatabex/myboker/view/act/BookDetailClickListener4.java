package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * Same forwarding as BookDetailClickListener, view passed along.
 */
final class BookDetailClickListener4 implements View.OnClickListener {
  private final BookDetailActivity target;

  BookDetailClickListener4(BookDetailActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onClick(view);
  }
}
