/*
 * Forwards clicks to AdressFragment's no-argument onClick; the clicked view is dropped, so the
 * fragment cannot tell which view was tapped.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;

// 将确定按钮的点击交给AdressFragment的onClick处理
final class AdressFragmentClickListener implements View.OnClickListener {
    final AdressFragment target;

    AdressFragmentClickListener(AdressFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick();
    }
}
