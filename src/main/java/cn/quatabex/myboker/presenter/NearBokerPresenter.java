/*
 * Fetches the floors of one bookcase device and hands them to the view, optionally narrowed by a
 * book name. Both parameter maps are fields reused across calls. paramMap collects DeviceID and
 * the optional BookName, and its JSON becomes the sole jsonParamStr entry of the request. The
 * reply ends one of three ways: an unparsable reply gives a network toast, a refusal shows the
 * server's message and closes the view, and success passes the data on.
 */
package cn.quatabex.myboker.presenter;

import android.text.TextUtils;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.BookCaseResultBean;
import cn.quatabex.myboker.presenter.contract.NearBookCasePresenterContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.callback.BookCaseView;

import java.util.HashMap;

/**
 * Loads the floors and books of a bookcase picked on the map (GetBookCaseFloorList by DeviceID),
 * only the books whose title holds the searched name when one is given.
 */
public class NearBokerPresenter implements NearBookCasePresenterContract {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    BookCaseView view;

    public NearBokerPresenter(BookCaseView view) {
        this.view = view;
    }

    @Override
    public void loadNearBokers(int deviceId, String bookName) {
        view.showLoading();
        // Clearing matters here: without it, a BookName left from an earlier search would go out
        // with a later call that has none.
        paramMap.clear();
        paramMap.put("DeviceID", deviceId);
        if (!TextUtils.isEmpty(bookName)) {
            // A null or empty name is left out entirely rather than sent as an empty string.
            paramMap.put("BookName", bookName);
        }
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", "GetBookCaseFloorList", jsonParams, SoapService.buildSignature(), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                LogUtil.debug("NearBokerPresenter", "]]]]" + result);
                BookCaseResultBean bookCaseBean = SoapService.parseResult(result, BookCaseResultBean.class);
                if (bookCaseBean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常");
                } else if (bookCaseBean.isSuccess()) {
                    view.onBookCasesLoaded(bookCaseBean.getData());
                } else {
                    ToastUtils.show(MybokerApplication.context, bookCaseBean.getMsg());
                    view.onClose();
                }
            }
        });
    }
}
