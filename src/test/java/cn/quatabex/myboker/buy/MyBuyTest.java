/*
 * Tests the purchase screen. It covers its two tabs of completed and awaiting-pickup orders, the
 * pickup button that opens the scanner, and commenting on a bought book. The comment is then
 * checked both in the server store and on the book's detail page. PayTest supplies login, activity
 * start, click and wait helpers. tabList selects a tab and polls for that tab's list once it shows
 * one order. state reads the status text of that list's first row.
 */
package cn.quatabex.myboker.buy;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.pay.PayTest;
import cn.quatabex.myboker.view.act.BookDetailActivity;
import cn.quatabex.myboker.view.act.MyBuyAndDetailActivity;
import cn.quatabex.myboker.view.act.MyZxUiActivity;
import cn.quatabex.myboker.view.fragment.MyBuyPreFragment;
import cn.quatabex.myboker.view.fragment.MyBuyedFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MyBuyTest extends PayTest {

    /** The shown list of a tab, once it has its one order. */
    private static RecyclerView tabList(MyBuyAndDetailActivity buy, int tab) {
        ((ViewPager) buy.findViewById(R.id.vv_myboker_mystorage)).setCurrentItem(tab);
        // Tab 0 is the completed fragment and any other tab the pickup one. Both use the same list
        // id, so the fragment type is what tells the two lists apart.
        Class<?> type = tab == 0 ? MyBuyedFragment.class : MyBuyPreFragment.class;
        // A one-element array lets the lambda hand the found list back, since a lambda cannot
        // assign a captured local.
        RecyclerView[] found = new RecyclerView[1];
        waitFor(() -> {
            // Tab fragments are nested as children of the activity's top-level fragments, so both
            // managers are searched.
            for (android.support.v4.app.Fragment parent : buy.getSupportFragmentManager().getFragments()) {
                for (android.support.v4.app.Fragment f : parent.getChildFragmentManager().getFragments()) {
                    View list = f.getView() == null ? null : f.getView().findViewById(R.id.rlv_my_buy);
                    // Fragments without a view yet are skipped. The list must also hold exactly
                    // one row, so an unloaded list keeps the wait going.
                    if (list != null && type.isInstance(f) && ((RecyclerView) list).getChildCount() == 1) {
                        found[0] = (RecyclerView) list;
                        return true;
                    }
                }
            }
            return false;
        });
        return found[0];
    }

    private static String state(RecyclerView list) {
        return ((TextView) list.getChildAt(0).findViewById(R.id.tv_my_buy_book_state)).getText().toString();
    }

    @Test
    public void bookWaitingAtItsBookcaseIsTakenByScanningIt() {
        login(1001);
        MyBuyAndDetailActivity buy = start(MyBuyAndDetailActivity.class, null);
        // The tab list is looked up first, and state reads only row 0.
        assertEquals("已交易", state(tabList(buy, 0)));
        RecyclerView toTake = tabList(buy, 1);
        assertEquals("待取", state(toTake));

        toTake.getChildAt(0).performClick();
        waitForText(buy.getWindow().getDecorView(), R.id.tv_customal_title, "交易详情");
        // The button text is waited for, not assumed, since the detail fills in after the row tap.
        waitForText(buy.getWindow().getDecorView(), R.id.bt_my_buy_write_and_take, "去取书");
        click(buy, R.id.bt_my_buy_write_and_take);
        MyZxUiActivity scan = started(buy, MyZxUiActivity.class);
        assertEquals(1, scan.getIntent().getIntExtra("position", 0));
    }

    @Test
    public void boughtBookIsCommented() {
        login(1001);
        MyBuyAndDetailActivity buy = start(MyBuyAndDetailActivity.class, null);
        tabList(buy, 0).getChildAt(0).performClick();
        waitForText(buy.getWindow().getDecorView(), R.id.tv_customal_title, "评价");

        ((RatingBar) buy.findViewById(R.id.rb_my_buy_comment_star)).setRating(4);
        ((EditText) buy.findViewById(R.id.et_my_buy_comment_content)).setText("故事很动人，纸张也好。");
        click(buy, R.id.bt_my_buy_comment_book_quick_ccomment);
        waitForToast("评论成功");
        // Takes the last stored comment for this book as the one just posted.
        JsonArray comments = server.store().findAll("bookComments", "MemberBookID", 100016);
        JsonObject comment = comments.get(comments.size() - 1).getAsJsonObject();
        assertEquals("故事很动人，纸张也好。", comment.get("Comment").getAsString());
        assertEquals(4.0, comment.get("StarLevel").getAsDouble(), 0.001);

        click(buy, R.id.iv_bookcase_detail_back);
        waitForText(buy.getWindow().getDecorView(), R.id.tv_customal_title, "我的购买");

        // the book's detail page now shows the comment first
        Bundle extras = new Bundle();
        // Same MemberBookID as the store lookup above.
        extras.putLong("memberBookID", 100016);
        BookDetailActivity detail = start(BookDetailActivity.class, extras);
        waitForText(detail.getWindow().getDecorView(), R.id.tv_bookcase_detail_comment_content, "故事很动人，纸张也好。");
    }
}
