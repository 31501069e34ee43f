/*
 * Fetches one page of the reading-circle feed. loadFeed reads the member id (-1 when not logged
 * in, still sent), fills paramMap with the caller's paging values, logs the JSON and calls
 * GetShareReadingList. The refresh indicator is turned on before the call and off first thing in
 * the callback. A successful parse passes the whole result bean to onQuanZiLoaded, and an
 * unparsable or refused reply passes null. A missing reply only shows a toast and skips
 * onQuanZiLoaded.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.QuanZiResultBean;
import cn.quatabex.myboker.presenter.contract.QuanZiFragmentContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.callback.QuanZiFragmentView;

import java.util.HashMap;

/**
 * 圈子列表: pages through the reading circle, newest first. The member id lets the server tell
 * for each post whether it is mine (2) or from someone I follow (1).
 */
public class QuanZiFragmentPresenter implements QuanZiFragmentContract {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    QuanZiFragmentView view;

    public QuanZiFragmentPresenter(QuanZiFragmentView view) {
        this.view = view;
    }

    @Override
    public void loadFeed(int pageIndex, int pageSize) {
        // There is no login check; a logged-out member sends -1 as MemberID.
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        paramMap.clear();
        paramMap.put("MemberID", userId);
        // pageIndex and pageSize are sent exactly as the caller gives them; nothing here counts
        // pages.
        paramMap.put("PageIndex", pageIndex);
        paramMap.put("PageSize", pageSize);
        // The JSON is built once and used for both the debug log and the request, so the log shows
        // exactly what was sent.
        String json = JsonUtil.toJson(paramMap);
        LogUtil.debug("QuanZiFragmentPresenter", "===GetShareReadingList==" + json);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", json);
        view.showRefreshing();
        SoapService.callService("https://t.server.example/Member.asmx", "GetShareReadingList", jsonParams,
                SoapService.buildSignature(), new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String result) {
                        view.hideRefreshing();
                        // The return means the view gets no onQuanZiLoaded call at all when there
                        // is no reply.
                        if (result == null) {
                            ToastUtils.show(MybokerApplication.context, "网络连接异常");
                            return;
                        }
                        QuanZiResultBean bean = SoapService.parseResult(result, QuanZiResultBean.class);
                        // A failed reply counts as no page.
                        view.onQuanZiLoaded(bean != null && bean.isSuccess() ? bean : null);
                    }
                });
    }
}
