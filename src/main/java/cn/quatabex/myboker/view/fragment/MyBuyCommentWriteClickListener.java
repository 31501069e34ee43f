package cn.quatabex.myboker.view.fragment;

import android.view.View;

/**
 * Routes clicks on the write icon to MyBuyCommentFragment's onClick(View).
 */
final class MyBuyCommentWriteClickListener implements View.OnClickListener {
    final MyBuyCommentFragment fragment;

    MyBuyCommentWriteClickListener(MyBuyCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClick(v);
    }
}
