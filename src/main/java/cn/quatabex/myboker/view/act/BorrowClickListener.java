package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * Forwards each click, with its view, to BorrowActivity.onClick.
 */
final class BorrowClickListener implements View.OnClickListener {
  private final BorrowActivity target;

  BorrowClickListener(BorrowActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onClick(view);
  }
}
