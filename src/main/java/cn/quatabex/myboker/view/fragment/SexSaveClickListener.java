/*
 * Forwards clicks to SexFragment's no-argument onClick; the clicked view is dropped, so the
 * fragment cannot tell which view was tapped.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;

// 将保存按钮的点击交给SexFragment的onClick处理
final class SexSaveClickListener implements View.OnClickListener {
    final SexFragment target;

    SexSaveClickListener(SexFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick();
    }
}
