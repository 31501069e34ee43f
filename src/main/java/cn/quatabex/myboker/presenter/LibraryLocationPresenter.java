/*
 * Finds bookcases whose books match a name, adding the phone's position to the request when one is
 * known. startLocation asks the AMap client for a single high-accuracy fix. onLocationChanged
 * stores a good fix in latitude and longitude and sets located, and loadBooks adds those fields to
 * its request once located is set. detach releases the client and drops the view, after which both
 * callbacks return early instead of touching a removed page.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.BookLibraryBean;
import cn.quatabex.myboker.presenter.contract.BokerLibraryPresenterContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.iview.BookLibraryView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.HashMap;

/**
 * Books of the bookcases found by name (GetBookLibraryList), nearest to the last location fix
 * first.
 */
public class LibraryLocationPresenter implements BokerLibraryPresenterContract, AMapLocationListener {
    BookLibraryView view;
    private AMapLocationClient locationClient;
    /**
     * Set only after a good fix and never cleared, so later searches keep using the last good
     * position even if a newer attempt fails.
     */
    private boolean located;
    private double latitude;
    private double longitude;

    public LibraryLocationPresenter(BookLibraryView view) {
        this.view = view;
    }

    @Override
    public void startLocation() {
        // The client is built once and reused; later calls only start another fix with the same
        // options and listener.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(MybokerApplication.context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // One fix per startLocation call, so a new position needs another call to
            // startLocation.
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this);
        }
        view.showRefresh();
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (view == null) {
            return;
        }
        // Error code 0 counts as a good fix; any other code, or a null location, stops the refresh
        // indicator, calls resetLoaded and shows a toast.
        if (location != null && location.getErrorCode() == 0) {
            located = true;
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            view.onLocationSuccess(longitude, latitude, location.getAddress());
        } else {
            view.hideRefresh();
            view.resetLoaded();
            ToastUtils.show(MybokerApplication.context, "定位失败，请检查定位权限后下拉刷新");
        }
    }

    @Override
    public void loadBooks(String bookName, int pageIndex, int pageSize) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("BookName", bookName == null ? "" : bookName);
        // Without a fix the LAT and LONG keys are left out entirely rather than sent as 0.0.
        if (located) {
            param.put("LAT", latitude);
            param.put("LONG", longitude);
        }
        param.put("PageIndex", pageIndex);
        param.put("PageSize", pageSize);
        HashMap<String, Object> params = new HashMap<>();
        params.put("jsonParamStr", JsonUtil.toJson(param));
        view.showRefresh();
        SoapService.callService("https://t.server.example/Member.asmx", "GetBookLibraryList", params,
                SoapService.buildSignature(), new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String result) {
                        if (view == null) {
                            return;
                        }
                        view.hideRefresh();
                        // A null reply skips parsing and is handled the same as one that fails to
                        // parse.
                        BookLibraryBean bean = result == null ? null : SoapService.parseResult(result, BookLibraryBean.class);
                        if (bean == null) {
                            ToastUtils.show(MybokerApplication.context, "网络异常");
                            view.resetLoaded();
                            return;
                        }
                        view.showBookList(bean.getData());
                    }
                });
    }

    @Override
    public void detach() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        view = null;
    }
}
