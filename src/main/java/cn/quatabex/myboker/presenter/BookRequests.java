package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;

import java.util.HashMap;

/**
 * The book presenters' SOAP calls: the parameters go out as jsonParamStr, and a reply is read as
 * its bean; no reply, or one that is no such bean, gives null after the 网络异常 toast.
 */
final class BookRequests {
    private BookRequests() {
    }

    static void call(String method, HashMap<String, Object> param, SoapService.SoapCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("jsonParamStr", JsonUtil.toJson(param));
        SoapService.callService("https://t.server.example/Member.asmx", method, params, SoapService.buildSignature(), callback);
    }

    static <T> T parse(String result, Class<T> type) {
        T bean = result == null ? null : SoapService.parseResult(result, type);
        if (bean == null) {
            ToastUtils.show(MybokerApplication.context, "网络异常");
        }
        return bean;
    }

    static HashMap<String, Object> page(int pageIndex, int pageSize) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("PageIndex", pageIndex);
        param.put("PageSize", pageSize);
        return param;
    }
}
