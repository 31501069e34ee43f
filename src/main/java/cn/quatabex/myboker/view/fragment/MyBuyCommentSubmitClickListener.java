package cn.quatabex.myboker.view.fragment;

import android.view.View;

/**
 * Routes clicks on the comment button to MyBuyCommentFragment's onClick(View).
 */
final class MyBuyCommentSubmitClickListener implements View.OnClickListener {
    final MyBuyCommentFragment fragment;

    MyBuyCommentSubmitClickListener(MyBuyCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClick(v);
    }
}
