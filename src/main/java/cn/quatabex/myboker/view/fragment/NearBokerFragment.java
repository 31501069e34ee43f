/*
 * Shows a map of nearby book cases that hold a searched book, along with the user's position, a
 * walking route and info windows that hand off to an external map app. A sticky search event
 * triggers the first map setup, and enabling the location layer makes the map call activate. The
 * one-shot location client then reports to onLocationChanged, which stores the position and asks
 * the presenter to search; showMapMarkers, the view callback for results, redraws the map. The
 * isLoaded flag blocks new searches while one is pending. mContext is cast to
 * SearchBookResultActivity for loading dialogs and navigation, so the fragment must be hosted
 * there.
 */
package cn.quatabex.myboker.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.map.CoordinateConverter;
import cn.quatabex.myboker.map.LocationMarkerManager;
import cn.quatabex.myboker.map.MapMarkerOverlay;
import cn.quatabex.myboker.map.WalkRouteOverlay;
import cn.quatabex.myboker.bean.MapMarkerBean;
import cn.quatabex.myboker.bean.NearBookCaseWindowBean;
import cn.quatabex.myboker.bean.NearSearchBookListIsbnEventBusBean;
import cn.quatabex.myboker.bean.SearchBookNearBeanEventBus;
import cn.quatabex.myboker.presenter.PreBookCasePresenter;
import cn.quatabex.myboker.presenter.contract.LocationPresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.NearBookCaseBookActivity;
import cn.quatabex.myboker.view.act.SearchBookResultActivity;
import cn.quatabex.myboker.view.act.callback.NearBookCaseMapView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view callback, the map's location source, the location listener, the
 * marker, map and info-window listener and the route search listener, so every map event lands in
 * this one object.
 */
public class NearBokerFragment extends BaseFragment implements NearBookCaseMapView,
        AMapLocationListener, AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener,
        AMap.OnMapClickListener, AMap.OnMapLoadedListener, AMap.OnMarkerClickListener, LocationSource, RouteSearch.OnRouteSearchListener {

    /**
     * Filled by the view injector in createView and nulled in onDestroyView; the map view also
     * needs the fragment lifecycle calls forwarded to it below.
     */
    @InjectView(R.id.mv_boker_case_location)
    MapView mvBokerCaseLocation;
    /**
     * Shows addressName and addressDetail joined by a dash, set in updateAddressViews.
     */
    @InjectView(R.id.tv_pre_boker_case_location_end)
    TextView tvPreBokerCaseLocationEnd;
    /**
     * Shows the address from the last successful location fix.
     */
    @InjectView(R.id.tv_boker_case_location_start)
    TextView tvBokerCaseLocationStart;
    @InjectView(R.id.ll_boker_case_location)
    LinearLayout llBokerCaseLocation;
    /**
     * 当前位置标识
     */
    public static final String currentLocationLabel = "当前位置";
    private RecyclerViewAdapter recyclerAdapter;
    /**
     * 模式  步行模式
     */
    private static final int WALK_MODE = 3;
    private static final int CIRCLE_FILL_COLOR = Color.argb(10, 0, 0, 180);
    private static final int CIRCLE_STROKE_COLOR = Color.argb(180, 3, 145, 255);
    /**
     * True until the first sticky search event arrives; that event builds the map, while later
     * events reuse the stored position or request a new fix.
     */
    private boolean isFirstInNear = true;
    /**
     * Search terms from the last sticky search event, passed to the presenter after each
     * successful fix.
     */
    private String searchBookName;
    private long isbnId;
    private AMap aMap;
    private UiSettings uiSettings;
    /**
     * Discarded in onPause and rebuilt in onResume or initMap; it is handed the location marker
     * after each fix and each redraw.
     */
    private LocationMarkerManager locationOverlay;
    /**
     * Created once in initData with this fragment as its view.
     */
    private LocationPresenter nearSearchPresenter;
    private long lastSearchTime;
    /**
     * Set by activate and cleared by deactivate; onLocationChanged treats any fix that arrives
     * while it is null as a failure.
     */
    private OnLocationChangedListener locationChangedListener;
    /**
     * Created lazily in activate and destroyed and nulled in deactivate, so the next activate
     * builds a fresh one-shot client.
     */
    private AMapLocationClient locationClient;
    /**
     * 声明AMapLocationClientOption对象
     */
    private AMapLocationClientOption locationOption;
    private Circle accuracyCircle;
    /**
     * Nulled whenever showMapMarkers clears the map so that addLocationMarker draws it again;
     * onMapLoaded reads its position.
     */
    private Marker locationMarker;
    /**
     * Whether the last fix succeeded; a later search event searches at the stored coordinates when
     * true and starts a new fix when false.
     */
    private boolean locationSuccess;
    private String currentAddress;
    private String addressName;
    private String addressDetail;
    private LatLng markerPosition;
    /**
     * 起点
     */
    private LatLonPoint startPoint;
    /**
     * 终点
     */
    private LatLonPoint endPoint;
    private double latitude;
    private double longitude;
    /**
     * 地图上选中点当前item位置
     */
    private int poiIndex;
    /**
     * 路线搜索
     */
    private RouteSearch routeSearch;
    private WalkRouteResult walkRouteResult;
    private int overlayMode;
    private LatLng currentLatLng;
    private float mapZoom;
    /**
     * 地图选择的标识
     */
    private Marker selectedMarker;
    /**
     * Built on the first showMapMarkers and reused afterwards; it maps a tapped marker back to its
     * index.
     */
    private MapMarkerOverlay mapMarkerOverlay;
    private boolean locationActive = false;
    private WalkRouteOverlay walkRouteOverlay;
    /**
     * Refilled in place on each result; marker indices from the overlay refer into this list.
     */
    private List<MapMarkerBean> mapMarkers = new ArrayList<>();
    /**
     * True when no search is pending. A sticky search event starts a new search only while it is
     * true. showMapMarkers, hideLoading or a fix with a non-zero error code set it back.
     */
    private boolean isLoaded = true;
    private Context mContext;


    /**
     * Inflates the layout, binds the views and forwards onCreate to the MapView, which needs it
     * before its map is used; the map itself is set up later in initMap.
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_near_boker, container, false);
        ButterKnife.inject(this, view);
        mvBokerCaseLocation.onCreate(savedInstanceState);
        return view;
    }

    /**
     * Registering here makes EventBus deliver any pending sticky search event right away, which
     * starts initMap; onDestroyView unregisters.
     */
    @Override
    protected void initData() {
        if (nearSearchPresenter == null) {
            nearSearchPresenter = new PreBookCasePresenter(this);
        }
        EventBus.getDefault().register(this);
    }

    /**
     * Fetches and configures the map only on the first call, but rebuilds the marker manager and
     * route search on every call; setupMap enables the location layer, which leads the map to call
     * activate.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mvBokerCaseLocation.getMap();
            uiSettings = aMap.getUiSettings();
            setupMap();
        }
        locationOverlay = new LocationMarkerManager(mContext);
        if (locationOverlay != null) {
            locationOverlay.start();
        }
        routeSearch = new RouteSearch(mContext);
        routeSearch.setRouteSearchListener(this);
    }

    /**
     * 定位及地图初始化
     */
    private void setupMap() {
        aMap.setLocationSource(this);         // 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false); // 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);      // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationType(1);
        // Without these registrations the marker, info window, map tap and load callbacks below
        // never fire.
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setOnMapLoadedListener(this);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setLogoBottomMargin(-50);
    }

    /**
     * MapView keeps its own state and needs the bundle forwarded to it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvBokerCaseLocation.onSaveInstanceState(outState);
    }

    /**
     * Restarts the marker manager that onPause discarded; the location client is not restarted
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();
        mvBokerCaseLocation.onResume();
        if (locationOverlay != null) {
            locationOverlay.start();
        } else {
            locationOverlay = new LocationMarkerManager(mContext);
            if (locationOverlay != null) {
                locationOverlay.start();
            }
        }
    }

    /**
     * Tears down the map view, location client, event subscription and view bindings.
     * removeAllStickyEvents drops every sticky event on the default bus, so an old search event is
     * not delivered again to a new instance.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.debug("onDestroyView","]]]]停止定位");
        mvBokerCaseLocation.onDestroy();
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    /**
     * Stops and drops the marker manager, then calls deactivate, which destroys and nulls the
     * location client.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (locationOverlay != null) {
            locationOverlay.stop();
            locationOverlay.setMarker(null);
            locationOverlay = null;
        }
        mvBokerCaseLocation.onPause();
        deactivate();
        locationActive = false;
    }

    /**
     * Runs on the main thread. The first event shows loading and builds the map, leaving the
     * search to the first location fix. Later events act only while isLoaded is true: they request
     * a new fix if the last one failed, or otherwise search at the stored coordinates and recentre
     * at zoom 16.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(SearchBookNearBeanEventBus searchBookNearBeanEventBus) {
        if (searchBookNearBeanEventBus != null) {
            searchBookName = searchBookNearBeanEventBus.getSearchBookName();
            isbnId = searchBookNearBeanEventBus.getIsbnId();
            if (isFirstInNear) {
                isFirstInNear = false;
                if (isLoaded) {
                    ((SearchBookResultActivity) mContext).showLoading("");
                    // Leads to activate and then onLocationChanged, which searches with the terms
                    // stored above.
                    initMap();
                    isLoaded = false;
                }
            } else {
                LogUtil.debug("searchName", "]]]]]]]]]]]]===searchName===" + searchBookName + "===isFirstInNear===" + isFirstInNear + "===islocationSuccess==" + locationSuccess + "===mIsLoaded====" + isLoaded);
                if (isLoaded) {
                    isLoaded = false;
                    ((SearchBookResultActivity) mContext).showLoading("");
                    // A failed earlier fix leaves no usable coordinates, so a new fix is requested
                    // and the search waits for onLocationChanged.
                    if (!locationSuccess) {
                        locationClient.startLocation();
                    } else {
                        if (nearSearchPresenter != null) {
                            nearSearchPresenter.searchNearBookCases(searchBookName, latitude, longitude, isbnId);
                        }
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16.0f));
                    }
                }
            }
        }
        LogUtil.debug("searchName", "]]]]]]]]]]]]===searchName===" + searchBookName + "===isFirstInNear===" + isFirstInNear + "===islocationSuccess==" + locationSuccess + "===mIsLoaded====" + isLoaded);
    }

    /**
     * Searches by ISBN alone around the stored coordinates, passing a null book name. Unlike the
     * sticky handler, it ignores isLoaded and starts a search on every event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NearSearchBookListIsbnEventBusBean bookListIsbnEventBusBean) {
        LogUtil.debug("SearchBookResultActivity", "=====nearSearchBookListIsbnEventBusBean==");
        String bookName;
        if (bookListIsbnEventBusBean != null) {
            bookName = bookListIsbnEventBusBean.getBookName();
            // This local shadows the isbnId field, which keeps its earlier value.
            long isbnId = bookListIsbnEventBusBean.getIsbnId();
            if (nearSearchPresenter != null) {
                ((SearchBookResultActivity) mContext).showLoading("");
                nearSearchPresenter.searchNearBookCases(null, latitude, longitude, isbnId);
            }
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16.0f));
            LogUtil.debug("SearchBookResultActivity", "=====bookName==" + bookName + "====isbnId===" + isbnId);
        }
    }

    /**
     * 附近书柜 更新当前位置和目标位置
     */
    private void updateAddressViews() {
        tvBokerCaseLocationStart.setText(currentAddress);
        tvPreBokerCaseLocationEnd.setText(addressName + "——" + addressDetail);
    }

    /**
     * Adds the marker only when none exists, centred on the point by the 0.5/0.5 anchor; an
     * existing marker stays where it is even if latLng differs.
     */
    private void addLocationMarker(LatLng latLng) {
        if (locationMarker == null) {
            LogUtil.debug("BokerCaseLocationActivity", "====mMarker===" + locationMarker);
            BitmapDescriptor markerIcon = BitmapDescriptorFactory.
                    fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.navi_map_gps_locked));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon(markerIcon);
            markerOptions.anchor(0.5f, 0.5f);
            markerOptions.position(latLng);
            locationMarker = aMap.addMarker(markerOptions);
            locationMarker.setTitle(currentAddress);
        }
    }

    /**
     * 路线搜索
     *
     * @param WALK_MODE 模式  步行模式
     */
    private void searchRoute(int WALK_MODE, int mode) {
        if (startPoint == null) {
            ToastUtils.show(mContext, "定位中，稍后再试...");
            return;
        }
        if (endPoint == null) {
            ToastUtils.show(mContext, "终点未设置");
        }
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        // 步行模式
        if (WALK_MODE == this.WALK_MODE) {
            final RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, mode);
            routeSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
        }
    }

    /**
     * Replaces everything on the map with the new result. It refills the list, clears the map,
     * redraws the location marker at currentLatLng for the marker manager and passes the list to
     * the overlay. A null or empty result shows a toast and leaves only the location marker.
     */
    @Override
    public void showMapMarkers(List<MapMarkerBean> mapMarkerBean) {
        isLoaded = true;
        LogUtil.debug("BokerCaseLocationActivity", "]]]走了吗");
        mapMarkers.clear();
        if (mapMarkerBean != null && mapMarkerBean.size() > 0) {
            mapMarkers.addAll(mapMarkerBean);
        } else {
            ToastUtils.show(mContext, "附近书柜未找到该书");
        }
        // aMap.clear removes the old location marker from the map, so its reference is dropped to
        // let addLocationMarker create a new one.
        locationMarker = null;
        aMap.clear();
        if (mapMarkerBean != null) {
            for (MapMarkerBean markerBean :
                    mapMarkerBean) {
                LogUtil.debug("BokerCaseLocationActivity", "]]]mapMarkerBean==" + markerBean.getLatLng());
            }
        }
        LogUtil.debug("BokerCaseLocationActivity", "]]]preBookCaseResultBeanItems" + mapMarkers.size());
        addLocationMarker(currentLatLng);
        if (locationOverlay != null) {
            locationOverlay.setMarker(locationMarker);
        }
        // The overlay is created with the first list; later calls pass the same list object
        // through setMarkers.
        if (mapMarkerOverlay == null) {
            mapMarkerOverlay = new MapMarkerOverlay(aMap, mapMarkers, overlayMode, mContext);
        }
        mapMarkerOverlay.setMarkers(mapMarkers);
    }

    /**
     * Hides the host activity's loading dialog; it is called after a route is drawn and when a fix
     * fails or is ignored.
     */
    @Override
    public void closeLoadingDialog() {
        ((SearchBookResultActivity) mContext).hideLoading2();
    }

    /**
     * Only resets isLoaded so that a new search can start; the dialog is left as it is.
     */
    @Override
    public void hideLoading() {
        isLoaded = true;
    }

    @Override
    public void showBookCaseWindows(List<NearBookCaseWindowBean.DataBean> listBookCase) {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    /**
     * Removes the previous route's lines first so that only one route is shown. With code 1000 and
     * at least one path, it draws the first path, zooms to fit it and closes the loading dialog. A
     * null result or null path list shows a toast, an empty path list shows nothing, and any other
     * code is shown raw.
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        if (walkRouteOverlay != null) {
            for (Polyline polyline :
                    walkRouteOverlay.polylines) {
                polyline.remove();
            }
        }
        if (errorCode == 1000) {
            // 显示数据
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    walkRouteResult = result;
                    WalkPath walkPath = walkRouteResult.getPaths().get(0);
                    walkRouteOverlay = new WalkRouteOverlay(
                            mContext, aMap, walkPath,
                            walkRouteResult.getStartPos(),
                            walkRouteResult.getTargetPos());
                    walkRouteOverlay.addToMap();
                    LogUtil.debug("BokerCaseLocationActivity", "===WalkRouteOverlay==");
                    walkRouteOverlay.zoomToSpan();

                    closeLoadingDialog();
                    int mPoiRouteDistance = (int) walkPath.getDistance();
                    int mPoiRouteTime = (int) walkPath.getDuration();
                } else if (result != null && result.getPaths() == null) {
                    ToastUtils.show(mContext, getResources().getString(R.string.no_result_sorry));
                }
            } else {
                ToastUtils.show(mContext, getResources().getString(R.string.no_result_sorry));
            }
        } else {
            ToastUtils.show(mContext, errorCode + "");
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    /**
     * The map calls this as the location source. A one-shot, high-accuracy client with address
     * lookup is built and started only when none exists, so a second call while a client lives
     * just swaps the listener and starts no new fix.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

        locationChangedListener = onLocationChangedListener;
        if (locationClient == null) {
            locationClient = new AMapLocationClient(mContext);
            locationOption = new AMapLocationClientOption();
            // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置返回地址信息，默认为true。
            locationOption.setNeedAddress(true);
            // 设置设置是否只定位一次,默认为false
            locationOption.setOnceLocation(true);
            // 设置是否强制刷新WIFI，默认为强制刷新。每次定位主动刷新WIFI模式会明显减慢定位速度，志在必得的情况下推荐设置为true
            locationOption.setWifiActiveScan(true);
            // 设置是否允许模拟位置,默认为false，不允许模拟位置
            locationOption.setMockEnable(false);
            // 给定位客户端对象设置定位参数
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(this);
            locationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    /**
     * Sets the route end point from any tapped marker before checking whether the overlay knows
     * it. Unknown or out-of-range markers return early. Otherwise the marker is highlighted, its
     * info window is shown and the book case screen opens. Returning false leaves the map's
     * default marker handling in place.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        markerPosition = marker.getPosition();
        endPoint = CoordinateConverter.toLatLonPoint(markerPosition);
        if (mapMarkerOverlay == null) {
            return false;
        }
        poiIndex = mapMarkerOverlay.getMarkerIndex(marker);
        LogUtil.debug("BokerCaseLocationActivity", "]]]]poiIndex" + poiIndex);
        // This bounds check guards the list access in openBookCaseActivity.
        if (poiIndex < 0 || poiIndex >= mapMarkers.size()) {
            return false;
        }
        mapMarkerOverlay.selectMarker(poiIndex);
        selectedMarker = marker;
        marker.showInfoWindow();
        openBookCaseActivity();
        return false;
    }

    /**
     * Sends the device id of the marker at poiIndex, plus book_case_is_show_search set to false,
     * to NearBookCaseBookActivity through the host activity; poiIndex must already be checked
     * against mapMarkers.
     */
    private void openBookCaseActivity() {
        int deviceId;
        if (mapMarkers != null && mapMarkers.size() > 0) {
            MapMarkerBean preBookCaseResultBeanItem = mapMarkers.get(poiIndex);
            if (preBookCaseResultBeanItem != null) {
                deviceId = preBookCaseResultBeanItem.getDeviceID();
                LogUtil.debug("BokerCaseLocationActivity", "====deviceID====" + deviceId);
                Bundle bundle = new Bundle();
                bundle.putInt("device_id", deviceId);
                bundle.putBoolean("book_case_is_show_search", false);
                ((SearchBookResultActivity) mContext).navigateTo(NearBookCaseBookActivity.class, false, null, bundle);
            }
        }
    }

    /**
     * Shows loading and asks for a walking route from startPoint to endPoint with route option 0;
     * onWalkRouteSearched closes the dialog only when a route is drawn.
     */
    private void searchNearbyBooks() {
        ((SearchBookResultActivity) mContext).showLoading("");
        searchRoute(WALK_MODE, 0);
    }

    /**
     * Returning a view here replaces the whole info window, so getInfoContents is not used. A new
     * view is inflated on each call, with the title and snippet taken from the marker.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View infoContent = getActivity().getLayoutInflater().inflate(R.layout.pre_book_case_infowindow, null);
        TextView markerTitle = (TextView) infoContent
                .findViewById(R.id.tv_pre_book_case_infowindow_title);
        TextView markerSnippet = (TextView) infoContent
                .findViewById(R.id.tv_pre_book_case_infowindow_content);
        markerTitle.setText(marker.getTitle());
        markerSnippet.setText(marker.getSnippet());
        return infoContent;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Opens a geo URI in the first of three map apps found installed, checked in a fixed order;
     * for example, position 31.2, 121.5 with snippet X gives geo:31.2,121.5?q=X. When none of the
     * three is installed, it shows a toast and opens the market page of the first app.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        Intent openMap;
        Uri mUri;
        String latLngAddress = marker.getSnippet();
        if (isAppInstalled(mContext, "com.autonavi.minimap")) {
            mUri = Uri.parse("geo:" + marker.getPosition().latitude + ","
                    + marker.getPosition().longitude + "?q=" + latLngAddress);
            openMap = new Intent(Intent.ACTION_VIEW, mUri);
            startActivity(openMap);
        } else if (isAppInstalled(mContext, "com.baidu.BaiduMap")) {
            mUri = Uri.parse("geo:" + marker.getPosition().latitude + ","
                    + marker.getPosition().longitude + "?q=" + latLngAddress);
            openMap = new Intent(Intent.ACTION_VIEW, mUri);
            startActivity(openMap);
        } else if (isAppInstalled(mContext, "com.google.android.apps.maps")) {
            mUri = Uri.parse("geo:" + marker.getPosition().latitude + ","
                    + marker.getPosition().longitude + "?q=" + latLngAddress);
            openMap = new Intent(Intent.ACTION_VIEW, mUri);
            startActivity(openMap);
        } else {
            ToastUtils.show(mContext, "请安装第三方地图方可导航");
            mUri = Uri.parse("market://details?id=com.autonavi.minimap");
            startActivity(new Intent(Intent.ACTION_VIEW, mUri));
        }
    }

    /**
     * 判断某个应用是否安装
     */
    private boolean isAppInstalled(Context context, String packagename) {
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        List<String> pgNameList = new ArrayList<>();
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String pgName = packageInfos.get(i).packageName;
                pgNameList.add(pgName);
            }
        }
        return pgNameList.contains(packagename);
    }

    /**
     * Closes the info window of the last tapped marker when the user taps empty map.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        if (selectedMarker != null) {
            selectedMarker.hideInfoWindow();
        }
    }

    /**
     * Does nothing if the location marker does not exist yet when the map finishes loading. Otherwise
     * its position becomes the current point, shown at zoom 12.
     */
    @Override
    public void onMapLoaded() {
        if (locationMarker == null) {
            return;
        }
        // This also overwrites currentLatLng, which later searches recentre on.
        currentLatLng = locationMarker.getPosition();
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 12.0f));
    }

    /**
     * Handles the single fix from the client. With a listener and error code 0, it stores the
     * coordinates, start point and address, updates the text views, draws the location marker,
     * starts the nearby search and centres at zoom 12. A non-zero code shows the code and message
     * and resets isLoaded. A null fix or a cleared listener only closes the dialog and marks
     * failure.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (locationChangedListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                locationSuccess = true;
                latitude = amapLocation.getLatitude();
                longitude = amapLocation.getLongitude();
                currentLatLng = new LatLng(latitude, longitude);
                startPoint = CoordinateConverter.toLatLonPoint(currentLatLng);
                currentAddress = amapLocation.getAddress();
                updateAddressViews();
                addLocationMarker(currentLatLng);
                locationOverlay.setMarker(locationMarker);
                // The result comes back through showMapMarkers, which clears the map and redraws
                // the location marker added just above.
                if (nearSearchPresenter != null) {
                    nearSearchPresenter.searchNearBookCases
                            (searchBookName, latitude, longitude, isbnId);
                }
                aMap.moveCamera(CameraUpdateFactory.
                        newLatLngZoom(currentLatLng, 12.0f));
                LogUtil.debug("BokerCaseLocationActivity", "]]]getLatitude()" + latitude +
                        "]]]]getLongitude" + longitude);
            } else {
                closeLoadingDialog();
                String errText = "定位失败" + amapLocation.getErrorCode() + amapLocation.getErrorInfo();
                LogUtil.debug("AmapErr", errText);
                ToastUtils.show(mContext, errText);
                isLoaded = true;
                locationSuccess = false;
            }
        } else {
            closeLoadingDialog();
            locationSuccess = false;
        }

    }

}
