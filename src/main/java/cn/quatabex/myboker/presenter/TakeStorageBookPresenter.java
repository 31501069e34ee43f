/*
 * Places one take-back order: the member id, book, take type, bookcase id and address are posted
 * to TakeStorageBook, and the reply goes to onBorrowPaySuccess or a toast.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.BorrowPayResultBean;
import cn.quatabex.myboker.presenter.contract.StorageBookContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.iview.StorageBookView;

import java.util.HashMap;

/**
 * Orders a stored book back to its owner, from a bookcase or to an address.
 */
public class TakeStorageBookPresenter implements StorageBookContract {
    /**
     * A reused field, cleared before each request.
     */
    private HashMap<String, Object> jsonParams = new HashMap<>();
    StorageBookView view;

    public TakeStorageBookPresenter(StorageBookView view) {
        this.view = view;
    }

    @Override
    public void takeStorageBook(long memberBookId, int takeType, int deviceId, String address) {
        // Loading opens before the params are built and closes first thing in the callback, on
        // success and failure alike.
        view.showLoading();
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("MemberID", PrefsUtil.getInt2(MybokerApplication.context, "userId", -1));
        paramMap.put("MemberBookID", memberBookId);
        paramMap.put("TakeType", takeType);
        // DeviceID and Address are always both sent, whatever takeType is.
        paramMap.put("DeviceID", deviceId);
        paramMap.put("Address", address);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", "TakeStorageBook", jsonParams,
                SoapService.buildSignature(), new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String reply) {
                        view.hideLoading();
                        BorrowPayResultBean bean = reply == null ? null : SoapService.parseResult(reply, BorrowPayResultBean.class);
                        if (bean != null && bean.isSuccess()) {
                            view.onBorrowPaySuccess(bean);
                        } else {
                            // A null bean, from no reply or an unparseable one, gets the network
                            // message; otherwise the server's message is shown.
                            ToastUtils.show(MybokerApplication.context, bean == null ? "网络连接异常" : bean.getMsg());
                        }
                    }
                });
    }
}
