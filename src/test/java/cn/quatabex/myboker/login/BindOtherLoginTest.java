/*
 * Walks a WeChat sign-in for an unknown account through the bind page. The profile queued with
 * setNextProfile is what the next WeChat sign-in returns. The phone is verified with an SMS code
 * read from the server store, and the bind saves the WeChat id on member 1003. The test then
 * clears the stored userId and signs in again with the same profile, which now logs straight in
 * without the bind page.
 */
package cn.quatabex.myboker.login;

import android.widget.EditText;

import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.view.act.LoginAndRegistActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 3: a WeChat sign-in bound to a phone number, then logging in with it directly. */
public class BindOtherLoginTest extends AppTest {

    @After
    public void close() {
        // Destroys the login screens and clears sticky events, so the next test starts with
        // neither.
        LoginHelper.closeAll();
    }

    @Test
    public void bindWechatToPhoneThenLoginWithWechat() {
        final LoginAndRegistActivity activity = LoginHelper.open(false);
        // Queued before the tap, so the WeChat sign-in started by the click receives this profile.
        UMShareAPI.setNextProfile(profile());
        activity.findViewById(R.id.iv_login_wx).performClick();
        // an account nobody has yet: the bind page comes up
        waitFor(() -> activity.findViewById(R.id.et_bind_login_phone).isShown());

        ((EditText) activity.findViewById(R.id.et_bind_login_phone)).setText("13600001111");
        activity.findViewById(R.id.tv_bind_login_get_yan).performClick();
        // The code is requested asynchronously; the store holds it once the request has reached
        // the server.
        waitFor(() -> server.store().smsCode("13600001111") != null);
        ((EditText) activity.findViewById(R.id.tv_bind_login_yan)).setText(server.store().smsCode("13600001111"));
        activity.findViewById(R.id.tv_bind_other_login_bind).performClick();
        waitFor(activity::isFinishing);
        // The bind saved the profile's uid as member 1003's WeChat id and marked it bound.
        assertEquals("wx-open-1003", server.store().member(1003).get("WechatID").getAsString());
        assertTrue(server.store().member(1003).get("IsBindWechatID").getAsBoolean());
        assertEquals(1003, PrefsUtil.getInt2(MybokerApplication.context, "userId", -1));

        // the bound account now logs straight in
        PrefsUtil.saveInt(MybokerApplication.context, "userId", -1);
        final LoginAndRegistActivity again = LoginHelper.open(false);
        UMShareAPI.setNextProfile(profile());
        again.findViewById(R.id.iv_login_wx).performClick();
        // This time the screen finishes without the bind page, because the WeChat id now belongs
        // to member 1003.
        waitFor(again::isFinishing);
        assertEquals(1003, PrefsUtil.getInt2(MybokerApplication.context, "userId", -1));
    }

    /**
     * The uid is what the bind saves as WechatID, so both sign-ins must use the same map.
     */
    private static Map<String, String> profile() {
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", "wx-open-1003");
        profile.put("name", "乐乐妈妈");
        profile.put("iconurl", "http://127.0.0.1/images/avatar/wx.jpg");
        return profile;
    }
}
