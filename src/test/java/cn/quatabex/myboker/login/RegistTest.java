/*
 * Drives the registration screen under Robolectric against the test server: type a phone, ask for
 * an SMS code, read the code the server stored, type it back with an inviter's phone, and submit.
 * Then it checks the stored member and the user id saved in preferences. A second case checks that
 * an already registered phone gets a toast, has no stored code, and leaves the screen open.
 */
package cn.quatabex.myboker.login;

import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.view.act.LoginAndRegistActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Job 2: registration with phone, SMS code and an inviter. */
public class RegistTest extends AppTest {

    @After
    public void close() {
        // Runs after each test so no screen opened through LoginHelper carries into the next one.
        LoginHelper.closeAll();
    }

    @Test
    public void registerNewPhoneWithInviter() {
        final String phone = "13911112222";
        final LoginAndRegistActivity activity = LoginHelper.open(true);
        ((EditText) activity.findViewById(R.id.et_regist_phone)).setText(phone);
        activity.findViewById(R.id.tv_regist_get_yan).performClick();
        // The code is not in the store at once, so the test polls until it appears and only then
        // reads it back.
        waitFor(() -> server.store().smsCode(phone) != null);
        ((EditText) activity.findViewById(R.id.tv_regist_yan)).setText(server.store().smsCode(phone));
        ((EditText) activity.findViewById(R.id.et_request_number)).setText("13800138000");
        activity.findViewById(R.id.bt_regist_and_use).performClick();
        waitFor(activity::isFinishing);

        JsonObject member = server.store().find("members", "Mobile", phone);
        // 1001 is the member that the inviter phone 13800138000 belongs to; MyItemsTest logs in as
        // member 1001 with that same phone.
        assertEquals(1001, member.get("InvitorID").getAsInt());
        // The saved userId matching the new member's id shows that finishing registration also
        // logged that member in.
        assertEquals(member.get("MemberID").getAsInt(), PrefsUtil.getInt2(MybokerApplication.context, "userId", -1));
    }

    @Test
    public void registeredPhoneGetsNoCode() {
        LoginAndRegistActivity activity = LoginHelper.open(true);
        ((EditText) activity.findViewById(R.id.et_regist_phone)).setText("13912345678");
        activity.findViewById(R.id.tv_regist_get_yan).performClick();
        waitFor(() -> "该手机号已注册，请直接登录".equals(ShadowToast.getTextOfLatestToast()));
        // A null code means the server never stored one for a phone that is already registered.
        assertNull(server.store().smsCode("13912345678"));
        assertFalse(activity.isFinishing());
    }
}
