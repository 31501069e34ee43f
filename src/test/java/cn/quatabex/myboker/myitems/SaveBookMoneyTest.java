package cn.quatabex.myboker.myitems;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.view.act.MyBokerItemActivity;

import static org.junit.Assert.assertEquals;

/** Job 6: the money saved by borrowing instead of buying, all and per borrowed book. */
public class SaveBookMoneyTest extends MyItemsTest {

    @Test
    public void showsSavedMoneyOfBorrowedBooks() {
        MyBokerItemActivity saved = openItem(7);
        // 三体 18.4 - 1.0 and 小王子 17.6 - 1.0; the bought book (活着) saves nothing
        waitUntil(saved, R.id.tv_save_book_money_all, "34.0 元");
        View newest = row(saved, R.id.rlv_save_book_money, 2, 0);
        assertEquals("三体", ((TextView) newest.findViewById(R.id.tv_item_save_book_money_book_name)).getText().toString());
        assertEquals("17.4元", ((TextView) newest.findViewById(R.id.tv_item_save_book_money_save)).getText().toString());
    }
}
