package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.AboutUsResultBean;
import cn.quatabex.myboker.presenter.contract.AboutContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.iview.AboutView;

import java.util.HashMap;

/**
 * Loads a help or about text by its type (GetAboutUs). The view shows its loading before the call;
 * reloadData ends it whatever the answer. Without a network answer there is nothing to show, so
 * the page closes.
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
        paramMap.clear();
        paramMap.put("Type", type);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", "GetAboutUs", jsonParams, SoapService.buildSignature(), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.reloadData();
                LogUtil.debug("AboutPresenter", "]]]]" + result);
                AboutUsResultBean aboutUsBean = SoapService.parseResult(result, AboutUsResultBean.class);
                if (aboutUsBean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常");
                    view.closeView();
                } else if (aboutUsBean.isSuccess()) {
                    view.showAboutContent(aboutUsBean.getData());
                } else {
                    ToastUtils.show(MybokerApplication.context, aboutUsBean.getMsg());
                }
            }
        });
    }
}
