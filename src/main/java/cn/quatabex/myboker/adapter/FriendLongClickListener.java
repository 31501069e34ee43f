/*
 * Long-press handler for a friend row that sends the nickname and position to onItemCheck on the
 * same friendClickListener used for plain clicks. It returns true to consume the press whether or
 * not a listener is set.
 */
package cn.quatabex.myboker.adapter;

import android.view.View;

import cn.quatabex.myboker.bean.QuanZiSearchFriendResultBean;

class FriendLongClickListener implements View.OnLongClickListener {
    final FriendAdapter adapter;

    final QuanZiSearchFriendResultBean.DataBean bean;

    final int position;

    FriendLongClickListener(FriendAdapter adapter, QuanZiSearchFriendResultBean.DataBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        if (adapter.friendClickListener != null) {
            adapter.friendClickListener.onItemCheck(bean.getNickName(), position);
        }
        return true;
    }
}
