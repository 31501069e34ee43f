/*
 * Forwards each click, with its view, to AboutUsActivity.onClick; all handling lives in the
 * activity.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class AboutUsClickListener implements View.OnClickListener {
  private final AboutUsActivity target;

  AboutUsClickListener(AboutUsActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onClick(view);
  }
}
