/*
 * Hands each click, with its view, to DefaultAdressFragment.onClick(View), which
 * AddressSetClickListener also calls, so the view tells them apart.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;

// 将确定按钮的点击交给DefaultAdressFragment的onClick处理
final class AddressYesClickListener implements View.OnClickListener {
    final DefaultAdressFragment target;

    AddressYesClickListener(DefaultAdressFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
