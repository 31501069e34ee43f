/*
 * Tests the feedback item of the My page, item type 5. Types are picked from a list of 6 loaded
 * from the server, and the text must have at least 10 characters. Past feedback is listed in
 * pages. The seeded store already holds one suggestion for member 1001, which the counts below
 * build on.
 */
package cn.quatabex.myboker.myitems;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.view.act.MyBokerItemActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 4: feedback with its types from the server, and my past feedback. */
public class IdeaReturnTest extends MyItemsTest {

    @Test
    public void submitsFeedbackWithPickedTypes() {
        MyBokerItemActivity feedback = openItem(5);
        // Taps type rows 0 and 2 out of the 6 types shown.
        click(row(feedback, R.id.rlv_idea_return, 6, 0));
        click(row(feedback, R.id.rlv_idea_return, 6, 2));
        ((EditText) feedback.findViewById(R.id.et_idea_return_content)).setText("书柜的门有时候扫码以后打不开");
        click(feedback.findViewById(R.id.bt_idea_return_post));
        waitFor(feedback::isFinishing);
        JsonArray mine = server.store().findAll("suggestions", "MemberID", MEMBER);
        // One seeded suggestion plus the new one makes 2, with the new one at index 1.
        assertEquals(2, mine.size());
        // The picked type names are joined with a comma, in list order, into SuggestTitle.
        assertEquals("功能建议,书柜故障", mine.get(1).getAsJsonObject().get("SuggestTitle").getAsString());
    }

    @Test
    public void refusesShortFeedback() {
        MyBokerItemActivity feedback = openItem(5);
        click(row(feedback, R.id.rlv_idea_return, 6, 0));
        ((EditText) feedback.findViewById(R.id.et_idea_return_content)).setText("打不开");
        click(feedback.findViewById(R.id.bt_idea_return_post));
        // The toast is checked without waiting, so the check runs on the device before any
        // request.
        assertEquals("您的建议不能少于10个字", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        // The count stays at the single seeded suggestion.
        assertEquals(1, server.store().findAll("suggestions", "MemberID", MEMBER).size());
    }

    @Test
    public void listsPastFeedback() {
        MyBokerItemActivity feedback = openItem(5);
        click(feedback.findViewById(R.id.tv_customal_profit_detail));
        assertEquals("反馈记录", text(feedback, R.id.tv_customal_title));
        // The history list reuses the rlv_my_message id, and the seed gives it one row.
        TextView content = (TextView) row(feedback, R.id.rlv_my_message, 1, 0).findViewById(R.id.tv_idea_return_content);
        assertEquals("希望能在地图上直接看到每个书柜里还有哪些书，方便提前选好再过去借。", content.getText().toString());
    }

    @Test
    public void pagesPastFeedbackByTenThenShowsTheFooter() {
        // Ten more suggestions plus the seeded one give 11, one more than fits on the first page
        // of 10.
        for (int i = 0; i < 10; i++) {
            JsonObject suggestion = new JsonObject();
            suggestion.addProperty("MemberID", MEMBER);
            suggestion.addProperty("SuggestTitle", "功能建议");
            suggestion.addProperty("SuggestContent", "第" + i + "条建议，内容足够长");
            suggestion.addProperty("SuggestDate", "2024-06-01 10:00:00");
            suggestion.addProperty("IsDeal", false);
            server.store().add("suggestions", "SuggestID", suggestion);
        }
        MyBokerItemActivity feedback = openItem(5);
        click(feedback.findViewById(R.id.tv_customal_profit_detail));
        final RecyclerView records = (RecyclerView) row(feedback, R.id.rlv_my_message, 10, 0).getParent();
        // A full page asks for the next one; the short one after it ends the list with the footer.
        smoothScrollToEnd(records);
        // The first scroll loads the 11th suggestion, so the count goes from 10 to 11.
        waitFor(() -> records.getAdapter().getItemCount() == 11);
        smoothScrollToEnd(records);
        // The second scroll appends only the footer row, making 12 with the footer at index 11.
        waitFor(() -> records.getAdapter().getItemCount() == 12);
        assertEquals(RecyclerViewAdapter.VIEW_TYPE_THREE, records.getAdapter().getItemViewType(11));
    }
}
