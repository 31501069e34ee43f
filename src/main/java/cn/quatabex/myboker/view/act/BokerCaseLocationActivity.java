/*
 * Shows the user's position and nearby book cases on an AMap map, optionally with a walking route
 * to one case. Setup reads the target case from the launching intent and registers the activity as
 * the map's location source, so the map calls activate, which starts a single high-accuracy fix.
 * When the fix arrives in onLocationChanged, pre-booking mode (isPre) requests a walking route and
 * redraws the map in onWalkRouteSearched; otherwise it places the position marker and centres the
 * camera. Both paths ask the presenter for nearby cases with loadLastAtms, and showMapMarkers
 * turns a case list into the marker overlay whose info windows can open an installed map app.
 */
package cn.quatabex.myboker.view.act;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.map.CoordinateConverter;
import cn.quatabex.myboker.map.LocationMarkerManager;
import cn.quatabex.myboker.map.MapMarkerOverlay;
import cn.quatabex.myboker.map.WalkRouteOverlay;
import cn.quatabex.myboker.bean.MapMarkerBean;
import cn.quatabex.myboker.bean.NearBookCaseWindowBean;
import cn.quatabex.myboker.presenter.PreBookCasePresenter;
import cn.quatabex.myboker.presenter.contract.LocationPresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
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
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;

import java.util.ArrayList;
import java.util.List;

public class BokerCaseLocationActivity extends BaseActivity implements NearBookCaseMapView,AMapLocationListener
,AMap.InfoWindowAdapter,AMap.OnInfoWindowClickListener, AMap.OnMapClickListener,
        AMap.OnMapLoadedListener,AMap.OnMarkerClickListener,LocationSource,
        RouteSearch.OnRouteSearchListener {
    /**
     * Taken from the "isPre" extra; when true, a walking route to the end point is drawn, and
     * routeSearch is only created in that case.
     */
    private boolean isPre;
    @InjectView(R.id.mv_boker_case_location)
    MapView mvBokerCaseLocation;
    private UiSettings uiSettings;
    private double longitude;
    private double latitude;
    private OnLocationChangedListener locationChangedListener;
    private Marker locationMarker;
    private long memberBookId;
    /**
     * Accuracy-circle fill has alpha 10 of 255, so the blue area is nearly transparent, while the
     * stroke at alpha 180 stays clearly visible.
     */
    private static final int fillColor = Color.argb(10, 0, 0, 180);
    private static final int strokeColor = Color.argb(180, 3, 145, 255);
    private Circle accuracyCircle;
    private boolean isLocating = false;
    private AMapLocationClient locationClient ;
    private AMapLocationClientOption locationOption;
    /**
     * Destination parsed from the "LAT" and "LONG" string extras; it stays null when the intent
     * has no extras, and endPoint holds the same point as a LatLonPoint for route search.
     */
    private LatLng latLngEnd;

    private LatLng currentLatLng;
    @InjectView(R.id.iv_bookcase_detail_back)
    ImageView ivBookcaseDetailBack;
    @InjectView(R.id.tv_customal_title)
    TextView tvCustomalTitle;
    @InjectView(R.id.tv_pre_boker_case_location_end)
    TextView tvPreBokerCaseLocationEnd;
    @InjectView(R.id.tv_boker_case_location_start)
    TextView tvBokerCaseLocationStart;
    private String currentAddress;
    private String deliveryAddress;
    private String deviceNo;
    /**
     * Built in initView; asked for nearby cases with the current fix and nearIsbnId.
     */
    private LocationPresenter locationReporter;
    private AMap aMap;
    private LocationMarkerManager locationMarkerManager;
    private MapMarkerOverlay poiOverlay;
    private List<MapMarkerBean> mapMarkerBeans = new ArrayList<>();
    private Marker selectedMarker;
    private int poiIndex;
    private long nearIsbnId;
    /**
     * Read from "CurrentDeviceID" and passed to each MapMarkerOverlay.
     */
    private int deviceId;

    private RouteSearch routeSearch;
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;
    /**
     * Route kind tag for searchWalkRoute, which only issues a query when its argument equals this
     * value.
     */
    private static final int WALK_ROUTE_TYPE = 3;
    public static final String CURRENT_LOCATION_LABEL = "当前位置";
    private float zoomLevel;
    private WalkRouteResult walkRouteResult;


    /**
     * The map view and location client are released after the superclass call, and the views are
     * reset last because the map view is still reached through its injected field just above.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mvBokerCaseLocation.onDestroy();
        if (null != locationClient) {
            locationClient.onDestroy();
        }
        ButterKnife.reset(this);
    }

    /**
     * Views must be injected before mvBokerCaseLocation is touched, and the map view must receive
     * onCreate before initView calls getMap on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boker_case_location);
        ButterKnife.inject(this);
        mvBokerCaseLocation.onCreate(savedInstanceState);
        initView();

    }

    /**
     * onPause discards the marker manager, so a new one is built here whenever it is null; a
     * marker is handed to it again on the next fix or route result.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mvBokerCaseLocation.onResume();
        if (null != locationMarkerManager) {
            locationMarkerManager.start();
        } else {
            locationMarkerManager = new LocationMarkerManager(this);
            if (null != locationMarkerManager) {
                locationMarkerManager.start();
            }
        }

    }

    /**
     * The marker is detached before the manager is dropped; deactivate then stops the location
     * client and clears the listener, so a fix arriving later is ignored by onLocationChanged.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (locationMarkerManager != null) {
            locationMarkerManager.stop();
            locationMarkerManager.setMarker(null);
            locationMarkerManager = null;
        }
        mvBokerCaseLocation.onPause();
        deactivate();
        isLocating = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvBokerCaseLocation.onSaveInstanceState(outState);
    }

    /**
     * The intent must be parsed first because isPre decides whether routeSearch is built at the
     * end. The map is fetched and configured only while aMap is null; the loading indicator opened
     * here is closed through closeLoadingDialog, which this file reaches on a failed fix.
     */
    private void initView() {
        parseIntent();
        if(locationReporter == null){
            locationReporter = new PreBookCasePresenter(this);
        }
        showLoading("");
        if (aMap == null) {
            aMap = mvBokerCaseLocation.getMap();
            uiSettings = aMap.getUiSettings();
            setupMapSettings();
        }
        locationMarkerManager = new LocationMarkerManager(this);
        if (null != locationMarkerManager) {
            locationMarkerManager.start();
        }
        initListeners();
        if (isPre) {
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
        }
    }

    private void initListeners() {

    }

    /**
     * Without extras every field keeps its default of false, zero or null, so isPre is false and
     * there is no end point for a route.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            memberBookId = bundle.getLong("memberBookID");
            nearIsbnId = bundle.getLong("is_jump_near_isbnid");
            isPre = bundle.getBoolean("isPre");
            deliveryAddress = bundle.getString("DeliveryAddress");
            deviceNo = bundle.getString("CurrentDeviceNo");
            String latitude = bundle.getString("LAT");
            String longtitude = bundle.getString("LONG");
            deviceId = bundle.getInt("CurrentDeviceID");
            latLngEnd = PreBookCasePresenter.toLatLng(latitude, longtitude);
            endPoint = CoordinateConverter.toLatLonPoint(latLngEnd);
        }
        LogUtil.debug("BokerCaseLocationActivity", "==mMemberBookId==" + memberBookId +
                "==mAddress==" +deliveryAddress + "==mCurrentDeviceNo==" + deviceNo
                + "==mLatLngEnd==" + latLngEnd + "====mCurrentDeviceID===" + deviceId
                + "====mIsPre==" + isPre);
    }

    /**
     * Registering this activity as location source and enabling my-location makes the map call
     * activate; the built-in locate button is hidden, and every map event callback set here lands
     * on this activity.
     */
    private void setupMapSettings() {
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(1);
        // 设置点击marker事件监听器
        aMap.setOnMarkerClickListener(this);
        // 设置自定义InfoWindow样式
        aMap.setInfoWindowAdapter(this);
        // 设置点击infoWindow事件监听器
        aMap.setOnInfoWindowClickListener(this);
        // 设置点击地图事件监听器
        aMap.setOnMapClickListener(this);
        // 设置加载地图完成后事件监听
        aMap.setOnMapLoadedListener(this);

        uiSettings.setScaleControlsEnabled(true);

    }

    /**
     * Only the back button reaches this handler, through both the annotation and the injector's
     * listener, and it closes the screen.
     */
    @OnClick({R.id.iv_bookcase_detail_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_bookcase_detail_back:
                finish();
                break;
        }
    }

    /**
     * The map passes the listener to notify; a client is built only when none exists, so a
     * repeated activation reuses it. setOnceLocation(true) yields one fix per start, delivered to
     * onLocationChanged, with mock locations refused and an address requested for currentAddress.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getApplicationContext());
            locationOption = new AMapLocationClientOption();
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode
                    .Hight_Accuracy);
            locationOption.setNeedAddress(true);
            locationOption.setOnceLocation(true);
            locationOption.setWifiActiveScan(true);
            locationOption.setMockEnable(false);
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(this);
            locationClient.startLocation();
        }
    }

    /**
     * Also called from onPause; destroying and nulling the client lets the next activate build a
     * fresh one.
     */
    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    /**
     * Before any overlay exists the click is ignored. Otherwise the marker's overlay index selects
     * it, its info window opens and the end-address line shows its details; returning false leaves
     * the map's own marker handling in place.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (poiOverlay == null) {
            return false;
        }
        poiIndex = poiOverlay.getMarkerIndex(marker);
        LogUtil.debug("BokerCaseLocationActivity", "]]]]poiIndex" +poiIndex);
        poiOverlay.selectMarker(poiIndex);
        selectedMarker = marker;
        marker.showInfoWindow();
        updateMarkerInfo(poiIndex);
        return false;
    }

    /**
     * Joins snippet and title, e.g. snippet "Gate 2" and title "Case A" give "Gate 2----Case A",
     * replacing the text that updateAddressViews wrote.
     */
    private void updateMarkerInfo(int index) {
        tvPreBokerCaseLocationEnd.setText(selectedMarker.getSnippet() + "----"
                +selectedMarker.getTitle());
    }

    /**
     * A new window is inflated with no parent on every call and filled from the marker's title and
     * snippet.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = getLayoutInflater().inflate(
                R.layout.pre_book_case_infowindow, null);
        TextView title = ((TextView) infoWindow
                .findViewById(R.id.tv_pre_book_case_infowindow_title));
        TextView content = ((TextView) infoWindow
                .findViewById(R.id.tv_pre_book_case_infowindow_content));
        title.setText(marker.getTitle());
        content.setText(marker.getSnippet());
        return infoWindow;
    }

    /**
     * getInfoWindow already supplies the whole window, so no separate content view is given.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * A null list leaves mapMarkerBeans empty, so an overlay with no markers is still built. The
     * overlay also receives deviceId and this activity, and becomes the poiOverlay that
     * onMarkerClick depends on.
     */
    @Override
    public void showMapMarkers(List<MapMarkerBean> preBookCaseResultBeanItems) {
        LogUtil.debug("BokerCaseLocationActivity", "]]]走了吗");
        mapMarkerBeans.clear();
        if (preBookCaseResultBeanItems != null) {
            mapMarkerBeans.addAll(preBookCaseResultBeanItems);
            for (MapMarkerBean mapMarkerBean : preBookCaseResultBeanItems) {
                LogUtil.debug("BokerCaseLocationActivity", "]]]mapMarkerBean==" +mapMarkerBean.getLatLng());
            }
        }
        LogUtil.debug("BokerCaseLocationActivity", "]]]preBookCaseResultBeanItems" + mapMarkerBeans.size());
        poiOverlay = new MapMarkerOverlay(aMap, mapMarkerBeans, deviceId, this);
        poiOverlay.addToMap();
        
        
    }

    @Override
    public void closeLoadingDialog() {
        hideLoading2();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showBookCaseWindows(List<NearBookCaseWindowBean.DataBean> bookCaseWindows){}

    /**
     * The outer check drops fixes that arrive after deactivate, when the listener is null. Error
     * code 0 marks success: the fix becomes currentLatLng and startPoint and fills the address
     * views. In pre mode only the route is requested here; otherwise the marker is shown and
     * handed to the manager, nearby cases are requested, and the camera jumps there at zoom 12.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (locationChangedListener != null && amapLocation != null) {
                if (amapLocation != null
                        && amapLocation.getErrorCode() == 0) {

                    latitude = amapLocation.getLatitude();
                    longitude = amapLocation.getLongitude();
                    currentLatLng = new LatLng(latitude, longitude);
                    startPoint = CoordinateConverter.toLatLonPoint(currentLatLng);
                    currentAddress = amapLocation.getAddress();
                    updateAddressViews();
                    if (isPre) {
                        searchWalkRoute(WALK_ROUTE_TYPE, 0);
                    } else {
                        showLocationMarker(currentLatLng);
                        locationMarkerManager.setMarker(locationMarker);
                        if (null != locationReporter) {
                            locationReporter.loadLastAtms("", latitude, longitude, nearIsbnId);
                        }
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 12));

                    }
                    LogUtil.debug("BokerCaseLocationActivity", "]]]getLatitude()" + latitude
                            +"]]]]getLongitude" + longitude);

                } else {
                    // Code and info are joined without a separator, e.g. code 12 and info "x" give
                    // a message ending in "12x".
                    closeLoadingDialog();
                    String errText = "定位失败" + amapLocation.getErrorCode()+ amapLocation.getErrorInfo();
                    LogUtil.debug("AmapErr",errText);
                    Toast.makeText(this, errText, Toast.LENGTH_SHORT).show();
                }
            }
    }

    /**
     * A null string concatenates as "null", e.g. deliveryAddress null and deviceNo "B7" give
     * "null——B7" on the end line.
     */
    private void updateAddressViews() {
        tvBokerCaseLocationStart.setText(currentAddress);
        tvCustomalTitle.setText("位置");
        tvPreBokerCaseLocationEnd.setText(deliveryAddress + "——" + deviceNo);

    }

    /**
     * 开始搜索步行路径规划方案。
     */
    private void searchWalkRoute(int routeType, int mode) {
        // Without a fix a wait message is shown; without an end point, which happens when the
        // intent had no extras, the search stops with a message. The result arrives asynchronously
        // in onWalkRouteSearched.
        if (startPoint == null) {
            ToastUtils.show(this, "定位中，稍后再试...");
        } else {
            if (endPoint == null) {
                ToastUtils.show(this, "终点未设置");
                return;
            }
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    startPoint, endPoint);
            if (routeType == WALK_ROUTE_TYPE) {
                RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, mode);
                routeSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
            }
        }
    }
    /**
     * 绘制精度范围
     *
     * @param latLng
     * @param radius
     */
    private void drawAccuracyCircle(LatLng latLng, double radius) {
        // Each call adds a new circle and keeps only the latest in accuracyCircle; aMap.clear in
        // onWalkRouteSearched removes circles along with every other overlay.
        CircleOptions options = new CircleOptions();
        options.strokeWidth(1f);
        options.fillColor(fillColor);
        options.strokeColor(strokeColor);
        options.center(latLng);
        options.radius(radius);
        accuracyCircle = aMap.addCircle(options);
    }

    /**
     * 显示定位位置 Marker
     *
     * @param latLng
     */
    private void showLocationMarker(LatLng latLng) {
        // The marker is created once; later calls move it but leave its title. The centre anchor
        // puts the icon's middle on the fix.
        if (locationMarker == null) {
            LogUtil.debug("BokerCaseLocationActivity", "====mMarker===" +locationMarker);
            // The locked-GPS icon is decoded from resources only when the marker is first created.
            BitmapDescriptor beaconIcon = BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.navi_map_gps_locked));
            MarkerOptions options = new MarkerOptions();
            options.icon(beaconIcon);
            options.anchor(0.5f, 0.5f);
            options.position(latLng);
            locationMarker = aMap.addMarker(options);
            locationMarker.setTitle(currentAddress);
        } else {
            locationMarker.setPosition(latLng);
        }
    }

    @Override
    public void onMapLoaded() {
        // the map may finish loading before the first location fix
        if (locationMarker == null) {
            return;
        }
        // Centres on the marker's own position at zoom 16, closer than the zoom 12 used after a
        // fix in non-pre mode.
        currentLatLng = locationMarker.getPosition();
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16));

    }

    /**
     * Tapping empty map closes the info window of the last clicked marker, if any.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        if (selectedMarker != null) {
            selectedMarker.hideInfoWindow();
        }
    }

    /**
     * The snippet serves as both toast text and query. Map apps are probed in a fixed order and,
     * for the first one found, a geo URI is sent, e.g. position 31.2, 121.5 with snippet "Case A"
     * gives "geo:31.2,121.5?q=Case A"; the intent names no package, so the system picks the
     * handler. With none installed, a market page for the first package opens.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        String title = marker.getSnippet();
        ToastUtils.show(this, title);
        if (isAppInstalled(this, "com.autonavi.minimap")) {
            Uri uri = Uri.parse("geo:"+marker.getPosition().latitude+","+marker.getPosition().longitude+"?q="+title);
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            startActivity(intent);

        }else if(isAppInstalled(this,"com.baidu.BaiduMap")){
            Uri uri = Uri.parse("geo:"+marker.getPosition().latitude+","+marker.getPosition().longitude+"?q="+title);
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            startActivity(intent);

        }else if(isAppInstalled(this,"com.google.android.apps.maps")){
            Uri uri = Uri.parse("geo:"+marker.getPosition().latitude+","+marker.getPosition().longitude+"?q="+title);
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            startActivity(intent);

        }else{
            ToastUtils.show(this, "请安装第三方地图方可导航");
            Uri uri = Uri.parse("market://details?id="+"com.autonavi.minimap");
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            startActivity(intent);
        }
    }

    /**
     * Lists every installed package and checks for an exact name match; a null list counts as not
     * installed.
     */
    private boolean isAppInstalled(Context context, String packagename){
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);

        List<String> pName = new ArrayList<String>();

        if(pinfo != null){
            for(int i=0; i < pinfo.size(); i++){
                String n = pinfo.get(i).packageName;
                pName.add(n);
            }
        }
        return pName.contains(packagename);
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    /**
     * aMap.clear removes every overlay, including the position marker and case markers, so the
     * stale reference is dropped and showLocationMarker rebuilds the marker after the route is
     * drawn.
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        aMap.clear();// 清理地图上的所有覆盖物
        locationMarker = null;
        // 1000: search succeeded
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                // Only the first path is drawn; zoomToSpan frames the whole route, then the
                // rebuilt marker is attached to the overlay and the manager, and nearby cases are
                // requested as in the non-pre path.
                if (result.getPaths().size() > 0) {
                    walkRouteResult = result;
                    WalkPath walkPath = walkRouteResult.getPaths()
                            .get(0);
                    WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
                            this, aMap, walkPath,
                            walkRouteResult.getStartPos(),
                            walkRouteResult.getTargetPos());
                    walkRouteOverlay.addToMap();
                    LogUtil.debug("BokerCaseLocationActivity", "===WalkRouteOverlay==");
                    walkRouteOverlay.zoomToSpan();
                    //添加图标至地图控制器
                    showLocationMarker(currentLatLng);
                    walkRouteOverlay.attachMarker(locationMarker);
                    if (locationMarkerManager != null) {
                        locationMarkerManager.setMarker(locationMarker);
                    }
                    if (null != locationReporter) {
                        locationReporter.loadLastAtms("", latitude, longitude, nearIsbnId);
                    }
                    int distance = (int) walkPath.getDistance();
                    int duration = (int) walkPath.getDuration();
                } else if (result != null && result.getPaths() == null) {
                    ToastUtils.show(this, getResources().getString(R.string.no_result_sorry));
                }
            } else {
                ToastUtils.show(this, getResources().getString(R.string.no_result_sorry));
            }
        } else {
            // Any other code is shown as the bare number.
            ToastUtils.show(this, "" + errorCode);
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }


}
