/*
 * Forwards a click to ClassifyListFragment's no-argument onClick; the view is dropped, so that
 * handler cannot tell which view was tapped.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;

/**
 * 分类列表搜索图标的点击，交给 ClassifyListFragment.onClick。
 */
final class ClassifyClickListener implements View.OnClickListener {
    final ClassifyListFragment target;

    ClassifyClickListener(ClassifyListFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick();
    }
}
