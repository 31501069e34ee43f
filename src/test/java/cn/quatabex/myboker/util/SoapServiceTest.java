/*
 * Drives SoapService's failure paths: a port with nothing listening, a server handler that throws,
 * and JSON replies that do not fit the bean asked for. The tests poll with waitFor because the
 * calls answer off the calling thread.
 */
package cn.quatabex.myboker.util;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import cn.quatabex.myboker.AppConfig;
import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.PhoneLoginResultBean;
import cn.quatabex.myboker.login.LoginHelper;
import cn.quatabex.myboker.view.act.LoginAndRegistActivity;
import server.SoapHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Server calls that fail: no server, a SOAP fault, a reply of another shape. */
public class SoapServiceTest extends AppTest {

    @After
    public void close() {
        // The unreachable test points myboker.server at a closed port. Restoring the test server's
        // URL after each test keeps later tests able to connect, and closeAll closes the login
        // screens the tests opened.
        System.setProperty("myboker.server", server.url());
        LoginHelper.closeAll();
    }

    @Test
    public void unreachableServerShowsTheNetworkMessage() throws Exception {
        // Port 0 binds a free local port. Closing the socket right away leaves an address where
        // nothing listens, so the request is refused.
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        System.setProperty("myboker.server", "http://127.0.0.1:" + socket.getLocalPort());
        socket.close();
        LoginAndRegistActivity activity = LoginHelper.open(false);
        ((EditText) activity.findViewById(R.id.et_login_phone)).setText("13800138000");
        TextView getCode = (TextView) activity.findViewById(R.id.tv_login_get_yan);
        getCode.performClick();
        // Waits for the network toast, since the failed request reports back asynchronously.
        waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the get-code button shows its starting label again.
        assertEquals("获取验证码", getCode.getText().toString());
    }

    @Test
    public void soapFaultAtTheDefaultAddressGivesNull() {
        // reached proves the request got to the handler, so the null reply comes from the SOAP
        // fault and not from a failed connection.
        final AtomicBoolean reached = new AtomicBoolean();
        server.handle("FailingMethod", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                reached.set(true);
                throw new IllegalStateException("broken");
            }
        });
        // The sentinel "none" tells a callback that has not run yet from one that delivered null.
        final AtomicReference<String> reply = new AtomicReference<>("none");
        HashMap<String, Object> params = new HashMap<>();
        params.put("jsonParamStr", "{}");
        SoapService.callService(AppConfig.SERVER_URL + "/Member.asmx", "FailingMethod", params,
                SoapService.buildSignature(), reply::set);
        waitFor(() -> !"none".equals(reply.get()));
        assertTrue(reached.get());
        assertNull(reply.get());
    }

    @Test
    public void replyOfAnotherShapeFallsToTheFailureBean() {
        String reply = "{\"success\":false,\"msg\":\"该会员不存在\",\"data\":\"\"}";
        // This reply has success, msg and data, with data an empty string. PhoneLoginResultBean
        // gets null from it while FaildResultBean reads msg, and an HTML page yields null instead
        // of throwing.
        assertNull(SoapService.parseResult(reply, PhoneLoginResultBean.class));
        assertEquals("该会员不存在", SoapService.parseResult(reply, FaildResultBean.class).getMsg());
        assertNull(SoapService.parseResult("<html>Server Error</html>", FaildResultBean.class));
    }
}
