/*
 * Requests the stored member's current loans with GetBorrowingList and hands the bean's data list
 * to the BorrowingView. It follows the returned-books presenter's pattern but has no paging. The
 * login check, the reused and cleared maps, the JSON wrapping under jsonParamStr and the three-way
 * reply handling (unreadable, success, failure) run in that order.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.MyBorrowBean;
import cn.quatabex.myboker.presenter.contract.BorrowingPresenter;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.contract.BorrowingView;

import java.util.HashMap;

/**
 * Loads the member's books being borrowed (GetBorrowingList) for the "borrowing" tab.
 */
public class BorrowingPresenterImpl implements BorrowingPresenter {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    BorrowingView view;

    public BorrowingPresenterImpl(BorrowingView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        // -1 is the default for a missing userId and marks a member who is not logged in.
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId == -1) {
            view.hideRefreshing();
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
            return;
        }
        // The indicator turns on only once the member is known, and the callback turns it off on
        // every outcome.
        view.showRefreshing();
        paramMap.clear();
        paramMap.put("MemberID", userId);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", "GetBorrowingList", jsonParams, SoapService.buildSignature(), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideRefreshing();
                LogUtil.debug("BorrowingPresenterImpl", "]]]]" + result);
                MyBorrowBean borrowBean = SoapService.parseResult(result, MyBorrowBean.class);
                if (borrowBean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常");
                } else if (borrowBean.isSuccess()) {
                    // Only the data list is passed on, not the bean, so the view never sees the
                    // paging or message fields.
                    view.showBorrowList(borrowBean.getData());
                } else {
                    ToastUtils.show(MybokerApplication.context, borrowBean.getMsg());
                }
            }
        });
    }
}
