/*
 * Forwards a tap on a book-library row's borrow button to the owning BookLibraryBinder's listener,
 * with the row position captured at bind time. The tap is dropped while that listener is null.
 */
package cn.quatabex.myboker.listener;

import android.view.View;

class BookLibraryBorrowClickListener implements View.OnClickListener {
    final BookLibraryBinder owner;
    final int position;

    BookLibraryBorrowClickListener(BookLibraryBinder binder, int position) {
        this.owner = binder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if(owner.listener != null) {
            owner.listener.onBorrowClick(this.position);
        }

    }
}
