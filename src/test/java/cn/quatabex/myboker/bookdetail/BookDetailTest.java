package cn.quatabex.myboker.bookdetail;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.quatabex.myboker.AppConfig;
import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.home.Screens;
import cn.quatabex.myboker.view.act.BookDetailActivity;
import cn.quatabex.myboker.view.act.PayWayActivity;
import cn.quatabex.myboker.widget.LoadingDialog;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "w411dp-h3000dp")
public class BookDetailTest extends AppTest {
    private BookDetailActivity detail;

    /** 小王子 in the 漕河泾 case, opened from the recommended list as that screen does. */
    @Before
    public void openDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class);
        intent.putExtra("memberBookID", 100010L);
        intent.putExtra("is_pre_type", true);
        intent.putExtra("is_jump_near", true);
        detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        waitFor(() -> Screens.shows(detail, "书虫小雨") && ((RecyclerView) detail.findViewById(R.id.rlv_bookcase_read_list)).getAdapter() != null);
    }

    @Test
    public void detailShowsTheBookItsCommentAndTheReadingRank() {
        assertTrue(Screens.shows(detail, "小王子"));
        assertTrue(Screens.shows(detail, "可借阅"));
        assertTrue(Screens.shows(detail, "儿童文学"));
        assertEquals("(1)", text(R.id.tv_book_case_detail_comment_count));
        assertEquals(5f, ((RatingBar) detail.findViewById(R.id.view_course_star)).getRating(), 0.01);
        // The reading rank: the most borrowed titles.
        assertEquals(4, ((RecyclerView) detail.findViewById(R.id.rlv_bookcase_read_list)).getAdapter().getItemCount());
        // The loading dialog is down and the screen stays.
        LoadingDialog dialog = ReflectionHelpers.getField(detail, "loadingDialog");
        assertFalse(dialog.isShowing());
        assertFalse(detail.isFinishing());

        Screens.tap(detail, "书柜借阅");
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayWayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(2, pay.getIntExtra("payWayType", 0));
        assertEquals(100010L, pay.getLongExtra("memberBookId", 0));
        assertEquals(3, pay.getIntExtra("borrow_book_type", 0));
    }

    @Test
    public void shareSendsTheBookPageToThePickedPlatform() {
        detail.findViewById(R.id.iv_share_book).performClick();
        assertTrue(ShareAction.clickBoard(SHARE_MEDIA.WEIXIN));
        assertEquals(AppConfig.SHARE_URL + 100010, ShareAction.lastShared().getMedia().toUrl());
        // No platform app is on the device: the share listener says so.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
    }

    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

}
