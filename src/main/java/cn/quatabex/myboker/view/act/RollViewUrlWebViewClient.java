/*
 * Keeps link navigation inside the WebView: every requested URL is loaded into the same view
 * instead of being handed elsewhere.
 */
package cn.quatabex.myboker.view.act;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class RollViewUrlWebViewClient extends WebViewClient {
    final RollViewUrlActivity activity;

    RollViewUrlWebViewClient(RollViewUrlActivity activity){
        this.activity = activity;
    }

    /**
     * Returning true tells WebView not to handle the URL itself; the explicit loadUrl above does
     * the loading.
     */
    @Override

    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // 使用WebView加载显示url
        view.loadUrl(url);
        // 返回true
        return true;
    }
}
