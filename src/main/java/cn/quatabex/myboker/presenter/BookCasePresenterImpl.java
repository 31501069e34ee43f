/*
 * Turns a bookcase code into a GetBookCaseFloorList SOAP request and routes the reply to the
 * BookCaseView as floors, an empty state or a toast. loadBookCase reads the stored userId first
 * and builds a request only when one exists. Its two instance maps are reused, so they are cleared
 * before each new call. The reply arrives in the anonymous SoapCallback, which first closes the
 * loading dialog that was opened before the call.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.BookCaseResultBean;
import cn.quatabex.myboker.presenter.contract.BookCasePresenter;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.BookCaseView;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the floors and books of a scanned bookcase (GetBookCaseFloorList by its code). The
 * screen's showLoading sends a user who is not logged in to login.
 */
public class BookCasePresenterImpl implements BookCasePresenter {
    /**
     * Outer SOAP parameters: after a call this holds only jsonParamStr, the JSON form of paramMap.
     */
    private HashMap<String, Object> jsonParams = new HashMap<>();
    /**
     * The request body proper, MemberID and QRCode, which is serialized into jsonParams.
     */
    private HashMap<String, Object> paramMap = new HashMap<>();
    BookCaseView view;

    public BookCasePresenterImpl(BookCaseView view) {
        this.view = view;
    }

    @Override
    public void loadBookCase(String bookCaseCode) {
        // -1 is the default when no userId is stored, and it serves as the not-logged-in marker.
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId == -1) {
            view.showLoading();
            return;
        }
        view.openLoadingDialog();
        // Both maps outlive each call, so clearing them drops keys left by an earlier scan before
        // the new ones go in.
        paramMap.clear();
        paramMap.put("MemberID", userId);
        paramMap.put("QRCode", bookCaseCode);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", "GetBookCaseFloorList", jsonParams, SoapService.buildSignature(), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.closeLoadingDialog();
                LogUtil.debug("BookCasePresenterImpl", "]]]]" + result);
                BookCaseResultBean bookCaseBean = SoapService.parseResult(result, BookCaseResultBean.class);
                // A null bean means the reply could not be read as BookCaseResultBean; the screen
                // is switched to its empty state as well as toasted.
                if (bookCaseBean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常");
                    view.showEmpty();
                    return;
                }
                List<BookCaseResultBean.DataBean> floors = bookCaseBean.getData();
                // Floors are shown only when the call succeeded and returned at least one. A
                // successful but empty list shows the empty state with no toast, while a failure
                // toasts the server's message first.
                if (bookCaseBean.isSuccess() && floors != null && floors.size() > 0) {
                    view.showBookCases(floors);
                } else {
                    if (!bookCaseBean.isSuccess()) {
                        ToastUtils.show(MybokerApplication.context, bookCaseBean.getMsg());
                    }
                    view.showEmpty();
                }
            }
        });
    }
}
