package cn.quatabex.myboker.view.act;

import android.view.View;

/**
 * Same forwarding as BorrowClickListener, view passed along.
 */
final class BorrowClickListener3 implements View.OnClickListener {
  private final BorrowActivity target;

  BorrowClickListener3(BorrowActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onClick(view);
  }
}
