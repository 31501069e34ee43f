/*
 * Fetches one help text from the GetAboutUs service: the type goes into a JSON string under
 * jsonParamStr, the request is signed, and the callback hides the loading view and then either
 * shows the data, or toasts and closes the view.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.AboutUsResultBean;
import cn.quatabex.myboker.presenter.contract.AboutContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.iview.AboutView;

import java.util.HashMap;

/**
 * Presenter for a help text (GetAboutUs) by its type, e.g. 16 the bookcase service rules.
 */
public class AboutPresenter implements AboutContract {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    AboutView view;

    public AboutPresenter(AboutView view) {
        this.view = view;
    }

    @Override
    public void loadAbout(int type) {
        // Both maps are fields reused by every call, so they are cleared first.
        paramMap.clear();
        paramMap.put("Type", type);
        String signature = SoapService.buildSignature();
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", "GetAboutUs", jsonParams, signature, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                // A null result and one that fails to parse both end in the network-error toast.
                AboutUsResultBean bean = result == null ? null : SoapService.parseResult(result, AboutUsResultBean.class);
                if (bean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常");
                } else if (bean.isSuccess()) {
                    view.showAboutContent(bean.getData());
                } else {
                    // Nothing to show under this type.
                    ToastUtils.show(MybokerApplication.context, bean.getMsg());
                    // A network error leaves the view open; only a server-side failure closes it.
                    view.closeView();
                }
            }
        });
    }
}
