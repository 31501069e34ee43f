/*
 * Forwards each click, with its view, to BookProductionDetailActivity.onClick; the listener keeps
 * no state of its own.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class BookProductionDetailClickListener implements View.OnClickListener {
  private final BookProductionDetailActivity target;

  BookProductionDetailClickListener(BookProductionDetailActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onClick(view);
  }
}
