/*
 * Forwards a tap on a book-library row's buy button to the owning BookLibraryBinder's listener,
 * with the row position captured at bind time. The tap is dropped while that listener is null.
 */
package cn.quatabex.myboker.listener;

import android.view.View;

class BookLibraryBuyClickListener implements View.OnClickListener {
    final BookLibraryBinder owner;
    final int position;

    BookLibraryBuyClickListener(BookLibraryBinder binder, int position) {
        this.owner = binder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if(owner.listener != null) {
            owner.listener.onBuyClick(this.position);
        }

    }
}
