/*
 * Triggers ReceiveGoodsTypeActivity's no-argument onClick on every click, so the clicked view is
 * not passed to the activity.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

// ReceiveGoodsTypeActivity调用onClick
final class ReceiveGoodsTypeClickListener implements View.OnClickListener {
    final ReceiveGoodsTypeActivity activity;

    ReceiveGoodsTypeClickListener(ReceiveGoodsTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick();  // ReceiveGoodsTypeActivity中onClick()的方法
    }
}
