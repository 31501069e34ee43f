/*
 * Resolves one scanned code per parseCode call. The code and the cached member id are posted as
 * JSON, and the reply either goes to the view together with the raw code or ends the scan with a
 * toast.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.ScanCodeResultBean;
import cn.quatabex.myboker.presenter.contract.MyZxPresenterContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.ScanCodeView;

import java.util.HashMap;

/**
 * Asks the server what a scanned code is: a bookcase (data 1) or a book (data 2, id = member book
 * id). A code the server does not know closes the scan screen with the server's message.
 */
public class ScanCodePresenter implements MyZxPresenterContract {
    /**
     * Reused for every call: it is cleared and refilled each time, so it holds only the latest
     * request's JSON.
     */
    private HashMap<String, Object> jsonParams = new HashMap<>();
    ScanCodeView view;

    public ScanCodePresenter(ScanCodeView view) {
        this.view = view;
    }

    @Override
    public void parseCode(final String result) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("MemberID", PrefsUtil.getInt2(MybokerApplication.context, "userId", -1));
        paramMap.put("QRCode", result);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", "ScanCode", jsonParams,
                SoapService.buildSignature(), new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String reply) {
                        ScanCodeResultBean bean = reply == null ? null : SoapService.parseResult(reply, ScanCodeResultBean.class);
                        if (bean != null && bean.isSuccess()) {
                            // The raw scanned text, captured from the final parameter, is handed
                            // over along with the parsed bean.
                            view.showScanResult(bean, result);
                        } else {
                            // Three cases: no reply shows the network message, an unparseable
                            // reply shows the recognition-failed message, and a parsed but
                            // unsuccessful reply shows the server's own message.
                            ToastUtils.show(MybokerApplication.context, reply == null ? "网络连接异常"
                                    : bean == null ? "二维码识别失败" : bean.getMsg());
                            // hideLoading closes the scan screen.
                            view.hideLoading();
                        }
                    }
                });
    }
}
