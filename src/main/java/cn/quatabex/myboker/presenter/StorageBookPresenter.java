/*
 * Runs one storing session against a bookcase. requestAmountBooks opens it and remembers the
 * device number, then requestState polls the same device for progress. Both methods share the
 * jsonParams field and clear it before each request, and both hand successful replies to
 * showAmountBooks.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.UpdataAmountBooksBean;
import cn.quatabex.myboker.presenter.contract.StorageProgressContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.AmountBooksView;

import java.util.HashMap;
import java.util.List;

/**
 * Putting books into a scanned bookcase: the server opens the bookcase for the chosen books and
 * then reports how many of them are still to go in (Quantity) and the seconds left (Time). View
 * callbacks by what they do on ProgressBarActivity: showLoading starts the progress ring,
 * showRetry asks again in 5 s, showEmpty closes the screen.
 */
public class StorageBookPresenter implements StorageProgressContract {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    AmountBooksView view;
    /**
     * Set only by requestAmountBooks; requestState sends whatever it holds, which is null if
     * requestState is called first.
     */
    private String deviceNo;

    public StorageBookPresenter(AmountBooksView view) {
        this.view = view;
    }

    @Override
    public void requestAmountBooks(String deviceNo, List<Long> memberBookIds) {
        this.deviceNo = deviceNo;
        HashMap<String, Object> paramMap = new HashMap<>();
        // The member id comes straight from the cached prefs, and -1 is sent when no one is logged
        // in.
        paramMap.put("MemberID", PrefsUtil.getInt2(MybokerApplication.context, "userId", -1));
        paramMap.put("DeviceNo", deviceNo);
        paramMap.put("MemberBookIDs", memberBookIds);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        view.openLoadingDialog();
        SoapService.callService("https://t.server.example/Member.asmx", "StorageBooks", jsonParams,
                SoapService.buildSignature(), new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String reply) {
                        // The modal dialog closes before either branch runs. On success,
                        // showLoading hands over to the progress ring before the first counts are
                        // shown.
                        view.closeLoadingDialog();
                        UpdataAmountBooksBean bean = reply == null ? null : SoapService.parseResult(reply, UpdataAmountBooksBean.class);
                        if (bean != null && bean.isSuccess()) {
                            view.showLoading();
                            view.showAmountBooks(bean.getData());
                        } else {
                            ToastUtils.show(MybokerApplication.context, bean == null ? "网络连接异常" : bean.getMsg());
                            // A failed opening shows a toast and closes the screen; a null bean
                            // covers both a missing and an unparseable reply.
                            view.showEmpty();
                        }
                    }
                });
    }

    @Override
    public void requestState() {
        // Opens no dialog because this is the repeated poll; its reply only updates the counts.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("MemberID", PrefsUtil.getInt2(MybokerApplication.context, "userId", -1));
        paramMap.put("DeviceNo", deviceNo);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", "GetStorageState", jsonParams,
                SoapService.buildSignature(), new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String reply) {
                        UpdataAmountBooksBean bean = reply == null ? null : SoapService.parseResult(reply, UpdataAmountBooksBean.class);
                        if (bean != null && bean.isSuccess()) {
                            view.showAmountBooks(bean.getData());
                        } else {
                            // Any failure, network or server, is silent and simply leads to
                            // another try through showRetry.
                            view.showRetry();
                        }
                    }
                });
    }
}
