/*
 * Forwards each click, with its view, to BorrowChangeBuyPayActivity.onClick, the same as
 * BorrowChangeBuyPayClickListener and 2.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class BorrowChangeBuyPayClickListener3 implements View.OnClickListener {
  private final BorrowChangeBuyPayActivity target;

  BorrowChangeBuyPayClickListener3(BorrowChangeBuyPayActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onClick(view);
  }
}
