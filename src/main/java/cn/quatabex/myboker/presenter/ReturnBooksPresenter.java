/*
 * Loads the books that can be returned to a scanned bookcase. loadBooks stops early with
 * onLoginRequired when no member id is stored. Otherwise it sends the member id and the bookcase
 * code as QRCode to GetCanReturnBookList. The callback ends the refresh first, then passes the
 * whole result bean to onBooksLoaded on success. On failure it shows a toast: the server's message
 * for a refusal, or a network error when parsing gave null.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.ReturnBooksResultBean;
import cn.quatabex.myboker.presenter.contract.ReturnBooksContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.iview.ReturnBooksView;

import java.util.HashMap;

/**
 * Loads the member's borrowed books that can be returned to the scanned bookcase
 * (GetCanReturnBookList), each with its rent to pay. Without a login the view is sent to login.
 */
public class ReturnBooksPresenter implements ReturnBooksContract {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    ReturnBooksView view;

    public ReturnBooksPresenter(ReturnBooksView view) {
        this.view = view;
    }

    @Override
    public void loadBooks(String bookCaseId) {
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        // No request is made without a login, and onRefreshFinished is not called on this path.
        if (userId == -1) {
            view.onLoginRequired();
            return;
        }
        paramMap.clear();
        paramMap.put("MemberID", userId);
        // The caller's bookcase id is sent under the QRCode key.
        paramMap.put("QRCode", bookCaseId);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", "GetCanReturnBookList", jsonParams, SoapService.buildSignature(), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                // Called before parsing, so the refresh ends on every reply.
                view.onRefreshFinished();
                LogUtil.debug("ReturnBooksPresenter", "]]]]" + result);
                ReturnBooksResultBean booksBean = SoapService.parseResult(result, ReturnBooksResultBean.class);
                if (booksBean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常");
                } else if (booksBean.isSuccess()) {
                    view.onBooksLoaded(booksBean);
                } else {
                    ToastUtils.show(MybokerApplication.context, booksBean.getMsg());
                }
            }
        });
    }
}
