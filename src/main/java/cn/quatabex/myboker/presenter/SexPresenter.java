/*
 * Saves the member's sex: the cached member id and a 1 or 2 code are posted to UpdateSex, and the
 * reply becomes either onSexSaved or a toast.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.presenter.contract.SexContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.callback.SexView;

import java.util.HashMap;

/**
 * 设置性别 (UpdateSex): Sex 1 is 男, 2 is 女.
 */
public class SexPresenter implements SexContract {
    /**
     * Both maps are fields reused across calls; each call clears them before filling, so no key
     * from an earlier request survives.
     */
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    private SexView view;

    public SexPresenter(SexView view) {
        this.view = view;
    }

    @Override
    public void updateSex(boolean isMale) {
        paramMap.clear();
        // There is no login check here, so a missing id is sent as -1.
        paramMap.put("MemberID", PrefsUtil.getInt2(MybokerApplication.context, "userId", -1));
        paramMap.put("Sex", isMale ? 1 : 2);
        String signature = SoapService.buildSignature();
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", "UpdateSex", jsonParams, signature,
                new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String result) {
                        // SexFragment opens the loading dialog itself when save is tapped.
                        view.hideLoading();
                        // A null reply and an unparseable one both end as a null bean and share
                        // the retry-later toast; a parsed failure shows the server message
                        // instead.
                        FaildResultBean bean = result == null ? null : SoapService.parseResult(result, FaildResultBean.class);
                        if (bean == null) {
                            ToastUtils.show(MybokerApplication.context, "网络异常，请稍后重试");
                        } else if (bean.isSuccess()) {
                            view.onSexSaved(bean);
                        } else {
                            ToastUtils.show(MybokerApplication.context, bean.getMsg());
                        }
                    }
                });
    }
}
