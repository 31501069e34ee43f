/*
 * Requests a single fixed page of events from the Member web service and hands the list to the
 * view. fetchActivityList fills the shared paramMap and wraps its JSON as the only jsonParamStr
 * entry. It then shows the loading state and makes the signed SOAP call. The callback hides
 * loading and passes either the parsed data or null.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.ActivityFragmentResultBean;
import cn.quatabex.myboker.presenter.contract.ActivityListContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.callback.ActivityListView;

import java.util.HashMap;

/**
 * 活动列表: the first page of the running events, latest start first.
 */
public class ActivityListPresenter implements ActivityListContract {
    /**
     * Events shown on the page, which has no further paging.
     */
    static final int ACTIVITY_PAGE_SIZE = 20;
    /**
     * Both maps are reused by every fetch and cleared at its start, so no key from an earlier
     * request remains.
     */
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    ActivityListView view;

    public ActivityListPresenter(ActivityListView view) {
        this.view = view;
    }

    @Override
    public void fetchActivityList() {
        paramMap.clear();
        // Only page 1 is requested, sized by ACTIVITY_PAGE_SIZE (20).
        paramMap.put("PageIndex", 1);
        paramMap.put("PageSize", ACTIVITY_PAGE_SIZE);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        view.showLoading();
        SoapService.callService("https://t.server.example/Member.asmx", "GetActivitiesList", jsonParams,
                SoapService.buildSignature(), new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String result) {
                        view.hideLoading();
                        // Loading is already hidden above, so a null reply ends with just the
                        // network-error toast and showActivities is not called.
                        if (result == null) {
                            ToastUtils.show(MybokerApplication.context, "网络连接异常");
                            return;
                        }
                        ActivityFragmentResultBean bean = SoapService.parseResult(result, ActivityFragmentResultBean.class);
                        // A reply that cannot be parsed and an unsuccessful reply both reach the
                        // view as null, so the view must accept null as well as a list.
                        view.showActivities(bean != null && bean.isSuccess() ? bean.getData() : null);
                    }
                });
    }
}
