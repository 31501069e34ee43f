/*
 * Checks the recommended-book detail screen, which renders a book posted as a sticky EventBus
 * event. The event must be posted before the activity is built, because the screen picks the book
 * up while starting. After checking the title, device number and both prices, the test taps the
 * share row and checks the link sent to QQ. It then removes all sticky events so later tests do
 * not receive this book.
 */
package cn.quatabex.myboker.home;

import android.widget.TextView;

import cn.quatabex.myboker.AppConfig;
import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.HomeRecomendBean;
import cn.quatabex.myboker.view.act.HomeRecomendBookDetailActivity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Nothing in the app opens this screen any more (see the report); it is fed as its subscriber
 * expects: a sticky recommended book.
 */
public class HomeRecomendBookDetailTest extends AppTest {

    @Test
    public void recommendedBookShowsItsPricesAndShares() {
        HomeRecomendBean.DataBean book = new HomeRecomendBean.DataBean();
        book.setMemberBookID(100007L);
        book.setTitle("窗边的小豆豆");
        book.setSummary("小豆豆在巴学园的故事。");
        book.setDeviceNo("SH-XH-0001");
        book.setLeasePrice(2.0);
        // A sale price of 0 drives the unknown-price text asserted below, while the lease price
        // 2.0 is shown as is.
        book.setSalePrice(0);
        EventBus.getDefault().postSticky(book);
        HomeRecomendBookDetailActivity detail = Robolectric.buildActivity(HomeRecomendBookDetailActivity.class).setup().get();
        assertTrue(Screens.shows(detail, "窗边的小豆豆"));
        assertTrue(Screens.shows(detail, "SH-XH-0001"));
        assertEquals("2.0", ((TextView) detail.findViewById(R.id.tv_my_borrow_book_detail_borrow_money)).getText().toString());
        // A sale price of 0 is shown as unknown.
        assertEquals(detail.getString(R.string.string_tv_type_unknow), ((TextView) detail.findViewById(R.id.tv_my_borrow_book_detail_pay_money)).getText().toString());

        // The share row leads to a QQ share whose link is checked against the configured share
        // base.
        detail.findViewById(R.id.ll_home_share_book).performClick();
        assertTrue(ShareAction.clickBoard(SHARE_MEDIA.QQ));
        // The shared link ends with the member book id set above, so changing that id changes the
        // expected URL.
        assertEquals(AppConfig.SHARE_URL + 100007, ShareAction.lastShared().getMedia().toUrl());
        EventBus.getDefault().removeAllStickyEvents();
    }
}
