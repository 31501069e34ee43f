/*
 * Asks the server for page 1 of the member's messages, ten at a time, and reports back through
 * loading, toasts and onEmpty. The stored member ID gates the call, and -1 ends it at once.
 * Parameters go through the reused paramMap and jsonParams fields, which are cleared before each
 * fill; the serialized map is the one jsonParamStr entry.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.MyMessageResultBean;
import cn.quatabex.myboker.presenter.contract.MyMessageContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.iview.MyMessageView;

import java.util.HashMap;

/**
 * Loads the first page of the member's messages (GetMemberNews). Its view only follows the
 * loading and hears when there is none.
 */
public class NewsPresenterImpl implements MyMessageContract {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    MyMessageView view;

    public NewsPresenterImpl(MyMessageView view) {
        this.view = view;
    }

    @Override
    public void loadNews() {
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId == -1) {
            // hideLoading is called even though showLoading never ran on this path, so the view
            // ends in the not-loading state.
            view.hideLoading();
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
            return;
        }
        view.showLoading();
        paramMap.clear();
        paramMap.put("MemberID", userId);
        paramMap.put("PageIndex", 1);
        paramMap.put("PageSize", 10);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", "GetMemberNews", jsonParams, SoapService.buildSignature(), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                LogUtil.debug("NewsPresenterImpl", "]]]]" + result);
                MyMessageResultBean newsBean = SoapService.parseResult(result, MyMessageResultBean.class);
                if (newsBean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常");
                } else if (!newsBean.isSuccess()) {
                    ToastUtils.show(MybokerApplication.context, newsBean.getMsg());
                } else if (newsBean.getData() == null || newsBean.getData().isEmpty()) {
                    view.onEmpty();
                }
            }
        });
    }
}
