/*
 * Serves two different screens through two constructors. Each instance holds only the view it was
 * built with, and the other field stays null, so the list methods must run on a list-built
 * instance and signTakeBooks on a detail-built one. Both signing paths share takeBooks, which
 * sends the member id, the stored deviceNo and the chosen books.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.ReturnBookPayBookInfoBean;
import cn.quatabex.myboker.bean.TakeBooksResultBean;
import cn.quatabex.myboker.presenter.contract.ITakeBooksPresenter;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.view.fragment.contract.TakeBooksView;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter of taking bought books at a bookcase: the list of books waiting there for the member
 * (GetTakeBooks, TakeBooksFragment) and signing for them (TakeBooks), from the list or from the
 * detail of one book (MyBuyDetailFragment).
 */
public class TakeBooksPresenter implements ITakeBooksPresenter {
    private TakeBooksView listView;
    private cn.quatabex.myboker.view.fragment.iview.TakeBooksView detailView;
    /**
     * The scanned bookcase the detail screen signs at.
     */
    private String deviceNo;

    public TakeBooksPresenter(TakeBooksView view) {
        this.listView = view;
    }

    public TakeBooksPresenter(cn.quatabex.myboker.view.fragment.iview.TakeBooksView view) {
        this.detailView = view;
    }

    @Override
    public void fetchBooks(String bookCaseId) {
        // Stored before the login check, so buildWriteAndTakeJson later signs at the bookcase last
        // fetched.
        deviceNo = bookCaseId;
        // When logged out (-1) no request is made, and the view is asked to authenticate.
        if (ServiceCall.userId() == -1) {
            listView.onAuthRequired();
            return;
        }
        listView.showLoading();
        HashMap<String, Object> param = new HashMap<>();
        param.put("MemberID", ServiceCall.userId());
        param.put("DeviceNo", bookCaseId);
        ServiceCall.call("GetTakeBooks", param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                listView.hideLoading();
                if (ServiceCall.succeeded(result)) {
                    // The reply is parsed twice: first as FaildResultBean inside succeeded, then
                    // as the full list bean.
                    listView.showTakeBooks(SoapService.parseResult(result, TakeBooksResultBean.class));
                }
            }
        });
    }

    @Override
    public void buildWriteAndTakeJson(List<ReturnBookPayBookInfoBean> books) {
        // Opens the modal dialog, which the callback closes whatever the reply.
        listView.openLoadingDialog();
        takeBooks(books, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                listView.closeLoadingDialog();
                if (ServiceCall.succeeded(result)) {
                    listView.onTakeSuccess(SoapService.parseResult(result, FaildResultBean.class));
                }
            }
        });
    }

    /**
     * Uses deviceNo from setDeviceNo. Unlike the list path, it opens no dialog and only hides the
     * detail view's loading in the callback.
     */
    public void signTakeBooks(List<ReturnBookPayBookInfoBean> books) {
        takeBooks(books, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                detailView.hideLoading();
                if (ServiceCall.succeeded(result)) {
                    // onSubmitFailed goes on to open the bookcase (LoadingActivity).
                    detailView.onSubmitFailed(SoapService.parseResult(result, FaildResultBean.class));
                }
            }
        });
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    /**
     * The shared request of both signing paths; a deviceNo that was never set goes out as null.
     */
    private void takeBooks(List<ReturnBookPayBookInfoBean> books, SoapService.SoapCallback callback) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("MemberID", ServiceCall.userId());
        param.put("DeviceNo", deviceNo);
        param.put("Books", books);
        ServiceCall.call("TakeBooks", param, callback);
    }
}
