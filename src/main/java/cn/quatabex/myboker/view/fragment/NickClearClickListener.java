/*
 * Passes each click with its view to NickFragment.onClick(View), shared with
 * NickKeepClickListener, so the view tells the two apart.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;

// 将清空按钮的点击交给NickFragment的onClick处理
final class NickClearClickListener implements View.OnClickListener {
    final NickFragment target;

    NickClearClickListener(NickFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
