package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * Forwards each click on the search button, with its view, to BorrowActivity.onClick.
 */
final class BorrowSearchClickListener implements View.OnClickListener {
  private final BorrowActivity target;

  BorrowSearchClickListener(BorrowActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onClick(view);
  }
}
