/*
 * Covers phone login through LoginAndRegistActivity against the test server. It requests a code,
 * rejects a wrong one, accepts the right one and checks the state a successful login leaves
 * behind. It also covers the service rules link and the empty-phone check. Each test opens its own
 * login screen through LoginHelper, and close destroys them all afterwards.
 */
package cn.quatabex.myboker.login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.PhoneLoginResultBean;
import cn.quatabex.myboker.database.PersonalInfoDao;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.view.act.LoginAndRegistActivity;
import cn.quatabex.myboker.view.act.UserLookItemActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: login with phone number and SMS code, and its service rules; job 5: the JPush alias of the member. */
public class LoginTest extends AppTest {
    /**
     * Phone number of seeded member 1001.
     */
    private static final String PHONE = "13800138000";

    @After
    public void close() {
        LoginHelper.closeAll();
    }

    @Test
    public void loginWithSmsCode() {
        final LoginAndRegistActivity activity = LoginHelper.open(false);
        final TextView getCode = (TextView) activity.findViewById(R.id.tv_login_get_yan);
        ((EditText) activity.findViewById(R.id.et_login_phone)).setText(PHONE);
        getCode.performClick();
        // The wait needs both the server's issued code and the button's countdown text, so the
        // request has fully round-tripped before the code is read.
        waitFor(() -> server.store().smsCode(PHONE) != null && getCode.getText().toString().contains("秒"));

        String code = server.store().smsCode(PHONE);
        EditText codeField = (EditText) activity.findViewById(R.id.tv_login_yan);
        // Picks a code that surely differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.bt_login_and_use).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code keeps the screen open and stores no member id, so the default of -1 comes
        // back.
        assertFalse(activity.isFinishing());
        assertEquals(-1, PrefsUtil.getInt2(MybokerApplication.context, "userId", -1));

        codeField.setText(code);
        activity.findViewById(R.id.bt_login_and_use).performClick();
        // The right code finishes the screen.
        waitFor(activity::isFinishing);
        assertEquals(1001, PrefsUtil.getInt2(MybokerApplication.context, "userId", -1));
        // A successful login wrote the profile to the local database, posted a sticky login
        // result, set the global login flag and registered the member id as the JPush alias.
        assertEquals("书虫小雨", new PersonalInfoDao(activity).getUserInfo().getNickName());
        assertEquals(1001, EventBus.getDefault().getStickyEvent(PhoneLoginResultBean.DataBean.class).getMemberID());
        assertTrue(MybokerApplication.isLogin);
        assertEquals("1001", JPushInterface.recordedAlias());
        // the code is used up
        assertNull(server.store().smsCode(PHONE));
    }

    @Test
    public void serviceRulesOpenFromLogin() {
        LoginAndRegistActivity activity = LoginHelper.open(false);
        activity.findViewById(R.id.tv_login_agree_service).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The service rules open as type 16 of the shared look-item screen.
        assertEquals(16, intent.getIntExtra("user_look_item_type", 0));
        final UserLookItemActivity rules = Robolectric.buildActivity(UserLookItemActivity.class, intent).setup().get();
        final TextView content = (TextView) rules.findViewById(R.id.tv_user_look_item_content);
        // The rules text arrives asynchronously, so the test waits until a known phrase appears.
        waitFor(() -> content.getText().toString().contains("扫码开柜借书"));
        assertEquals("书柜服务规则", ((TextView) rules.findViewById(R.id.tv_customal_title)).getText().toString());
    }

    @Test
    public void emptyPhoneAsksForIt() {
        LoginAndRegistActivity activity = LoginHelper.open(false);
        TextView getCode = (TextView) activity.findViewById(R.id.tv_login_get_yan);
        // An empty phone is rejected at once with a toast, before any code is requested.
        getCode.performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // no code was asked for, so no countdown runs
        assertEquals("获取验证码", getCode.getText().toString());
    }
}
