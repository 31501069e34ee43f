/*
 * Bridges a click inside a floor's nested book list to the owning BookCaseFloorBinder's listener.
 * It passes the book position first and the floor position captured at bind time second, and drops
 * the click while that listener is null.
 */
package cn.quatabex.myboker.listener;

import cn.quatabex.myboker.adapter.RecyclerViewAdapter;

class BookClickAdapterListener implements RecyclerViewAdapter.OnItemClickListener {
    final BookCaseFloorBinder owner;
    final int floorPosition;

    BookClickAdapterListener(BookCaseFloorBinder binder, int floorPosition) {
        this.owner = binder;
        this.floorPosition = floorPosition;
    }

    @Override
    public void onItemClick2(int position2) {
        if(owner.listener != null) {
            owner.listener.onBookClick(position2, this.floorPosition);
        }

    }
}
