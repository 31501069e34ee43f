/*
 * Buys a membership card from the card-bag screen, paid from the balance, against the test
 * server's store. Member 1004's card has expired, so the renewal goes through: the pay screen gets
 * card id 2, the balance drops and a new card record is stored. For member 1001 the seeded card's
 * end date is moved far ahead, so payment is refused with a toast and the balance stays as it was.
 */
package cn.quatabex.myboker.wallet;

import android.support.v7.widget.RecyclerView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.pay.PayTest;
import cn.quatabex.myboker.view.act.MyCardsBagsActivity;
import cn.quatabex.myboker.view.act.SaveDepositActivity;
import cn.quatabex.myboker.view.act.SuccessfulActivity;

import com.google.gson.JsonArray;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MyCardsBagsTest extends PayTest {

    @Test
    public void expiredCardIsRenewedFromTheBalance() {
        login(1004);
        MyCardsBagsActivity cards = start(MyCardsBagsActivity.class, null);
        waitForText(cards.getWindow().getDecorView(), R.id.tv_card_bags_state, "已过期");

        // Opens the cards on sale. The wait needs all three items and at least one laid-out row
        // before the first one is clicked.
        click(cards, R.id.tv_my_card_bags_continue_or_buy);
        RecyclerView onSale = (RecyclerView) cards.findViewById(R.id.rlv_card_bags);
        waitFor(() -> onSale.getAdapter().getItemCount() == 3 && onSale.getChildCount() > 0);
        onSale.getChildAt(0).findViewById(R.id.ll_item_cards).performClick();
        click(cards, R.id.tv_buy_card_or_continum);

        SaveDepositActivity pay = started(cards, SaveDepositActivity.class);
        // The first card in the list reaches the pay screen as cards_bags_id 2.
        assertEquals(2, pay.getIntent().getIntExtra("cards_bags_id", 0));
        // The balance is 35.0 before paying and 15.1 after, so the card cost 19.9.
        waitForText(pay.getWindow().getDecorView(), R.id.tv_pay_way_remind_money_count, "35.0");
        click(pay, R.id.rl_pay_way_remind_money);
        SuccessfulActivity done = started(pay, SuccessfulActivity.class);
        // 10 is the successfulType the success screen receives after this purchase.
        assertEquals(10, done.getIntent().getIntExtra("successfulType", 0));
        assertEquals(15.1, amount(1004), 0.001);
        // the card page, opened again, shows the new balance
        MyCardsBagsActivity again = start(MyCardsBagsActivity.class, null);
        waitForText(again.getWindow().getDecorView(), R.id.tv_my_card_bags_amount, "15.1元");
        JsonArray mine = server.store().findAll("memberCards", "MemberID", 1004);
        // The member's last stored card record has type 2, the card that was chosen.
        assertEquals(2, mine.get(mine.size() - 1).getAsJsonObject().get("MemberTypeID").getAsInt());
    }

    @Test
    public void aCardStillValidIsNotBoughtAgain() {
        // Record 1's new end date keeps member 1001's seeded card valid, which the screen must
        // refuse to buy again.
        server.store().find("memberCards", "MemberTypeRecordID", 1).addProperty("EndDate", "2099-12-31");
        login(1001);
        MyCardsBagsActivity cards = start(MyCardsBagsActivity.class, null);
        waitFor(() -> cards.findViewById(R.id.tv_my_card_bags_continue_or_buy).isShown());
        click(cards, R.id.tv_my_card_bags_continue_or_buy);
        RecyclerView onSale = (RecyclerView) cards.findViewById(R.id.rlv_card_bags);
        waitFor(() -> onSale.getAdapter().getItemCount() == 3 && onSale.getChildCount() > 0);
        onSale.getChildAt(0).findViewById(R.id.ll_item_cards).performClick();
        click(cards, R.id.tv_buy_card_or_continum);

        SaveDepositActivity pay = started(cards, SaveDepositActivity.class);
        waitForText(pay.getWindow().getDecorView(), R.id.tv_pay_way_remind_money_count, "58.5");
        click(pay, R.id.rl_pay_way_remind_money);
        waitForToast("您已购买过月卡会员,请到期后再购买");
        // The balance is still 58.5, as shown before paying, so nothing was charged.
        assertEquals(58.5, amount(1001), 0.001);
    }
}
