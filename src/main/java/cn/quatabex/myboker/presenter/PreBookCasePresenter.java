/*
 * Builds bookcase map markers from two SOAP queries: bookcases near a position or holding a book,
 * and bookcases with free places for a return. Each public request method clears paramMap, puts in
 * only the keys its query uses, and passes a method name to callService. callService wraps
 * paramMap's JSON as jsonParamStr, calls the Member service and handles the reply. A successful
 * reply goes through toMapMarkers, which uses toLatLng and formatDistance on each row. The
 * returnPlaces flag, fixed by the caller, chooses the count label and whether the rows also go to
 * showBookCaseWindows.
 */
package cn.quatabex.myboker.presenter;

import android.text.TextUtils;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.MapMarkerBean;
import cn.quatabex.myboker.bean.NearBookCaseWindowBean;
import cn.quatabex.myboker.presenter.contract.LocationPresenter;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.NearBookCaseMapView;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Bookcases for the map screens: near the user and holding a book (GetNearBookCaseList), or with
 * free places to return a book to (GetReturnBookCaseList). Each reply becomes one marker per
 * bookcase: its address as title and a line with its number, distance and book (or free place)
 * count as snippet.
 */
public class PreBookCasePresenter implements LocationPresenter {
    /**
     * Holds only the jsonParamStr entry the service takes; callService empties and refills it on
     * every request.
     */
    private HashMap<String, Object> jsonParams = new HashMap<>();
    /**
     * Per-request query fields; every public method clears it before filling it, so no key from
     * one query carries into the next.
     */
    private HashMap<String, Object> paramMap = new HashMap<>();
    NearBookCaseMapView view;

    public PreBookCasePresenter(NearBookCaseMapView view) {
        this.view = view;
    }

    @Override
    public void searchNearBookCases(String bookName, double latitude, double longitude, long isbnId) {
        // The clear is needed because BookName is added only conditionally; without it an earlier
        // search's BookName would still be sent.
        paramMap.clear();
        // A null or empty name sends no BookName key at all, so the search runs on ISBNID and the
        // position alone.
        if (!TextUtils.isEmpty(bookName)) {
            paramMap.put("BookName", bookName);
        }
        paramMap.put("ISBNID", isbnId);
        paramMap.put("LAT", latitude);
        paramMap.put("LONG", longitude);
        callService("GetNearBookCaseList", false);
    }

    @Override
    public void loadLastAtms(String bookName, double latitude, double longitude, long isbnId) {
        // Sends the same GetNearBookCaseList request as searchNearBookCases with the same
        // arguments.
        searchNearBookCases(bookName, latitude, longitude, isbnId);
    }

    @Override
    public void requestBookCases(long isbnId) {
        // Only ISBNID is sent; the clear also drops LAT and LONG left over from a position search.
        paramMap.clear();
        paramMap.put("ISBNID", isbnId);
        callService("GetNearBookCaseList", false);
    }

    @Override
    public void loadReturnAtms(double latitude, double longitude) {
        paramMap.clear();
        paramMap.put("LAT", latitude);
        paramMap.put("LONG", longitude);
        // true makes the snippets show free places instead of books, and also passes the rows to
        // showBookCaseWindows.
        callService("GetReturnBookCaseList", true);
    }

    /**
     * Serializes the current paramMap, calls methodName with a signature built for this call, and
     * captures returnPlaces for use in the callback.
     */
    private void callService(String methodName, final boolean returnPlaces) {
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", methodName, jsonParams, SoapService.buildSignature(), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                // Both loading indicators are closed before the reply is examined, so they end on
                // failures as well as successes.
                view.closeLoadingDialog();
                view.hideLoading();
                LogUtil.debug("PreBookCasePresenter", "]]]]" + result);
                NearBookCaseWindowBean bookCaseBean = SoapService.parseResult(result, NearBookCaseWindowBean.class);
                // A null bean (no usable reply) gets the generic network toast; a parsed reply
                // with isSuccess false shows the server's own message.
                if (bookCaseBean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常");
                } else if (!bookCaseBean.isSuccess()) {
                    ToastUtils.show(MybokerApplication.context, bookCaseBean.getMsg());
                } else {
                    view.showMapMarkers(toMapMarkers(bookCaseBean.getData(), returnPlaces));
                    // Only the return query also receives the raw rows for info windows; the near
                    // query gets markers only.
                    if (returnPlaces) {
                        view.showBookCaseWindows(bookCaseBean.getData());
                    }
                }
            }
        });
    }

    private List<MapMarkerBean> toMapMarkers(List<NearBookCaseWindowBean.DataBean> bookCases, boolean returnPlaces) {
        List<MapMarkerBean> markers = new ArrayList<>();
        // A null data list still returns an empty, non-null list, so showMapMarkers is called with
        // no markers.
        if (bookCases == null) {
            return markers;
        }
        for (NearBookCaseWindowBean.DataBean bookCase : bookCases) {
            MapMarkerBean marker = new MapMarkerBean();
            // The coordinates pass through String.valueOf into toLatLng; an unparsable value
            // leaves the marker's position null instead of throwing.
            marker.setLatLng(toLatLng(String.valueOf(bookCase.getDeviceLAT()), String.valueOf(bookCase.getDeviceLONG())));
            marker.setDeviceID(bookCase.getCurrentDeviceID());
            marker.setBookCaseTitle(bookCase.getDeliveryAddress());
            StringBuilder info = new StringBuilder("书柜编号：").append(bookCase.getCurrentDeviceNo());
            // A negative distance drops the distance part. For distance -1 and 5 books the snippet
            // is just the number followed by "  图书数：5".
            if (bookCase.getDistance() >= 0) {
                info.append("  距离：").append(formatDistance(bookCase.getDistance()));
            }
            // The label follows returnPlaces; for example, true with quantity 3 appends "  空格数：3".
            info.append(returnPlaces ? "  空格数：" : "  图书数：").append(bookCase.getQuantity());
            marker.setBokerCaseNumber(info.toString());
            markers.add(marker);
        }
        return markers;
    }

    /**
     * 书柜的经纬度（文本）转为地图坐标；缺少或不是数字时为 null
     */
    public static LatLng toLatLng(String latitude, String longitude) {
        try {
            // Double.parseDouble throws NullPointerException on null and NumberFormatException on
            // non-numeric text; both are caught and return null.
            return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    /**
     * 距离（米）：1000 米以内显示米，以上显示公里，如 850米、1.2公里
     */
    public static String formatDistance(double meters) {
        // The 1000 test comes before rounding. 850.4 gives "850米", 999.6 gives "1000米", and 1234
        // gives "1.2公里".
        if (meters < 1000) {
            return Math.round(meters) + "米";
        }
        // Locale.CHINA keeps the decimal point a dot whatever the device locale is.
        return String.format(java.util.Locale.CHINA, "%.1f公里", meters / 1000);
    }
}
