/*
 * Forwards a tap on a floor row's next area to the owning BookCaseFloorBinder's listener, with the
 * floor position captured at bind time. Taps are dropped while that listener is null.
 */
package cn.quatabex.myboker.listener;

import android.view.View;

class FloorClickListener implements View.OnClickListener {
    final BookCaseFloorBinder owner;
    final int position;

    FloorClickListener(BookCaseFloorBinder binder, int position) {
        this.owner = binder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if(owner.listener != null) {
            owner.listener.onFloorClick(this.position);
        }

    }
}
