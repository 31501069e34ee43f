/*
 * Lists member 1002's storage. The not-yet-stored fragment must show two rows, and the stored tab
 * two rows whose first is shown as borrowable. StorageMethods.bookIn then puts book 100902 into a
 * bookcase on the server, and the stored tab's onRefresh must bring its rows to three.
 */
package cn.quatabex.myboker.storage;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.view.act.MyStorageBookActivity;
import cn.quatabex.myboker.view.fragment.MyStorageUnFragment;
import cn.quatabex.myboker.view.fragment.MyStoragedFragment;

import org.junit.Test;

import server.StorageMethods;

import static org.junit.Assert.assertEquals;

/**
 * My storage: the books not yet stored and, on the second tab, the stored ones; a refresh shows
 * what changed on the server.
 */
public class MyStorageBookTest extends StorageTest {

    @Test
    public void tabsListBooksNotYetStoredAndStored() {
        MyStorageBookActivity activity = openMyStorage(1002);
        RecyclerView notStored = rows(fragment(activity, MyStorageUnFragment.class), 2);
        assertEquals("夏洛的网", ((TextView) notStored.getChildAt(0).findViewById(R.id.ll_my_storage_book_name)).getText().toString());

        ((ViewPager) activity.findViewById(R.id.vv_myboker_mystorage)).setCurrentItem(1);
        MyStoragedFragment storedTab = fragment(activity, MyStoragedFragment.class);
        RecyclerView stored = rows(storedTab, 2);
        assertEquals("可借阅", ((TextView) stored.getChildAt(0).findViewById(R.id.tv_my_storage_book_state)).getText().toString());

        StorageMethods.bookIn(server.store(), "SH-XH-0001", 100902);
        // Refreshing reloads the tab, so rows expects 3: the two shown before plus 100902.
        storedTab.onRefresh();
        rows(storedTab, 3);
    }
}
