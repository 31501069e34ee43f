/*
 * Sends a new nickname for the stored member ID and reports the outcome. The member ID and name go
 * into the reused paramMap, which is cleared first. The map is serialized into the single
 * jsonParamStr entry and sent with a signature built just before. The reply is parsed as a plain
 * status bean: success goes to onSubmitSuccess, and a missing or unparsable reply gets a network
 * toast.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.presenter.ipresenter.INickPresenter;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.iview.INickView;

import java.util.HashMap;

/**
 * 修改昵称 (UpdateNickName). The server's message is shown when it refuses the name.
 */
public class NickPresenter implements INickPresenter {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    private INickView view;

    public NickPresenter(INickView view) {
        this.view = view;
    }

    @Override
    public void updateNickName(String nickName) {
        paramMap.clear();
        paramMap.put("MemberID", PrefsUtil.getInt2(MybokerApplication.context, "userId", -1));
        paramMap.put("NickName", nickName);
        String signature = SoapService.buildSignature();
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        // The loading indicator starts only after the parameters are built, and the callback hides
        // it before looking at the reply.
        view.showLoading();
        SoapService.callService("https://t.server.example/Member.asmx", "UpdateNickName", jsonParams, signature,
                new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String result) {
                        view.hideLoading();
                        // A null reply is not parsed at all; it and an unparsable reply share the
                        // bean == null branch.
                        FaildResultBean bean = result == null ? null : SoapService.parseResult(result, FaildResultBean.class);
                        if (bean == null) {
                            ToastUtils.show(MybokerApplication.context, "网络异常，请稍后重试");
                        } else if (bean.isSuccess()) {
                            view.onSubmitSuccess(bean);
                        } else {
                            ToastUtils.show(MybokerApplication.context, bean.getMsg());
                        }
                    }
                });
    }
}
