/*
 * Click handler for the take-code label. On a tap, it forwards the bind-time position to the
 * binder's current listener, and it skips the call while that listener is null.
 */
package cn.quatabex.myboker.listener;

import android.view.View;

class BorrowTakeCodeClickListener implements View.OnClickListener {
   final BorrowTakeCodeBinder owner;
   final int position;

   BorrowTakeCodeClickListener(BorrowTakeCodeBinder owner, int position) {
      this.owner = owner;
      this.position = position;
   }

   public void onClick(View view) {
      if(owner.listener != null) {
         owner.listener.onTakeCodeClick(position);
      }

   }
}
