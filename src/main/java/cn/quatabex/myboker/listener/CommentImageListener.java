/*
 * Receives image-position callbacks from a comment's picture grid and takes no action on the
 * selected position.
 */
package cn.quatabex.myboker.listener;

import cn.quatabex.myboker.adapter.BaseAdapter;

class CommentImageListener implements BaseAdapter.ItemPositionCallback {
    final CommentBinder owner;

    CommentImageListener(CommentBinder binder) {
        this.owner = binder;
    }

    @Override
    public void onPositionSelected(int position) {
    }
}
