/*
 * Forwards each click, with its view, to BorrowChangeBuyPayActivity.onClick, the same as
 * BorrowChangeBuyPayClickListener2 and 3.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class BorrowChangeBuyPayClickListener implements View.OnClickListener {
  private final BorrowChangeBuyPayActivity target;

  BorrowChangeBuyPayClickListener(BorrowChangeBuyPayActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onClick(view);
  }
}
