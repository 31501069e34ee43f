/*
 * Opens a book's detail from the home page's recommended list before each test, then checks what
 * the detail shows and the intents its borrow and buy buttons start. It also checks the whole
 * reading rank, where a title in it leads, and sharing. The field detail is set by openDetail. The
 * teardown settles pending work and clears the test location. The helper text reads a TextView's
 * text on that detail screen.
 */
package cn.quatabex.myboker.bookdetail;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.quatabex.myboker.AppConfig;
import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.home.Screens;
import cn.quatabex.myboker.view.act.BookDetailActivity;
import cn.quatabex.myboker.view.act.BuyHotAndReadListActivity;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.act.PayWayActivity;
import cn.quatabex.myboker.view.act.RecomendHomeActivity;
import cn.quatabex.myboker.view.act.SearchBookResultActivity;
import cn.quatabex.myboker.widget.LoadingDialog;

import com.amap.api.location.AMapLocationClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tall screen, so that every row of the home list and of the detail is laid out.
 */
@Config(qualifiers = "w411dp-h3000dp")
public class BookDetailTest extends AppTest {
    /**
     * Set by openDetail before each test, so each test starts from a freshly opened detail.
     */
    private BookDetailActivity detail;

    /** 小王子 in the 徐家汇 case (the nearest copy), opened from the home page's recommended list (更多 >). */
    @Before
    public void openDetail() {
        // This location makes the 徐家汇 bookcase the nearest copy of the book.
        AMapLocationClient.setTestLocation(31.1938, 121.4436, "上海市", "上海市徐汇区肇嘉浜路889号");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        waitFor(() -> Screens.shows(main, "更多 >"));
        Screens.tap(main, "更多 >");
        RecomendHomeActivity list = Screens.startNext(main, RecomendHomeActivity.class);
        Screens.tap(list, "小王子");
        detail = Screens.startNext(list, BookDetailActivity.class);
        // The wait needs both the loaded comment and the reading rank's adapter, so the tests read
        // loaded data.
        waitFor(() -> Screens.shows(detail, "书虫小雨") && ((RecyclerView) detail.findViewById(R.id.rlv_bookcase_read_list)).getAdapter() != null);
    }

    @Test
    public void detailShowsTheBookItsCommentAndTheReadingRank() {
        assertTrue(Screens.shows(detail, "小王子"));
        assertTrue(Screens.shows(detail, "可借阅"));
        assertTrue(Screens.shows(detail, "儿童文学"));
        // The count in brackets is the number of comments on the book.
        assertEquals("(1)", text(R.id.tv_book_case_detail_comment_count));
        // The star rating must be 5, within 0.01.
        assertEquals(5f, ((RatingBar) detail.findViewById(R.id.view_course_star)).getRating(), 0.01);
        // The reading rank: the most borrowed titles.
        assertEquals(4, ((RecyclerView) detail.findViewById(R.id.rlv_bookcase_read_list)).getAdapter().getItemCount());
        // The loading dialog is down and the screen stays.
        LoadingDialog dialog = ReflectionHelpers.getField(detail, "loadingDialog");
        assertFalse(dialog.isShowing());
        assertFalse(detail.isFinishing());

        // Only the started intent is checked; the pay screen itself is not built.
        Screens.tap(detail, "借阅");
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayWayActivity.class.getName(), pay.getComponent().getClassName());
        // Borrowing uses pay way 2, for the member book 100011, with borrow type 3; the default 0
        // would show a missing extra.
        assertEquals(2, pay.getIntExtra("payWayType", 0));
        assertEquals(100011L, pay.getLongExtra("memberBookId", 0));
        assertEquals(3, pay.getIntExtra("borrow_book_type", 0));

        // Buying pays the sale price.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(detail, "购买");
        Intent buy = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayWayActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(1, buy.getIntExtra("payWayType", 0));
        // The amount passed must equal the price shown on the detail, parsed as a double, within
        // 0.001.
        assertEquals(Double.parseDouble(text(R.id.tv_bookcase_detail_price)), buy.getDoubleExtra("payWayTypeMoney", 0), 0.001);
        assertEquals(3, buy.getIntExtra("buy_book_type", 0));
    }

    /** The whole reading rank; a title there leads to its bookcases and closes this detail. */
    @Test
    public void readingRankOpensTheTitlesBookcasesInsteadOfThisDetail() {
        // The rank's own icon opens the whole reading rank.
        detail.findViewById(R.id.iv_bookcase_detail_read_list).performClick();
        BuyHotAndReadListActivity rank = Screens.startNext(detail, BuyHotAndReadListActivity.class);
        // The whole rank holds the same four titles as the detail's rank list.
        waitFor(() -> ((RecyclerView) rank.findViewById(R.id.rlv_recomend_home_detail)).getAdapter().getItemCount() == 4);
        assertEquals("阅读榜", ((TextView) rank.findViewById(R.id.tv_recomend_home_title)).getText().toString());
        Screens.tap(rank, "三体");
        // A tap on a title closes this detail as it leads to the title's bookcases.
        assertTrue(detail.isFinishing());
        Intent result = shadowOf(rank).getNextStartedActivity();
        assertEquals(SearchBookResultActivity.class.getName(), result.getComponent().getClassName());
        // The expected ISBN is looked up in the server store by title rather than written out.
        assertEquals(server.store().find("books", "Title", "三体").get("ISBNID").getAsLong(), result.getLongExtra("is_jump_near_isbnid", 0));
    }

    /**
     * Runs after each test: pending work is settled first, then the test location is cleared.
     */
    @After
    public void clearLocation() {
        settle();
        AMapLocationClient.clearTestLocation();
    }

    @Test
    public void shareSendsTheBookPageToThePickedPlatform() {
        detail.findViewById(R.id.iv_share_book).performClick();
        // The share board must accept the pick of the platform.
        assertTrue(ShareAction.clickBoard(SHARE_MEDIA.WEIXIN));
        // The shared link is the share base address followed by the member book id 100011.
        assertEquals(AppConfig.SHARE_URL + 100011, ShareAction.lastShared().getMedia().toUrl());
        // No platform app is on the device: the share listener says so.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
    }

    /**
     * Reads the text of a TextView on the detail opened in openDetail.
     */
    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

}
