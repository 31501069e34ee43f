/*
 * Drives the home screen as a chain of SOAP calls that share one private call helper and one parse
 * helper. startLocation asks AMapLocationClient for a single high-accuracy fix without address. A
 * good fix is stored in located, latitude and longitude and forwarded to the view; a bad one hides
 * the refresh and clears the view's location flag. loadHome requests the banner, its callback
 * requests the home-size recommendation page, and that callback requests the first category page,
 * so the three replies reach the view in that order. retryRecommend reuses the recommendation step
 * with the list size and ends the refresh instead of chaining on.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.HomeClassifyResultBean;
import cn.quatabex.myboker.bean.HomeViewPageBean;
import cn.quatabex.myboker.bean.NearBokerBean;
import cn.quatabex.myboker.presenter.contract.ClassifyPresenterContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.views.ClassifyView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.HashMap;

/**
 * Presenter of the home page, the category page and the recommended list: one location fix, then
 * the banner (GetHomeViewPage), the recommended books near the fix (GetNearRecommendBooks) and the
 * categories (GetBookCategory); the member's record goes through LoginCallback.
 */
public class HomePresenter implements ClassifyPresenterContract, AMapLocationListener {
    private static final String URL = "https://t.server.example/Member.asmx";
    /** Recommended books on the home page row and on the full list. */
    private static final int HOME_RECOMMEND_SIZE = 9;
    /**
     * Page size used by retryRecommend, which ends its chain with hideRefresh rather than loading
     * categories.
     */
    private static final int LIST_RECOMMEND_SIZE = 30;

    ClassifyView view;
    /**
     * Unlike the category-list presenter, this client stays alive after a fix and is released only
     * by stopLocation.
     */
    private AMapLocationClient locationClient;
    /**
     * False until the first successful fix. A later failed fix does not reset it, so loadRecommend
     * keeps sending the last good coordinates.
     */
    private boolean located;
    private double latitude;
    private double longitude;

    public HomePresenter(ClassifyView view) {
        this.view = view;
    }

    @Override
    public void startLocation() {
        // Lazy creation; after stopLocation, the next start builds a new client.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(MybokerApplication.context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            // No address is requested, since only the coordinates are used.
            option.setNeedAddress(false);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this);
        }
        locationClient.startLocation();
    }

    @Override
    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null && location.getErrorCode() == 0) {
            located = true;
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            view.onLocationChanged(latitude, longitude);
        } else {
            // Error code and info are appended when a location object came back; a null location
            // logs just the prefix.
            LogUtil.debug("HomePresenter", "定位失败" + (location == null ? "" : location.getErrorCode() + location.getErrorInfo()));
            view.hideRefresh();
            view.clearLocationFlag();
        }
    }

    @Override
    public void loadHome() {
        // The banner request sends an empty parameter map.
        call("GetHomeViewPage", new HashMap<String, Object>(), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                HomeViewPageBean bean = parse(result, HomeViewPageBean.class);
                // A failed or unreadable banner reaches the view as null. The chain goes on
                // regardless, so a banner error does not block the recommendations.
                view.showBanner(bean != null && bean.isSuccess() ? bean : null);
                loadRecommend(HOME_RECOMMEND_SIZE, true);
            }
        });
    }

    /**
     * The recommended books near the fix (anywhere when there is none); the home page then loads
     * the categories, which need the recommendation row in place.
     */
    private void loadRecommend(int pageSize, final boolean thenClassify) {
        HashMap<String, Object> param = new HashMap<>();
        // Without a fix, LAT and LONG are left out entirely rather than sent as the fields'
        // default 0.
        if (located) {
            param.put("LAT", latitude);
            param.put("LONG", longitude);
        }
        param.put("PageIndex", 1);
        param.put("PageSize", pageSize);
        call("GetNearRecommendBooks", param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                NearBokerBean bean = parse(result, NearBokerBean.class);
                view.showRecommendBooks(bean != null && bean.isSuccess() ? bean : null);
                // On the home page, category page 1 is loaded with the same size, 9; on a retry,
                // the chain ends and the refresh is hidden here.
                if (thenClassify) {
                    loadClassifyPage(HOME_RECOMMEND_SIZE, 1);
                } else {
                    view.hideRefresh();
                }
            }
        });
    }

    @Override
    public void loadUserCount() {
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId == -1) {
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("MemberID", userId);
        view.showLoading();
        // The reply goes to a LoginCallback built with this presenter rather than being parsed
        // here.
        call("GetMemberBookCount", param, new LoginCallback(this));
    }

    @Override
    public void loadClassifyPage(int pageSize, int pageIndex) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("PageSize", pageSize);
        param.put("PageIndex", pageIndex);
        call("GetBookCategory", param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                // This is the last step of the home chain, so the refresh ends here; on failure
                // the view is told and also gets a null classify bean.
                view.hideRefresh();
                HomeClassifyResultBean bean = parse(result, HomeClassifyResultBean.class);
                if (bean != null && bean.isSuccess()) {
                    view.showClassify(bean);
                } else {
                    view.onLoadFailed();
                    view.showClassify(null);
                }
            }
        });
    }

    @Override
    public void retryRecommend() {
        loadRecommend(LIST_RECOMMEND_SIZE, false);
    }

    /** The reply as the bean; a failure reply toasts its message, no reply toasts 网络异常. */
    private <T> T parse(String result, Class<T> type) {
        // Unlike BookRequests.parse, a null reply returns before parseResult is called; the toast
        // is the same.
        if (result == null) {
            ToastUtils.show(MybokerApplication.context, "网络异常");
            return null;
        }
        T bean = SoapService.parseResult(result, type);
        if (bean == null) {
            ToastUtils.show(MybokerApplication.context, "网络异常");
        }
        return bean;
    }

    private void call(String method, HashMap<String, Object> param, SoapService.SoapCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // Parameters travel as JSON under jsonParamStr, in a fresh outer map on each call, so
        // chained steps never share one.
        params.put("jsonParamStr", cn.quatabex.myboker.util.JsonUtil.toJson(param));
        SoapService.callService(URL, method, params, SoapService.buildSignature(), callback);
    }
}
