/*
 * Walks the credit value screen, which shows the value through the content description of a custom
 * view and swaps its title between the value, history and rules pages inside one activity. Back
 * returns from a sub-page to the value page, and only on the value page does it finish the
 * activity.
 */
package cn.quatabex.myboker.myitems;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.view.act.BelieveValueActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 7: my credit value, its history and its rules. */
public class BelieveValueTest extends MyItemsTest {

    @Test
    public void showsValueHistoryAndRules() {
        BelieveValueActivity credit = open(new Intent(RuntimeEnvironment.getApplication(), BelieveValueActivity.class), BelieveValueActivity.class);
        // The value is asserted through the view's content description.
        assertEquals("信用值100", credit.findViewById(R.id.pv_value).getContentDescription());

        click(credit.findViewById(R.id.iv_believe_history));
        assertEquals("信用记录", text(credit, R.id.tv_believe_value_title));
        // Back from a sub-page switches pages and does not finish the activity.
        click(credit.findViewById(R.id.iv_believe_value_back));
        assertEquals("信用值", text(credit, R.id.tv_believe_value_title));
        click(credit.findViewById(R.id.iv_believe_rulers));
        assertEquals("信用规则", text(credit, R.id.tv_believe_value_title));
        click(credit.findViewById(R.id.iv_believe_value_back));
        assertEquals("信用值", text(credit, R.id.tv_believe_value_title));
        assertFalse(credit.isFinishing());
        // The third back press is made from the value page itself, so this one closes the screen.
        click(credit.findViewById(R.id.iv_believe_value_back));
        assertTrue(credit.isFinishing());
    }
}
