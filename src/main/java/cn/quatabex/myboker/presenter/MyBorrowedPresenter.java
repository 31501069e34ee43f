/*
 * Loads the logged-in member's newest messages, up to PAGE_SIZE of them as page 1, and marks
 * chosen ones read. markMessagesRead collects the ids of items the view marked selected that are
 * still unread, sends them, and on success calls loadMyMessages so the list is fetched again. Both
 * requests share paramMap and jsonParams, which are cleared before each use. Both check the stored
 * userId first and treat -1 as not logged in.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.MyMessageResultBean;
import cn.quatabex.myboker.presenter.contract.IMyMessagePresenter;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.callback.IMyMessageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的消息：loads the member's newest messages (GetMemberNews) and marks the selected unread ones
 * read (UpdateNewsListStatus), after which the list is loaded again.
 */
public class MyBorrowedPresenter implements IMyMessagePresenter {
    /**
     * The list shows this many of the newest messages.
     */
    static final int PAGE_SIZE = 20;
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    IMyMessageView view;

    public MyBorrowedPresenter(IMyMessageView view) {
        this.view = view;
    }

    @Override
    public void loadMyMessages() {
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId == -1) {
            // hideLoading is called even though this method has shown nothing, which closes any
            // indicator the view already has up.
            view.hideLoading();
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
            return;
        }
        view.showLoading();
        paramMap.clear();
        paramMap.put("MemberID", userId);
        paramMap.put("PageIndex", 1);
        paramMap.put("PageSize", PAGE_SIZE);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", "GetMemberNews", jsonParams, SoapService.buildSignature(), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                LogUtil.debug("MyBorrowedPresenter", "]]]]" + result);
                MyMessageResultBean messageBean = SoapService.parseResult(result, MyMessageResultBean.class);
                if (messageBean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常");
                } else if (messageBean.isSuccess()) {
                    view.showMessages(messageBean.getData());
                } else {
                    ToastUtils.show(MybokerApplication.context, messageBean.getMsg());
                }
            }
        });
    }

    /**
     * Only the selected messages that are still unread are sent. When the server refuses, the
     * view is told so that it loads the list again.
     */
    @Override
    public void markMessagesRead(List<ListItem> items) {
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId == -1) {
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
            return;
        }
        List<Long> newsIds = new ArrayList<>();
        // Every item must be a MyMessageResultBean.DataBean; any other ListItem makes the cast
        // throw ClassCastException.
        for (ListItem item : items) {
            MyMessageResultBean.DataBean message = (MyMessageResultBean.DataBean) item;
            // Example: with three items where the first is selected and unread, the second
            // selected but read, and the third unselected and unread, only the first item's
            // MEMNewsID is sent.
            if (message.isMessageSelect() && !message.isRead()) {
                newsIds.add(message.getMEMNewsID());
            }
        }
        // The request goes out even if newsIds is empty, so an empty MEMNewsIDs list is sent when
        // nothing qualifies.
        view.showLoading();
        paramMap.clear();
        paramMap.put("MemberID", userId);
        paramMap.put("MEMNewsIDs", newsIds);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", "UpdateNewsListStatus", jsonParams, SoapService.buildSignature(), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                LogUtil.debug("MyBorrowedPresenter", "]]]]" + result);
                FaildResultBean markBean = SoapService.parseResult(result, FaildResultBean.class);
                if (markBean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常");
                } else if (markBean.isSuccess()) {
                    ToastUtils.show(MybokerApplication.context, markBean.getMsg());
                    // Reloading replaces the list with the server's state rather than changing
                    // read flags locally; loadMyMessages shows its own loading view.
                    loadMyMessages();
                } else {
                    ToastUtils.show(MybokerApplication.context, markBean.getMsg());
                    view.onRequestFailed(markBean);
                }
            }
        });
    }
}
