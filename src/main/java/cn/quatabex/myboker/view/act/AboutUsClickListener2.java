/*
 * A second listener that also hands each click, with its view, to AboutUsActivity.onClick, sharing
 * one dispatch method.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class AboutUsClickListener2 implements View.OnClickListener {
    final AboutUsActivity activity;

    AboutUsClickListener2(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
