/*
 * Runs a two-stage flow for a category list. First, startLocation gets a single high-accuracy fix
 * with address through AMapLocationClient, and the view receives the coordinates and city. Then
 * loadClassifyList sends those coordinates with the search filters in a GetBookLibraryList
 * request. The location client is created lazily with this presenter as its listener, and it is
 * torn down on the first callback whatever the outcome. Loading is shown when locating starts and
 * again for the request; a failed fix hides it, clears the view's location and shows a
 * location-failure toast.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.BookLibraryBean;
import cn.quatabex.myboker.presenter.contract.BookLibraryPresenter;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.contract.ClassifyListView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.HashMap;

/**
 * Books of a category in the bookcases, nearest first (GetBookLibraryList), after one location fix.
 */
public class ClassifyListPresenter implements BookLibraryPresenter, AMapLocationListener {
    ClassifyListView view;
    private AMapLocationClient locationClient;

    public ClassifyListPresenter(ClassifyListView view) {
        this.view = view;
    }

    @Override
    public void startLocation() {
        // The client is reused while it exists; once onLocationChanged has set it to null, the
        // next call builds a fresh one with the same options.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(MybokerApplication.context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // One fix per startLocation.
            option.setOnceLocation(true);
            // Address data is requested because the view is given location.getCity().
            option.setNeedAddress(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this);
        }
        view.showLoading();
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // The client is stopped and destroyed before the fix is read, so it is released on success
        // and failure alike. The null check covers a callback arriving after the client was
        // already released.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        // An error code of 0 is the library's success value; a null location is handled as a
        // failure.
        if (location != null && location.getErrorCode() == 0) {
            // Loading is not hidden on success; it stays on into the list request.
            view.onLocationChanged(location.getLatitude(), location.getLongitude(), location.getCity());
        } else {
            view.hideLoading();
            view.clearLocation();
            ToastUtils.show(MybokerApplication.context, "定位失败，请检查定位权限后下拉刷新");
        }
    }

    @Override
    public void loadClassifyList(String bookName, String category, String isbn, int pageSize, int pageIndex,
                                 double latitude, double longitude) {
        HashMap<String, Object> param = new HashMap<>();
        // A null name or category becomes an empty string, so both keys are always sent; Isbn is
        // sent only when given.
        param.put("BookName", bookName == null ? "" : bookName);
        param.put("Category", category == null ? "" : category);
        if (isbn != null) {
            param.put("Isbn", isbn);
        }
        param.put("LAT", latitude);
        param.put("LONG", longitude);
        param.put("PageIndex", pageIndex);
        param.put("PageSize", pageSize);
        HashMap<String, Object> params = new HashMap<>();
        params.put("jsonParamStr", JsonUtil.toJson(param));
        view.showLoading();
        SoapService.callService("https://t.server.example/Member.asmx", "GetBookLibraryList", params,
                SoapService.buildSignature(), new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String result) {
                        view.hideLoading();
                        // A null reply is not passed to parseResult and is treated as unreadable.
                        BookLibraryBean bean = result == null ? null : SoapService.parseResult(result, BookLibraryBean.class);
                        if (bean == null) {
                            ToastUtils.show(MybokerApplication.context, "网络异常");
                            return;
                        }
                        // A failed bean is toasted and still passed to showBooks, which receives
                        // every readable reply.
                        if (!bean.isSuccess()) {
                            ToastUtils.show(MybokerApplication.context, bean.getMsg());
                        }
                        view.showBooks(bean);
                    }
                });
    }
}
