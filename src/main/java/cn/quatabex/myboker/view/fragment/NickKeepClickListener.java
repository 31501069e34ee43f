/*
 * Passes each click with its view to NickFragment.onClick(View), shared with
 * NickClearClickListener, so the view tells the two apart.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;

// 将保存按钮的点击交给NickFragment的onClick处理
final class NickKeepClickListener implements View.OnClickListener {
    final NickFragment target;

    NickKeepClickListener(NickFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
