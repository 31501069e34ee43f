package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * Forwards each click on the buy-hot row, with its view, to BorrowActivity.onClick.
 */
final class BorrowBuyBookStreamClickListener implements View.OnClickListener {
  private final BorrowActivity target;

  BorrowBuyBookStreamClickListener(BorrowActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onClick(view);
  }
}
