/*
 * Click handler for a friend row that reports the friend's nickname and the row position to the
 * FriendAdapter's friendClickListener. The bean and position are fixed when the handler is
 * created.
 */
package cn.quatabex.myboker.adapter;

import android.view.View;

import cn.quatabex.myboker.bean.QuanZiSearchFriendResultBean;

class FriendClickListener implements View.OnClickListener {
    final FriendAdapter adapter;

    final QuanZiSearchFriendResultBean.DataBean bean;

    final int position;

    FriendClickListener(FriendAdapter adapter, QuanZiSearchFriendResultBean.DataBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.friendClickListener != null) {
            adapter.friendClickListener.onItemClick(bean.getNickName(), position);
        }
    }
}
