/*
 * Passes each click with its view to HomeFragment.onClick(View); HomeClickListener does the same,
 * so the view tells them apart.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;

/**
 * 主页标题栏扫码图标的点击，交给 HomeFragment.onClick。
 */
final class HomeClickDelegate implements View.OnClickListener {
    final HomeFragment target;

    HomeClickDelegate(HomeFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
