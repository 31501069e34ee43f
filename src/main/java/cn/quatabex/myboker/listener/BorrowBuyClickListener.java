/*
 * Click handler for the buy label. It passes the position captured at bind time to the owning
 * binder's listener, which it looks up on each click, and it does nothing while that listener is
 * null.
 */
package cn.quatabex.myboker.listener;

import android.view.View;

class BorrowBuyClickListener implements View.OnClickListener {
    final BorrowBuyBinder owner;
    final int position;

    BorrowBuyClickListener(BorrowBuyBinder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public void onClick(View view) {
        if(owner.listener != null) {
            owner.listener.onBuyClick(position);
        }

    }
}
