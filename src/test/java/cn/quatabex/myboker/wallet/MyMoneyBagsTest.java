/*
 * Covers the wallet screen for member 1001: the seeded balance and deposit, the income-detail list
 * with its five records, the way back and on to the top-up screen, and ten-record paging of that
 * list ending in a footer row.
 */
package cn.quatabex.myboker.wallet;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.pay.PayTest;
import cn.quatabex.myboker.view.act.MyMoneyBagsActivity;
import cn.quatabex.myboker.view.act.SaveMoneyActivity;

import com.google.gson.JsonObject;

import org.junit.Test;


import static org.junit.Assert.assertEquals;

public class MyMoneyBagsTest extends PayTest {

    @Test
    public void walletShowsBalanceDepositAndRecords() {
        login(1001);
        MyMoneyBagsActivity wallet = start(MyMoneyBagsActivity.class, null);
        View root = wallet.getWindow().getDecorView();
        // waitForText polls, since the values arrive from the server after the screen starts.
        waitForText(root, R.id.tv_my_money_bags_money_gets, "58.5");
        waitForText(root, R.id.tv_my_money_bags_deposit, "99.0");

        click(wallet, R.id.tv_customal_profit_detail);
        waitFor(() -> {
            // The list can be absent until the detail click has shown it, hence the null check.
            RecyclerView records = (RecyclerView) wallet.findViewById(R.id.rlv_my_message);
            return records != null && records.getAdapter().getItemCount() == 5;
        });

        // Back leaves the detail list; the save button then opens the top-up screen, which started
        // checks.
        click(wallet, R.id.iv_bookcase_detail_back);
        click(wallet, R.id.bt_my_money_save);
        started(wallet, SaveMoneyActivity.class);
    }

    @Test
    public void recordsPageByTenThenEndWithTheFooter() {
        // Twelve deep copies of seeded record 3 give the member 17 records (5 seeded + 12). Each
        // copy is a separate JSON object.
        JsonObject seeded = server.store().find("amountRecords", "RecordID", 3);
        for (int i = 0; i < 12; i++) {
            server.store().add("amountRecords", "RecordID", seeded.deepCopy());
        }
        login(1001);
        MyMoneyBagsActivity wallet = start(MyMoneyBagsActivity.class, null);
        click(wallet, R.id.tv_customal_profit_detail);
        waitFor(() -> {
            RecyclerView records = (RecyclerView) wallet.findViewById(R.id.rlv_my_message);
            return records != null && records.getAdapter().getItemCount() == 10;
        });
        RecyclerView records = (RecyclerView) wallet.findViewById(R.id.rlv_my_message);
        // 17 records: a page of 10, one of 7, then an empty one leaves the footer last.
        for (int shown : new int[]{17, 18}) {
            // Each round waits for the exact count before scrolling again, so a new load starts
            // only after the previous page has arrived.
            smoothScrollToEnd(records);
            waitFor(() -> records.getAdapter().getItemCount() == shown);
        }
        // After settle the count is still 18, so nothing was appended after the footer.
        settle();
        assertEquals(18, records.getAdapter().getItemCount());
        // Position 17 is the last row, the footer.
        assertEquals(RecyclerViewAdapter.VIEW_TYPE_THREE, records.getAdapter().getItemViewType(17));
    }
}
