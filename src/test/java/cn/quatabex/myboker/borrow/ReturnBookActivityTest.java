package cn.quatabex.myboker.borrow;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.login.LoginHelper;
import cn.quatabex.myboker.view.act.PayWayActivity;
import cn.quatabex.myboker.view.act.ReturnBookActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ReturnBookActivityTest extends AppTest {

    @After
    public void closeAll() {
        LoginHelper.closeAll();
    }

    /** The scanner hands the bookcase's code on as result_string. */
    private static ReturnBookActivity scanBookCase(String phone, String code) {
        LoginHelper.login(server, phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnBookActivity.class);
        intent.putExtra("result_type", 1);
        intent.putExtra("result_string", code);
        return Robolectric.buildActivity(ReturnBookActivity.class, intent).setup().get();
    }

    @Test
    public void theBooksToReturnAddUpAndATapShowsTheRentToPay() {
        final ReturnBookActivity activity = scanBookCase("13800138000", "SH-XH-0002");
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.rlv_take_books);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getChildCount() == 1;
            }
        });
        View row = list.getChildAt(0);
        assertEquals("三体", ((TextView) row.findViewById(R.id.ll_my_return_name)).getText().toString());
        String rent = ((TextView) row.findViewById(R.id.tv_my_return_should_pay)).getText().toString();
        row.findViewById(R.id.cb_return_books_item_select).performClick();
        assertEquals(rent, ((TextView) activity.findViewById(R.id.tv_take_books_all_money)).getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_take_books_count)).getText().toString());

        row.performClick();
        final TextView payMoney = (TextView) activity.findViewById(R.id.tv_my_borrow_book_detail_pay_money);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return payMoney.isShown() && payMoney.getText().length() > 0;
            }
        });
        assertEquals("租金详情", ((TextView) activity.findViewById(R.id.tv_can_return_book_title)).getText().toString());
        assertEquals(rent, payMoney.getText().toString());
        activity.findViewById(R.id.bt_my_borrow_detail_pay).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayWayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(3, pay.getIntExtra("payWayType", 0));
        assertEquals(Double.parseDouble(rent), pay.getDoubleExtra("payWayTypeMoney", 0), 1e-9);
        assertEquals(100021L, pay.getLongExtra("memberBookId", 0));
        assertEquals(1L, pay.getLongExtra("OrderID", 0));
    }

    @Test
    public void aMemberBorrowingNothingIsToldSo() {
        scanBookCase("13600001111", "SH-XH-0002");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "您没有可还的书".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }
}
