package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * Forwards each click on the advert, with its view, to BookDetailActivity.onClick.
 */
final class BookDetailAdvertClickListener implements View.OnClickListener {
  private final BookDetailActivity target;

  BookDetailAdvertClickListener(BookDetailActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onClick(view);
  }
}
