/*
 * Passes each click with its view to PlaceFragment.onClick(View), shared with
 * PlaceSaveClickListener, so the view tells them apart.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;

// 将选择地区的点击交给PlaceFragment的onClick处理
final class PlaceLayoutClickListener implements View.OnClickListener {
    final PlaceFragment target;

    PlaceLayoutClickListener(PlaceFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
