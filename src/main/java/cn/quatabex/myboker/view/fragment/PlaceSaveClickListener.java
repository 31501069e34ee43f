/*
 * Passes each click with its view to PlaceFragment.onClick(View), shared with
 * PlaceLayoutClickListener, so the view tells them apart.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;

// 将保存按钮的点击交给PlaceFragment的onClick处理
final class PlaceSaveClickListener implements View.OnClickListener {
    final PlaceFragment target;

    PlaceSaveClickListener(PlaceFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
