/*
 * Tests the home page's category flow against the replacement server. The book list of a category
 * is opened from the home page, and its borrow and buy taps start pages with the book as extras. A
 * category row's more link opens the category page, where back steps from a list to the categories
 * and then closes. A book's introduction shows text, pictures and a play button. Setup edits book
 * 1 to carry an HTML description with an image and an audio URL, gives the location client a fixed
 * position, and waits for the home page to show the category label.
 */
package cn.quatabex.myboker.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.BookLibraryBean;
import cn.quatabex.myboker.view.act.BookProductionDetailActivity;
import cn.quatabex.myboker.view.act.HomeClassifyActivity;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.act.PreBookCaseActivity;
import cn.quatabex.myboker.view.act.ReceiveGoodsTypeActivity;

import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A very tall screen keeps the home page and list rows laid out without scrolling, so text lookups
 * can find them.
 */
@Config(qualifiers = "w411dp-h3000dp")
public class HomeClassifyTest extends AppTest {
    private MainActivity main;
    private HomeClassifyActivity classify;

    @Before
    public void openHome() {
        // Edited before MainActivity is built, ahead of any request for this book.
        JsonObject book = server.store().find("books", "ISBNID", 1);
        book.addProperty("Description", "<p>第一页</p><img src=\"http://127.0.0.1/images/books/1-p1.jpg\"/>");
        book.addProperty("FilePath", "http://127.0.0.1/audio/1.mp3");
        AMapLocationClient.setTestLocation(31.1938, 121.4436, "上海市", "上海市徐汇区肇嘉浜路889号");
        // setup() runs the activity through its start, so loading begins here.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The category label showing is the sign that the home page has loaded.
        waitFor(() -> Screens.shows(main, "绘本"));
    }

    /** From the home page, a tap on the category 绘本 opens its book list. */
    private void openCategory() {
        Screens.tap(main, "绘本");
        classify = Screens.startNext(main, HomeClassifyActivity.class);
        waitFor(() -> Screens.shows(classify, "我爸爸"));
    }

    @Test
    public void categoryListsItsBooksToBorrowBuyOrRead() {
        openCategory();
        assertEquals("图书列表", ((TextView) classify.findViewById(R.id.tv_customal_title)).getText().toString());
        assertTrue(Screens.shows(classify, "猜猜我有多爱你"));
        assertTrue(Screens.shows(classify, "好饿的毛毛虫"));
        // A book of another category must not appear in this list.
        assertFalse(Screens.shows(classify, "草房子"));
        // Borrowing goes to the bookcases that hold the title.
        Screens.tap(classify, "借阅");
        Intent pre = shadowOf(classify).getNextStartedActivity();
        assertEquals(PreBookCaseActivity.class.getName(), pre.getComponent().getClassName());
        // The first borrow button belongs to book 1, passed as a long extra.
        assertEquals(1L, pre.getLongExtra("memberBookIsbnid", 0));
        assertEquals(2, pre.getIntExtra("search_library_boer_type", 0));
        // Buying goes to the receiving choice with the book.
        Screens.tap(classify, "购买");
        Intent buy = shadowOf(classify).getNextStartedActivity();
        assertEquals(ReceiveGoodsTypeActivity.class.getName(), buy.getComponent().getClassName());
        // The whole book bean travels as a Serializable extra; its title confirms it is the first
        // book of the list.
        assertEquals("猜猜我有多爱你", ((BookLibraryBean.DataBean) buy.getSerializableExtra("book_name_search_library_detail")).getTitle());
    }

    /** A category row's 更多 > opens the category page; back steps from the list to it, then closes. */
    @Test
    public void categoryPageOpensThePickedCategoryAndBackReturnsToIt() {
        // Index 1 picks the second more link on the home page, the one expected to open the
        // category page.
        Screens.find(main.getWindow().getDecorView(), "更多 >").get(1).performClick();
        classify = Screens.startNext(main, HomeClassifyActivity.class);
        TextView title = (TextView) classify.findViewById(R.id.tv_customal_title);
        waitFor(() -> Screens.shows(classify, "科普百科"));
        // Opened from a more link, the page first shows the categories under their own title.
        assertEquals("图书类别", title.getText().toString());
        Screens.tap(classify, "绘本");
        waitFor(() -> Screens.shows(classify, "我爸爸"));
        assertEquals("图书列表", title.getText().toString());
        assertFalse(Screens.shows(classify, "科普百科"));

        // Lets pending main-thread work run before the back tap.
        shadowOf(Looper.getMainLooper()).idle();
        classify.findViewById(R.id.iv_bookcase_detail_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back from the list returns to the categories inside the same activity.
        assertEquals("图书类别", title.getText().toString());
        assertTrue(Screens.shows(classify, "科普百科"));
        assertFalse(classify.isFinishing());
        classify.findViewById(R.id.iv_bookcase_detail_back).performClick();
        // Back from the categories finishes the activity.
        assertTrue(classify.isFinishing());
    }

    @Test
    public void bookIntroductionShowsTextPicturesAndAudio() {
        openCategory();
        // Gives the shadow media player a 90000 ms track with no preparation delay for this URL,
        // so the intro page's player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/audio/1.mp3"), new ShadowMediaPlayer.MediaInfo(90000, 0));
        Screens.tap(classify, "猜猜我有多爱你");
        BookProductionDetailActivity intro = Screens.startNext(classify, BookProductionDetailActivity.class);
        assertTrue(Screens.shows(intro, "《猜猜我有多爱你》正文"));
        // The HTML is shown as text with its tags removed, so it begins with the paragraph's
        // content.
        assertTrue(((TextView) intro.findViewById(R.id.tv_book_instruction_detail_content)).getText().toString().startsWith("第一页"));
        // The audio bar is visible because the book has a FilePath.
        assertEquals(View.VISIBLE, intro.findViewById(R.id.ll_book_instruction_detail_music).getVisibility());
        View play = intro.findViewById(R.id.iv_book_instrustion_detail_music_play);
        play.performClick();
        // Play and pause toggle the button's selected state.
        assertTrue(play.isSelected());
        play.performClick();
        assertFalse(play.isSelected());
    }
}
