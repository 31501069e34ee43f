/*
 * Tests real-name certification, item type 4. The area is picked from a system AlertDialog list.
 * The school and class are picked from a BaseNiceDialog fragment whose RecyclerView is not in the
 * activity's window, so pick() searches the fragment's own view. Submitting a valid name and ID
 * number finishes the screen and sets IsAuthenticate and RealName on the server, and a reopened
 * screen shows the certified state. A wrong ID number is refused on the device with a toast.
 */
package cn.quatabex.myboker.myitems;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.view.act.MyBokerItemActivity;
import cn.quatabex.myboker.widget.BaseNiceDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: real-name certification with area, school and class picked from the server's lists. */
public class IdentifyTrueNameTest extends MyItemsTest {

    @Test
    public void certifiesWithSchoolAndClass() {
        MyBokerItemActivity identify = openItem(4);
        click(identify.findViewById(R.id.ll_identify_school_place));
        AlertDialog areas = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView areaList = areas.getListView();
        // Taps area row 1, which fills the area text with 上海市上海市徐汇区.
        shadowOf(areaList).performItemClick(1);
        assertEquals("上海市上海市徐汇区", text(identify, R.id.tv_identify_school_place));

        click(identify.findViewById(R.id.ll_identify_school_name));
        // The school picker lists 3 schools for that area, and row 2 is 徐汇区向日葵小学.
        pick(identify, 3, 2);
        assertEquals("徐汇区向日葵小学", text(identify, R.id.tv_identify_school_name));
        click(identify.findViewById(R.id.ll_identify_class_name));
        // The class row count comes from the store, through classesOf(3), instead of a fixed
        // number.
        pick(identify, classesOf(3), 0);
        // Only a non-empty class name is required; which class row 0 holds is not checked.
        assertFalse(text(identify, R.id.tv_identify_class_name).isEmpty());

        ((EditText) identify.findViewById(R.id.et_true_name)).setText("张小雨");
        ((EditText) identify.findViewById(R.id.et_identify_number)).setText("310104199206180022");
        click(identify.findViewById(R.id.bt_identify_true_name_post));
        waitFor(identify::isFinishing);
        assertTrue(server.store().member(MEMBER).get("IsAuthenticate").getAsBoolean());
        assertEquals("张小雨", server.store().member(MEMBER).get("RealName").getAsString());
    }

    @Test
    public void reopenedScreenShowsTheCertifiedName() {
        MyBokerItemActivity identify = openItem(4);
        ((EditText) identify.findViewById(R.id.et_true_name)).setText("张小雨");
        ((EditText) identify.findViewById(R.id.et_identify_number)).setText("310104199206180022");
        // No area, school or class is picked here, yet the submit still finishes the screen.
        click(identify.findViewById(R.id.bt_identify_true_name_post));
        waitFor(identify::isFinishing);

        MyBokerItemActivity again = openItem(4);
        // A reopened screen reads the certified state back: the button shows 已实名 and the name
        // field is filled.
        assertEquals("已实名", text(again, R.id.bt_identify_true_name_post));
        assertEquals("张小雨", text(again, R.id.et_true_name));
    }

    @Test
    public void refusesWrongIdNumber() {
        MyBokerItemActivity identify = openItem(4);
        ((EditText) identify.findViewById(R.id.et_true_name)).setText("张小雨");
        ((EditText) identify.findViewById(R.id.et_identify_number)).setText("310104199206180021");
        click(identify.findViewById(R.id.bt_identify_true_name_post));
        // The toast is checked without waiting, and IsAuthenticate stays false, so the number is
        // refused before any request.
        assertEquals("您输入的身份证号有误", ShadowToast.getTextOfLatestToast());
        assertFalse(identify.isFinishing());
        assertFalse(server.store().member(MEMBER).get("IsAuthenticate").getAsBoolean());
    }

    private int classesOf(long schoolId) {
        // Counts the store's classes for that SchoolID, which is the number of rows the class
        // picker should show.
        return server.store().findAll("schoolClasses", "SchoolID", schoolId).size();
    }

    /** Waits for the picker dialog to list count rows and taps the one at index. */
    private void pick(MyBokerItemActivity identify, int count, int index) {
        // Running the main looper first lets the picker fragment attach and create its view.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : identify.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseNiceDialog) {
                // Row waits for the list inside the fragment's view to reach count rows, then taps
                // the row at index.
                click(row(fragment.getView(), R.id.rlv_school_and_class, count, index));
            }
        }
    }
}
