package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * Forwards each click on the advert, with its view, to BorrowActivity.onClick.
 */
final class BorrowAdvertClickListener implements View.OnClickListener {
  private final BorrowActivity target;

  BorrowAdvertClickListener(BorrowActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onClick(view);
  }
}
