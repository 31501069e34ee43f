/*
 * Sends one request that marks a message as read for the logged-in member, then routes the reply
 * three ways. The member ID comes from preferences, where -1 means nobody is logged in. In that
 * case a toast is shown and neither a request nor a loading indicator starts. Otherwise the member
 * and news IDs are packed into a post bean, serialized to JSON under the single key jsonParamStr,
 * and sent with a freshly built signature.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.UpDataMyMessagePostBean;
import cn.quatabex.myboker.presenter.api.MessageDetailPresenterApi;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.contract.MessageDetailView;

import java.util.HashMap;

/**
 * Marks an opened message read (UpdateNewsStatus). The detail is shown once the server has
 * marked it; otherwise the failure is posted for the host.
 */
public class MyMessageDetailPresenter implements MessageDetailPresenterApi {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    MessageDetailView view;

    public MyMessageDetailPresenter(MessageDetailView view) {
        this.view = view;
    }

    @Override
    public void updateNewsStatus(long newsId) {
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId == -1) {
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
            return;
        }
        view.showLoading();
        UpDataMyMessagePostBean postBean = new UpDataMyMessagePostBean();
        postBean.setMemberID(userId);
        postBean.setMEMNewsID(newsId);
        // jsonParams is a field reused by every call, so it is cleared first; only the
        // jsonParamStr entry is ever put in it.
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(postBean));
        SoapService.callService("https://t.server.example/Member.asmx", "UpdateNewsStatus", jsonParams, SoapService.buildSignature(), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                LogUtil.debug("MyMessageDetailPresenter", "]]]]" + result);
                // A null bean means the reply could not be parsed. Both that case and a refusal
                // end in postFailedEvent; only the toast text differs, a fixed network message
                // versus the server's msg.
                FaildResultBean statusBean = SoapService.parseResult(result, FaildResultBean.class);
                if (statusBean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常");
                    view.postFailedEvent();
                } else if (statusBean.isSuccess()) {
                    view.showDetail(statusBean);
                } else {
                    ToastUtils.show(MybokerApplication.context, statusBean.getMsg());
                    view.postFailedEvent();
                }
            }
        });
    }
}
