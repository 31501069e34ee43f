/*
 * Forwards a tap to the owning ActivityBinder's listener as onItemClick2, with the position
 * captured when this listener was created. Taps are dropped while that listener is null.
 */
package cn.quatabex.myboker.listener;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
    final ActivityBinder owner;
    final int position;

    PositionClickListener(ActivityBinder binder, int position) {
        this.owner = binder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if(owner.listener != null) {
            owner.listener.onItemClick2(this.position);
        }

    }
}
