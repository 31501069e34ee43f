/*
 * Fetches one borrow record's detail for the return screen. returnBook fills a
 * ReturnBookDetailPostBean with the member id from preferences (-1 when absent), the member-book
 * id and the order id, serializes it as jsonParamStr and calls GetBorrowDetail. The callback
 * always hides loading first. It then either passes the whole result bean to showBookDetail or
 * shows a toast and calls showLoadFailed.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.CanReturnBookDetailResultBean;
import cn.quatabex.myboker.bean.ReturnBookDetailPostBean;
import cn.quatabex.myboker.presenter.contract.BorrowDetailPresenter;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.callback.BorrowDetailView;

import java.util.HashMap;

/**
 * Loads the detail of one borrow record to be returned (GetBorrowDetail): the book, the bookcase,
 * the dates and the rent due.
 */
public class ReturnBookPresenterImpl implements BorrowDetailPresenter {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    /**
     * Only one map is needed here, because the parameters come from a bean rather than a shared
     * paramMap.
     */
    BorrowDetailView view;

    public ReturnBookPresenterImpl(BorrowDetailView view) {
        this.view = view;
    }

    @Override
    public void returnBook(long memberBookId, long orderId) {
        ReturnBookDetailPostBean postBean = new ReturnBookDetailPostBean();
        // There is no login check; without a stored id, -1 is sent as MemberID.
        postBean.setMemberID(PrefsUtil.getInt2(MybokerApplication.context, "userId", -1));
        postBean.setMemberBookID(memberBookId);
        postBean.setOrderID(orderId);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(postBean));
        SoapService.callService("https://t.server.example/Member.asmx", "GetBorrowDetail", jsonParams, SoapService.buildSignature(), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                LogUtil.debug("ReturnBookPresenterImpl", "]]]]" + result);
                // result goes straight to parseResult with no null check of its own.
                CanReturnBookDetailResultBean detailBean = SoapService.parseResult(result, CanReturnBookDetailResultBean.class);
                if (detailBean != null && detailBean.isSuccess()) {
                    view.showBookDetail(detailBean);
                } else {
                    // A null bean gets the generic network text and a refusal gets the server's
                    // message; either way the view is also told the load failed.
                    ToastUtils.show(MybokerApplication.context, detailBean == null ? "网络异常" : detailBean.getMsg());
                    view.showLoadFailed();
                }
            }
        });
    }
}
