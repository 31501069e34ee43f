/*
 * Tests the address list opened from the personal info page, where the member's two seeded
 * addresses are followed by an add row. Each test opens the list with openList, which fills the
 * setting and list fields the other helpers use. It acts on rows found by adapter position and
 * compares the store's addresses for MEMBER, joined by memberAddresses, with an expected string.
 */
package cn.quatabex.myboker.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.view.act.AddNewAddressActivity;
import cn.quatabex.myboker.view.act.PersonalInfoSettingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Job 3: the address list of the personal info page: choose the default, delete, add and edit.
 */
public class AddressTest extends ProfileTest {
    private PersonalInfoSettingActivity setting;
    private RecyclerView list;

    private void openList() {
        setting = tapAndFollow(info, R.id.rl_personal_info_address, PersonalInfoSettingActivity.class);
        assertEquals("设置默认地址", text(setting, R.id.tv_personal_info_setting_title));
        list = (RecyclerView) setting.findViewById(R.id.rlv_personal_info_adress_new);
        // Three rows: the two addresses and the add row.
        rows(3);
    }

    /** Waits until the list shows this many rows (the addresses and the add row). */
    private void rows(final int count) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The list is measured and laid out on each poll so that RecyclerView attaches
                // child views. Without this, getChildCount and findViewHolderForAdapterPosition
                // see no rows. measure(0, 0) leaves both sizes unspecified, and layout gives a 480
                // by 2000 box.
                list.measure(0, 0);
                list.layout(0, 0, 480, 2000);
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count;
            }
        });
    }

    private View row(int position) {
        // Valid only after rows() has laid out that position; otherwise there is no view holder to
        // read.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String memberAddresses() {
        // Joins the addresses in the order findAll returns them, each ending in ';' and with '*'
        // after the default one. For example, two addresses where the first is the default give
        // "A*;B;".
        StringBuilder all = new StringBuilder();
        for (JsonElement e : server.store().findAll("addresses", "MemberID", MEMBER)) {
            all.append(e.getAsJsonObject().get("Address").getAsString()).append(e.getAsJsonObject().get("IsDefault").getAsBoolean() ? "*" : "").append(";");
        }
        return all.toString();
    }

    @Test
    public void choosesDefaultAddress() {
        openList();
        // Row 1 is the second address. Confirming makes it the default, and the first loses its
        // mark.
        click(row(1));
        click(setting.findViewById(R.id.bt_default_address_yes));
        waitUntilFinished(setting);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(info, R.id.tv_personal_info_address_item).equals("上海市上海市闵行区七莘路1885号7号楼302");
            }
        });
        assertEquals("上海市上海市徐汇区漕溪北路398号汇智大厦1205室;上海市上海市闵行区七莘路1885号7号楼302*;", memberAddresses());
    }

    @Test
    public void deletesAddressOnLongPress() {
        openList();
        // A long press on the second address deletes it. Two rows remain: the first address and
        // the add row.
        row(1).performLongClick();
        rows(2);
        assertEquals("上海市上海市徐汇区漕溪北路398号汇智大厦1205室*;", memberAddresses());
    }

    @Test
    public void addsAndEditsAddress() {
        openList();
        // With three rows, row 2 is the add row.
        AddNewAddressActivity add = tapAndFollow(setting, row(2), AddNewAddressActivity.class);
        ((EditText) add.findViewById(R.id.et_add_new_address_name)).setText("王芳");
        ((EditText) add.findViewById(R.id.et_add_new_address_phone_number)).setText("1370000123");
        // A wrong phone number is refused by the server: the form stays open.
        click(add.findViewById(R.id.tv_add_new_address_save));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "请填写正确的手机号".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // 1370000123 has only ten digits. The form stays open, and an eleven-digit number is
        // entered next.
        assertFalse(add.isFinishing());
        ((EditText) add.findViewById(R.id.et_add_new_address_phone_number)).setText("13700001234");
        click(add.findViewById(R.id.ll_add_new_address_select_place));
        // Picks item 3 of the place picker; the next line checks the text it sets.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 3, 3);
        assertEquals("北京市-北京市-海淀区", text(add, R.id.tv_add_new_address_select_place));
        ((EditText) add.findViewById(R.id.et_add_new_address_detail_address)).setText("中关村大街1号");
        click(add.findViewById(R.id.tv_add_new_address_save));
        waitUntilFinished(add);
        // There are four rows now, and the new address comes third and is not the default.
        rows(4);
        assertEquals("上海市上海市徐汇区漕溪北路398号汇智大厦1205室*;上海市上海市闵行区七莘路1885号7号楼302;北京市北京市海淀区中关村大街1号;",
                memberAddresses());

        // Row 2 is now the new address, and its edit icon opens the same form filled with its
        // values.
        AddNewAddressActivity edit = tapAndFollow(setting, row(2).findViewById(R.id.tv_item_address_edit),
                AddNewAddressActivity.class);
        assertEquals("王芳", text(edit, R.id.et_add_new_address_name));
        ((EditText) edit.findViewById(R.id.et_add_new_address_detail_address)).setText("中关村大街27号");
        click(edit.findViewById(R.id.tv_add_new_address_save));
        waitUntilFinished(edit);
        // The edited address keeps its place, and only its detail text changes.
        assertEquals("上海市上海市徐汇区漕溪北路398号汇智大厦1205室*;上海市上海市闵行区七莘路1885号7号楼302;北京市北京市海淀区中关村大街27号;",
                memberAddresses());
    }
}
