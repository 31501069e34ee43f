/*
 * Reads a reading-circle post's comments and adds a new one. Both calls take the member id from
 * preferences (-1 when absent), refill the shared paramMap, wrap its JSON as jsonParamStr and call
 * the Member service. loadComments uses the view's refresh indicator, while submitComment uses the
 * loading indicator. After a successful submit the callback calls loadComments with the same
 * record id, so the list is read again with the new comment. Only page 1 is ever requested.
 */
package cn.quatabex.myboker.presenter;

import android.text.TextUtils;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.QuanZiDetailActionalCommentResultBean;
import cn.quatabex.myboker.presenter.contract.QuanZiDetailContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.QuanZiCommentsView;

import java.util.HashMap;

/**
 * 圈子详情: the first page of a post's comments, oldest first, and adding a comment, after which
 * the comments are read again.
 */
public class QuanZiDetailPresenter implements QuanZiDetailContract {
    /**
     * Comments shown on the detail screen, which has no further paging.
     */
    static final int COMMENT_PAGE_SIZE = 50;
    /**
     * Both maps are shared by the two requests and cleared before each use.
     */
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    QuanZiCommentsView view;

    public QuanZiDetailPresenter(QuanZiCommentsView view) {
        this.view = view;
    }

    @Override
    public void loadComments(long shareReadingRecordId) {
        // loadComments makes no login check; with no stored id, MemberID is sent as -1.
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        paramMap.clear();
        paramMap.put("MemberID", userId);
        paramMap.put("ShareReadingRecordID", shareReadingRecordId);
        // The page index is fixed at 1; with COMMENT_PAGE_SIZE at 50, comments after the fiftieth
        // are never requested.
        paramMap.put("PageIndex", 1);
        paramMap.put("PageSize", COMMENT_PAGE_SIZE);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        view.showRefreshing();
        SoapService.callService("https://t.server.example/Member.asmx", "GetShareReadingComment", jsonParams,
                SoapService.buildSignature(), new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String result) {
                        // Refreshing stops before any check, so the indicator ends on every reply.
                        view.hideRefreshing();
                        // There is no return here, so a missing reply still reaches showComments
                        // below, with null.
                        if (result == null) {
                            ToastUtils.show(MybokerApplication.context, "网络连接异常");
                        }
                        // bean is null when there is no reply or the body can't be parsed; in that
                        // case, or when isSuccess is false, showComments gets null.
                        QuanZiDetailActionalCommentResultBean bean = result == null ? null
                                : SoapService.parseResult(result, QuanZiDetailActionalCommentResultBean.class);
                        // The post itself is shown even when its comments can't be read.
                        view.showComments(bean != null && bean.isSuccess() ? bean.getData() : null);
                    }
                });
    }

    @Override
    public void submitComment(String comment, final long shareReadingRecordId, int starLevel, int isAnonymous) {
        // Login is checked before content, so a logged-out user sees only the login toast even
        // when the comment is empty.
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId == -1) {
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
            return;
        }
        // isEmpty treats both null and "" as empty; text that is only spaces passes and is sent.
        if (TextUtils.isEmpty(comment)) {
            view.onEmptyComments();
            ToastUtils.show(MybokerApplication.context, "评论内容不能为空");
            return;
        }
        paramMap.clear();
        paramMap.put("MemberID", userId);
        paramMap.put("ShareReadingRecordID", shareReadingRecordId);
        paramMap.put("Comment", comment);
        // starLevel and isAnonymous go to the server unchanged; nothing here checks their range.
        paramMap.put("StarLevel", starLevel);
        paramMap.put("IsAnonymous", isAnonymous);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        // Paired with hideLoading, which runs first in the callback on every reply.
        view.showLoading();
        SoapService.callService("https://t.server.example/Member.asmx", "AddShareReadingComment", jsonParams,
                SoapService.buildSignature(), new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String result) {
                        view.hideLoading();
                        // Unlike loadComments, this branch returns, so a missing reply never
                        // triggers a reload.
                        if (result == null) {
                            ToastUtils.show(MybokerApplication.context, "网络连接异常");
                            return;
                        }
                        FaildResultBean bean = SoapService.parseResult(result, FaildResultBean.class);
                        if (bean != null && bean.isSuccess()) {
                            ToastUtils.show(MybokerApplication.context, "评论成功");
                            // The reload refills paramMap and jsonParams, which this request no
                            // longer needs because its JSON was built before the call.
                            loadComments(shareReadingRecordId);
                        } else {
                            // A null bean gets the generic failure text; otherwise the server's
                            // message is shown.
                            ToastUtils.show(MybokerApplication.context, bean == null ? "评论失败" : bean.getMsg());
                        }
                    }
                });
    }
}
