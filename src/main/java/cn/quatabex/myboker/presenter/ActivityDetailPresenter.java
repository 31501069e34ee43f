/*
 * Sends three signed requests to the same service endpoint, each built the same way: a paramMap
 * turned into a JSON string under jsonParamStr in jsonParams. Detail and join show a loading view
 * and hide it in their callback; the comments request does not touch it. A null result always ends
 * in showNetworkError; otherwise detail falls back to showEmpty, comments to showRetry, and join
 * to a toast. The member id comes from preferences, -1 when absent.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.ActivityDetailBean;
import cn.quatabex.myboker.bean.ActivityDetailResultBean;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.presenter.contract.ActivityDetailContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.ActivityDetailView;

import java.util.HashMap;

/**
 * 活动详情: the event, the first page of its comments, and joining it.
 */
public class ActivityDetailPresenter implements ActivityDetailContract {
    /**
     * Comments shown under the event, which has no further paging.
     */
    static final int COMMENT_PAGE_SIZE = 50;
    /**
     * Shared by all three requests and cleared at the start of each, so a MemberID left by
     * loadComments cannot ride along on a later detail request.
     */
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    ActivityDetailView view;

    public ActivityDetailPresenter(ActivityDetailView view) {
        this.view = view;
    }

    @Override
    public void loadActivityDetail(String activityId) {
        paramMap.clear();
        paramMap.put("ActivitiesID", activityId);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        // Shown before the call; the callback hides it before looking at the result, so every path
        // hides it.
        view.showLoading();
        SoapService.callService("https://t.server.example/Member.asmx", "GetActivitiesDetail", jsonParams,
                SoapService.buildSignature(), new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String result) {
                        view.hideLoading();
                        if (result == null) {
                            view.showNetworkError();
                            return;
                        }
                        ActivityDetailBean bean = SoapService.parseResult(result, ActivityDetailBean.class);
                        // A successful reply with null data counts as empty, the same as a failed
                        // one or one that fails to parse.
                        if (bean != null && bean.isSuccess() && bean.getData() != null) {
                            view.showActivityDetail(bean);
                        } else {
                            view.showEmpty();
                        }
                    }
                });
    }

    @Override
    public void loadComments(String activityId) {
        // -1 when no user is stored; unlike joinActivity, this request is still sent, with -1 as
        // MemberID.
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        paramMap.clear();
        paramMap.put("ActivitiesID", activityId);
        paramMap.put("MemberID", userId);
        // Only page 1 is asked for, so an event with 60 comments shows its first 50.
        paramMap.put("PageIndex", 1);
        paramMap.put("PageSize", COMMENT_PAGE_SIZE);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", "GetActivitiesComment", jsonParams,
                SoapService.buildSignature(), new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String result) {
                        if (result == null) {
                            view.showNetworkError();
                            return;
                        }
                        ActivityDetailResultBean bean = SoapService.parseResult(result, ActivityDetailResultBean.class);
                        if (bean != null && bean.isSuccess()) {
                            view.showActivityDetailResult(bean);
                        } else {
                            // A failed or unparsable reply offers a retry instead of an empty
                            // state.
                            view.showRetry();
                        }
                    }
                });
    }

    @Override
    public void joinActivity(String activityId) {
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        // Checked before any map is touched or loading shown, so a logged-out tap sends nothing
        // and leaves no spinner.
        if (userId == -1) {
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
            return;
        }
        paramMap.clear();
        paramMap.put("ActivitiesID", activityId);
        paramMap.put("MemberID", userId);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        view.showLoading();
        SoapService.callService("https://t.server.example/Member.asmx", "JoinActivities", jsonParams,
                SoapService.buildSignature(), new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String result) {
                        view.hideLoading();
                        if (result == null) {
                            view.showNetworkError();
                            return;
                        }
                        // A null parse gives the fixed 报名失败 toast; isSuccess is not checked, so
                        // the server's message shows either way.
                        FaildResultBean bean = SoapService.parseResult(result, FaildResultBean.class);
                        // The server's msg tells the outcome (joined, already joined, ended).
                        ToastUtils.show(MybokerApplication.context, bean == null ? "报名失败" : bean.getMsg());
                    }
                });
    }
}
