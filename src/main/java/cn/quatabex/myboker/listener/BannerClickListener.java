/*
 * Forwards a banner tap, together with the banner's position, to the listener held by a
 * ListenerHolder.
 */
package cn.quatabex.myboker.listener;

import android.view.View;

/**
 * 轮播图的点击，带图片的位置
 */
class BannerClickListener implements View.OnClickListener {
    final ListenerHolder outer;
    final int position;

    BannerClickListener(ListenerHolder outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Reads the listener at tap time, and does nothing while none is set.
        if (outer.listener != null) {
            outer.listener.onBannerClick(position);
        }
    }
}
