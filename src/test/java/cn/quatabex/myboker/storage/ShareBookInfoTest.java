/*
 * Builds the book page directly with an ISBN under result_string, as member 1002. The test waits
 * for the server's book data to fill in the name, then checks the publisher and price.
 */
package cn.quatabex.myboker.storage;

import android.content.Intent;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.view.act.ShareBookInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

/**
 * The page of a book found by its ISBN.
 */
public class ShareBookInfoTest extends StorageTest {

    @Test
    public void bookOfTheIsbnIsShown() {
        login(1002);
        final ShareBookInfoActivity activity = Robolectric.buildActivity(ShareBookInfoActivity.class,
                new Intent().putExtra("result_string", "9787533258719")).setup().get();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // contentEquals compares the CharSequence from getText directly and stays false
                // while the name is still empty.
                return "猜猜我有多爱你".contentEquals(((TextView) activity.findViewById(R.id.ll_bookinfo_name)).getText());
            }
        });
        assertEquals("明天出版社", ((TextView) activity.findViewById(R.id.tv_bookinfo_from)).getText().toString());
        // The price view must show the server's value in the form 32.8.
        assertEquals("32.8", ((TextView) activity.findViewById(R.id.tv_bookcase_detail_price)).getText().toString());
    }
}
