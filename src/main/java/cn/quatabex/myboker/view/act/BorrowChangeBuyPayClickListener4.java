/*
 * Forwards each click, with its view, to BorrowChangeBuyPayActivity.onClick, which decides what
 * the click does for the pay screen.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class BorrowChangeBuyPayClickListener4 implements View.OnClickListener {
    final BorrowChangeBuyPayActivity activity;

    BorrowChangeBuyPayClickListener4(BorrowChangeBuyPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onClick(view);
    }
}
