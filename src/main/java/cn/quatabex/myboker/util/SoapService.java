/*
 * Makes SOAP 1.1 calls over HTTP and hands back the text of the method's Result element.
 * callService builds the envelope on the caller's thread, then posts it on a ThreadUtils worker,
 * reads the method-name-plus-Result element from the reply, and passes that text to the callback
 * through a main-thread Handler. Any exception on the way, including a non-200 status or a reply
 * without the element, is logged and reported as null. buildSignature makes the header value that
 * callers pass in, and parseResult turns the returned JSON into a bean.
 */
package cn.quatabex.myboker.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import cn.quatabex.myboker.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Calls the server's SOAP 1.1 (.asmx) methods. Each call runs on a worker thread; its callback
 * gets the method's result text (JSON) on the main thread, or null when the call failed.
 */
public class SoapService {
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String SIGN_TOKEN = "myboker";
    private static final Gson gson = new Gson();
    /**
     * Bound to the main Looper, so callbacks run on the UI thread whichever thread callService was
     * called from.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Random random = new Random();

    public interface SoapCallback {
        void onResult(String result);
    }

    /**
     * Timestamp, nonce and their signature, joined by ':', sent in the SOAP header.
     */
    public static String buildSignature() {
        String timestamp = SignUtil.currentTimestamp();
        // Hex text of a random int (for example -1 gives ffffffff), so two calls with the same
        // timestamp still get different signatures.
        String nonce = Integer.toHexString(random.nextInt());
        return timestamp + ":" + nonce + ":" + SignUtil.sign(SIGN_TOKEN, nonce, timestamp);
    }

    public static void callService(final String url, final String methodName, final HashMap<String, Object> params,
                                   final String signature, final SoapCallback callback) {
        // Built before the worker starts, so params is read now; later changes to the map don't
        // reach this call.
        final String envelope = buildEnvelope(methodName, params, signature);
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                String result = null;
                try {
                    // The AppConfig.SERVER_URL part of the URL is swapped for
                    // AppConfig.serverUrl() at call time.
                    result = post(url.replace(AppConfig.SERVER_URL, AppConfig.serverUrl()), methodName, envelope);
                } catch (Exception e) {
                    LogUtil.error("SoapService", methodName + " failed: " + e);
                }
                // A final copy for the inner Runnable to capture; it stays null when post threw.
                final String reply = result;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(reply);
                    }
                });
            }
        });
    }

    /**
     * The result as the given bean, or null when it is no JSON of that shape.
     */
    public static <T> T parseResult(String result, Class<T> type) {
        try {
            // Gson gives null for null or empty input; malformed text throws and is caught below.
            return gson.fromJson(result, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    private static String buildEnvelope(String methodName, HashMap<String, Object> params, String signature) {
        StringBuilder body = new StringBuilder();
        body.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">")
                .append("<soap:Header><SoapHeader xmlns=\"").append(NAMESPACE).append("\"><Signature>")
                .append(escape(signature)).append("</Signature></SoapHeader></soap:Header>")
                .append("<soap:Body><").append(methodName).append(" xmlns=\"").append(NAMESPACE).append("\">");
        // Each param becomes a child element named by its key. String.valueOf sends a null value
        // as the text null, and HashMap gives the elements no fixed order.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            body.append('<').append(entry.getKey()).append('>')
                    .append(escape(String.valueOf(entry.getValue())))
                    .append("</").append(entry.getKey()).append('>');
        }
        body.append("</").append(methodName).append("></soap:Body></soap:Envelope>");
        return body.toString();
    }

    private static String escape(String text) {
        // Ampersand goes first so the & of the later &lt; and &gt; isn't escaped again: a<b
        // becomes a&lt;b.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String post(String url, String methodName, String envelope) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        // SOAP 1.1 routes the call by this header: the namespace plus the method name, in quotes.
        connection.setRequestProperty("SOAPAction", "\"" + NAMESPACE + methodName + "\"");
        OutputStream out = connection.getOutputStream();
        out.write(envelope.getBytes("UTF-8"));
        out.close();
        int responseCode = connection.getResponseCode();
        // Any non-200 status, SOAP faults included, becomes an exception that callService logs and
        // reports as null.
        if (responseCode != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
            throw new Exception("HTTP " + responseCode);
        }
        InputStream in = connection.getInputStream();
        try {
            // The reply wraps the value in an element named after the method with Result appended,
            // e.g. GetInfoResult for GetInfo.
            return readResult(in, methodName + "Result");
        } finally {
            in.close();
            connection.disconnect();
        }
    }

    private static String readResult(InputStream in, String resultTag) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        // With namespaces processed, getName gives the local name, so the result tag matches
        // without its prefix.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(in, "UTF-8");
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && resultTag.equals(parser.getName())) {
                // The first matching start tag wins; nextText returns its text content, which is
                // the JSON result.
                return parser.nextText();
            }
        }
        // Reached only when the document ends without the result tag.
        throw new Exception("no " + resultTag + " in the reply");
    }
}
