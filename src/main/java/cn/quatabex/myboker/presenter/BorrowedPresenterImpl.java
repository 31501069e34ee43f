/*
 * Builds a paged GetBorrowedList request for the stored member and reports the outcome to the
 * BorrowedView through its refresh indicator, the list callback or a toast. The two instance maps
 * are reused and cleared on each call. paramMap is serialized to JSON under jsonParamStr before
 * the SOAP call goes out.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.MyBorrowBean;
import cn.quatabex.myboker.presenter.contract.BorrowedPresenter;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.contract.BorrowedView;

import java.util.HashMap;

/**
 * Loads one page of the member's returned books (GetBorrowedList) for the "borrowed" tab. The
 * whole bean goes to the view, which reads PageIndex from it.
 */
public class BorrowedPresenterImpl implements BorrowedPresenter {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    BorrowedView view;

    public BorrowedPresenterImpl(BorrowedView view) {
        this.view = view;
    }

    @Override
    public void loadBorrowed(int pageSize, int pageIndex) {
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        // Without a stored userId, the refresh indicator is turned off and a not-logged-in toast
        // is shown; no request goes out.
        if (userId == -1) {
            view.hideRefreshing();
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
            return;
        }
        view.showRefreshing();
        paramMap.clear();
        paramMap.put("MemberID", userId);
        paramMap.put("PageIndex", pageIndex);
        paramMap.put("PageSize", pageSize);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", "GetBorrowedList", jsonParams, SoapService.buildSignature(), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                // Refreshing stops first, so every outcome below, including an unreadable reply,
                // ends the indicator.
                view.hideRefreshing();
                LogUtil.debug("BorrowedPresenterImpl", "]]]]" + result);
                MyBorrowBean borrowBean = SoapService.parseResult(result, MyBorrowBean.class);
                if (borrowBean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常");
                } else if (borrowBean.isSuccess()) {
                    view.showBorrowedList(borrowBean);
                } else {
                    ToastUtils.show(MybokerApplication.context, borrowBean.getMsg());
                }
            }
        });
    }
}
