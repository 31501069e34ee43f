/*
 * Click handler for one home entry view: it keeps the entry's resource id and, on each tap,
 * forwards to the matching HomeCallback method of the holder it was built with.
 */
package cn.quatabex.myboker.listener;

import android.view.View;

import cn.quatabex.myboker.R;

/**
 * 主页入口的点击：共享图书、扫码、取书、还书和个人中心。
 */
class EntryClickListener implements View.OnClickListener {
    final ListenerHolder outer;
    final int entryId;

    EntryClickListener(ListenerHolder outer, int entryId) {
        this.outer = outer;
        this.entryId = entryId;
    }

    @Override
    public void onClick(View v) {
        // The callback is read from the holder at tap time, so one set after binding still
        // applies; while it is null, taps do nothing.
        if (outer.listener == null) {
            return;
        }
        // Ids other than these five fall through and do nothing.
        if (entryId == R.id.tv_home_share_zx) {
            outer.listener.goToShareZx();
        } else if (entryId == R.id.tv_home_my_zx) {
            outer.listener.goToMyZx();
        } else if (entryId == R.id.tv_home_take_book) {
            outer.listener.loadMore();
        } else if (entryId == R.id.tv_home_return_book_case) {
            outer.listener.goToReturnBookCase();
        } else if (entryId == R.id.iv_home_side_menu) {
            outer.listener.openSideMenu();
        }
    }
}
