/*
 * Holds one DefaultAdressFragment and hands each click, with the clicked view, to its
 * onClick(View).
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;

// 将设置地址的点击交给DefaultAdressFragment的onClick处理
final class AddressSetClickListener implements View.OnClickListener {
    final DefaultAdressFragment target;

    /**
     * Set once here; a null fragment fails only at the first click.
     */
    AddressSetClickListener(DefaultAdressFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
