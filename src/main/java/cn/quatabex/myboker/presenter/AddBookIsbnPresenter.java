/*
 * Sends one ISBN to the GetBookByIsbn service and either passes the whole reply bean to the view
 * or shows a toast. No loading state is shown, and the isbn string is sent as given, with no check
 * of its length or digits.
 */
package cn.quatabex.myboker.presenter;

import android.content.Context;

import cn.quatabex.myboker.bean.ShareBookInfoBean;
import cn.quatabex.myboker.presenter.contract.AddBookIsbnContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.ShareBookInfoView;

import java.util.HashMap;

/**
 * Looks up the book of a scanned ISBN (13 or 10 digits) on the server.
 */
public class AddBookIsbnPresenter implements AddBookIsbnContract {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    ShareBookInfoView view;
    private final Context context;

    public AddBookIsbnPresenter(ShareBookInfoView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void parseBookInfo(String isbn) {
        // A fresh map is built on each call, unlike jsonParams, which is shared and cleared.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("Isbn", isbn);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", "GetBookByIsbn", jsonParams,
                SoapService.buildSignature(), new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String reply) {
                        ShareBookInfoBean bean = reply == null ? null : SoapService.parseResult(reply, ShareBookInfoBean.class);
                        if (bean != null && bean.isSuccess() && bean.getData() != null) {
                            view.showShareInfo(bean);
                        } else {
                            // The message depends on the failure. A null reply gives the
                            // network-error toast, and an unparseable reply gives the not-found
                            // text. A parsed bean that failed or carries no data shows the
                            // server's own msg.
                            ToastUtils.show(context, reply == null ? "网络连接异常"
                                    : bean == null ? "未找到该书的信息" : bean.getMsg());
                        }
                    }
                });
    }
}
