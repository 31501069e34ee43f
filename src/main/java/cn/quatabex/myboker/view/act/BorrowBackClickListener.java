package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * Forwards each click on the back button, with its view, to BorrowActivity.onClick.
 */
final class BorrowBackClickListener implements View.OnClickListener {
  private final BorrowActivity target;

  BorrowBackClickListener(BorrowActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onClick(view);
  }
}
