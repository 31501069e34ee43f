/*
 * Relays a click on a row's add or care button to the binder's listener, which is read at click
 * time, so a listener set after binding still receives it.
 */
package cn.quatabex.myboker.listener;

import android.view.View;

class AddFriendClickListener implements View.OnClickListener{
    private final QuanZiDetailBinder mAdapter;
    AddFriendClickListener(QuanZiDetailBinder adapter) {
        this.mAdapter=adapter;
    }
    @Override
    public void onClick(View v) {
        if (mAdapter.listener != null){
            mAdapter.listener.onAddClick();
        }
    }
}
