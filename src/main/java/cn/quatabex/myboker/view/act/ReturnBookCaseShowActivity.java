/*
 * Shows a map centred on one location fix of the user, marks nearby bookcases on it and lists them
 * below. onCreate injects the views, creates PreBookCasePresenter and registers this activity as
 * the map's location source, so the map calls activate, which starts a one-shot high-accuracy
 * location client. On a successful fix, onLocationChanged draws the accuracy circle and position
 * marker, moves the camera and asks the presenter to load nearby return points; the results arrive
 * through showMapMarkers and showBookCaseWindows. Tapping a marker's info window or a list row
 * opens NearBookCaseBookActivity with that bookcase's device id. onPause tears down the location
 * client and clears locatedOnce, so the fix after the next resume draws afresh.
 */
package cn.quatabex.myboker.view.act;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ActivityDetailItem;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.map.LocationMarkerManager;
import cn.quatabex.myboker.map.MapMarkerOverlay;
import cn.quatabex.myboker.bean.CloseActivityEventBus;
import cn.quatabex.myboker.bean.MapMarkerBean;
import cn.quatabex.myboker.bean.NearBookCaseWindowBean;
import cn.quatabex.myboker.listener.NearBookCaseBinder;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReturnBookCaseShowActivity extends BaseActivity implements RecyclerViewAdapter.OnItemClickListener,
        NearBookCaseMapView, AMapLocationListener, AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener, AMap.OnMapClickListener, AMap.OnMapLoadedListener, AMap.OnMarkerClickListener, LocationSource {
    public static final String CURRENT_LOCATION_TITLE = "当前位置";
    @InjectView(R.id.iv_bookcase_detail_back)
    ImageView ivBookcaseDetailBack;
    @InjectView(R.id.tv_customal_title)
    TextView tvCustomalTitle;
    @InjectView(R.id.iv_share_book)
    ImageView ivShareBook;
    @InjectView(R.id.tv_customal_profit_detail)
    TextView tvCustomalProfitDetail;
    @InjectView(R.id.mv_return_book_case_show)
    MapView mvReturnBookCaseShow;
    @InjectView(R.id.rlv_near_book_case_window)
    RecyclerView rlvNearBookCaseWindow;
    /**
     * False until the first fix since the last pause; it decides whether onLocationChanged draws
     * the circle and marker or only moves them, and onPause resets it.
     */
    private boolean locatedOnce = false;
    private RecyclerViewAdapter adapter;
    /**
     * The same list object is handed to MapMarkerOverlay, and onInfoWindowClick uses the overlay's
     * marker index as a position in this list.
     */
    private List<MapMarkerBean> mapMarkers = new ArrayList<>();
    /**
     * The adapter is built on this list object, so showBookCaseWindows refills it in place instead
     * of replacing it, and the adapter sees the new rows.
     */
    private List<ListItem> nearBookCaseItems = new ArrayList<>();
    private List<ActivityDetailItem> bookCaseItems = new ArrayList<>();
    /**
     * Accuracy reported by the first fix, used as the circle radius in metres.
     */
    private float accuracy;
    private LatLng currentLatLng;
    private UiSettings uiSettings;
    private LocationSource.OnLocationChangedListener locationListener;
    private LocationPresenter locationPresenter;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private Marker locationMarker;
    private Marker selectedMarker;
    private AMap aMap;
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    private LocationMarkerManager markerManager;

    private Circle accuracyCircle;
    private MapMarkerOverlay markerOverlay;

    /**
     * Position in mapMarkers of the marker whose info window was tapped last, read by
     * startBookCaseBookActivity.
     */
    private int poiIndex;
    private LinearLayoutManager layoutManager;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MapView must receive each lifecycle call of its host; onPause and onResume forward
        // theirs further down.
        mvReturnBookCaseShow.onDestroy();
        // onPause normally has already destroyed the client and set it to null through deactivate,
        // hence the check.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        // Pairs with the register call in onCreate so the bus stops delivering
        // CloseActivityEventBus to a finished activity.
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_book_case_show);
        // Injection must come first because every later step reads the injected views.
        ButterKnife.inject(this);
        // The MapView needs its onCreate with the saved state before initViews calls getMap on it.
        mvReturnBookCaseShow.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        initViews();
    }


    @Override
    protected void onResume() {
        super.onResume();
        mvReturnBookCaseShow.onResume();
        // onPause nulls markerManager, so after the first pause a new manager is created here; on
        // the first resume the one made in initMap is started again.
        if (markerManager != null) {
            markerManager.start();
        } else {
            markerManager = new LocationMarkerManager(this);
            if (markerManager != null) {
                markerManager.start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (markerManager != null) {
            markerManager.stop();
            // The marker is detached before the manager is dropped; onLocationChanged hands it the
            // marker again on the first fix after resume.
            markerManager.setMarker(null);
            markerManager = null;
        }
        mvReturnBookCaseShow.onPause();
        // Stops and destroys the location client, so the map's next activate builds a new client
        // and takes a new single fix.
        deactivate();
        locatedOnce = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvReturnBookCaseShow.onSaveInstanceState(outState);
    }

    private void initViews() {
        tvCustomalTitle.setText("附近书柜");
        ivShareBook.setVisibility(View.GONE);
        tvCustomalProfitDetail.setVisibility(View.GONE);
        if (locationPresenter == null) {
            locationPresenter = new PreBookCasePresenter(this);
        }
        // The loading indicator stays up until closeLoadingDialog runs, either when a location fix
        // fails or when called through the NearBookCaseMapView callback.
        showLoading("");
        initMap();
        initRecyclerView();

    }

    private void initRecyclerView() {
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(this);
            rlvNearBookCaseWindow.setLayoutManager(layoutManager);
        }
        if (adapter == null) {
            NearBookCaseBinder nearBookCaseBinder = new NearBookCaseBinder();
            // The adapter keeps a reference to nearBookCaseItems and renders rows with
            // NearBookCaseBinder; this activity receives row clicks through onItemClick2.
            adapter = new RecyclerViewAdapter(nearBookCaseItems, R.layout.item_rl_near_book_case_window, this, nearBookCaseBinder);
            rlvNearBookCaseWindow.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }

        adapter.notifyDataSetChanged();
    }

    private void initMap() {
        // The map and its settings are fetched and configured only once per activity; a new marker
        // manager is made on every call.
        if (aMap == null) {
            aMap = mvReturnBookCaseShow.getMap();
            uiSettings = aMap.getUiSettings();
            configureMap();
        }
        markerManager = new LocationMarkerManager(this);
        if (markerManager != null) {
            markerManager.start();
        }
    }

    private void configureMap() {
        // A location source together with setMyLocationEnabled(true) makes the map call activate
        // and deactivate on this activity.
        aMap.setLocationSource(this);
        uiSettings.setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        aMap.setOnMarkerClickListener(this);
        // With this activity as info window adapter, getInfoWindow builds the window for every
        // marker shown.
        aMap.setInfoWindowAdapter(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setOnMapLoadedListener(this);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setLogoBottomMargin(-50);
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        this.locationListener = listener;
        // A client is only built when none exists, so a repeated activate while one is running
        // only swaps the listener.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getApplicationContext());
            locationOption = new AMapLocationClientOption();
            // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置是否需要显示地址信息
            locationOption.setNeedAddress(true);
            // 设置为单次定位
            locationOption.setOnceLocation(true);
            // 设置是否开启wifi主动扫描
            locationOption.setWifiActiveScan(true);
            //设置是否允许模拟软件Mock位置结果，多为模拟GPS定位结果
            locationOption.setMockEnable(false);
            // The option and the listener are set before startLocation so the first result already
            // uses them and reaches onLocationChanged.
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(this);
            locationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Clearing the listener makes onLocationChanged ignore any result that arrives after the
        // map deactivates the source.
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // Only logs; the index shown is the one from the last info window tap, not this marker's.
        LogUtil.debug("ReturnBookCaseShowActivity", "]]]]poiIndex" + poiIndex);

        selectedMarker = marker;
        // Remembered so that onMapClick can hide this window when the user taps empty map.
        marker.showInfoWindow();
        // Returning false lets the map also run its default marker handling after this one.
        return false;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning a full view here means the map uses it in place of the default frame, so
        // getInfoContents is not consulted.
        View infoWindow = getLayoutInflater().inflate(R.layout.pre_book_case_infowindow, null);
        TextView tv_pre_book_case_infowindow_title = (TextView) infoWindow.findViewById(R.id.tv_pre_book_case_infowindow_title);

        TextView tv_pre_book_case_infowindow_content = (TextView) infoWindow.findViewById(R.id.tv_pre_book_case_infowindow_content);
        // The position marker has a title but no snippet, so its content line is left without
        // text.
        tv_pre_book_case_infowindow_title.setText(marker.getTitle());
        tv_pre_book_case_infowindow_content.setText(marker.getSnippet());
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void showMapMarkers(List<MapMarkerBean> mapMarkList) {
        LogUtil.debug("PreBookCaseActivity", "]]]走了吗");
        // Clearing first and copying only non-null input means a null result leaves the marker
        // list empty.
        mapMarkers.clear();
        if (mapMarkList != null) {
            mapMarkers.addAll(mapMarkList);
        }
        LogUtil.debug("ReturnBookCaseShowActivity", "]]]preBookCaseResultBeanItems" + mapMarkers.size());
        // A new overlay is built on each call over the refilled mapMarkers list; onInfoWindowClick
        // reads indices from the latest one.
        markerOverlay = new MapMarkerOverlay(aMap, mapMarkers, -1, this);
        markerOverlay.addToMap();
    }

    @Override
    public void closeLoadingDialog() {
        hideLoading2();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showBookCaseWindows(List<NearBookCaseWindowBean.DataBean> nearBookCasesWindows) {
        // Same clear-and-copy rule as showMapMarkers: a null list empties the bookcase rows.
        nearBookCaseItems.clear();
        if (nearBookCasesWindows != null) {
            nearBookCaseItems.addAll(nearBookCasesWindows);
        }
        LogUtil.debug("ReturnBookCaseShowActivity", "====initNearBookCaseWindowData===mShowItems====" + nearBookCaseItems.size());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null listener means deactivate has already run, so late results are dropped.
        if (locationListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                double latitude = aMapLocation.getLatitude();
                double longitude = aMapLocation.getLongitude();
                currentLatLng = new LatLng(latitude, longitude);
                if (locationPresenter != null) {
                    // Each successful fix asks the presenter for return points around it; its
                    // results come back through showMapMarkers and showBookCaseWindows.
                    locationPresenter.loadReturnAtms(latitude, longitude);
                }
                LogUtil.debug("PreBookCaseActivity", "]]]getLatitude()" + latitude + "]]]]getLongitude" + longitude);

                if (!locatedOnce) {
                    locatedOnce = true;
                    accuracy = aMapLocation.getAccuracy();

                    drawAccuracyCircle(currentLatLng, accuracy);
                    drawLocationMarker(currentLatLng);
                    // The marker is handed to the manager only on the first fix, because onPause
                    // detached it and later fixes just move it.
                    markerManager.setMarker(locationMarker);

                } else {
                    // Later fixes reuse the circle and marker; for example an accuracy of 25
                    // resizes the circle to a 25 metre radius around the new position.
                    accuracyCircle.setCenter(currentLatLng);
                    accuracyCircle.setRadius(aMapLocation.getAccuracy());
                    locationMarker.setPosition(currentLatLng);
                }
                // Every successful fix recentres the camera at zoom level 12.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 12));
            } else {
                // On failure the loading indicator is closed, and the code and error info are
                // logged and shown in a toast.
                closeLoadingDialog();
                String errText = "定位失败" + aMapLocation.getErrorCode() + aMapLocation.getErrorInfo();
                LogUtil.debug("AmapErr", errText);
                ToastUtils.show(this, errText);
            }
        }
    }

    private void drawAccuracyCircle(LatLng currentLatLng, double accuracy) {
        // Any previous circle is removed first so at most one accuracy circle is on the map.
        if (accuracyCircle != null) {
            accuracyCircle.remove();
        }
        CircleOptions options = new CircleOptions();
        options.strokeWidth(1f);
        options.fillColor(FILL_COLOR);
        options.strokeColor(STROKE_COLOR);
        options.center(currentLatLng);
        options.radius(accuracy);
        accuracyCircle = aMap.addCircle(options);
    }

    /**
     * The marker is created once and kept across pauses; later fixes move it. Anchor 0.5, 0.5
     * centres the icon on the position instead of pinning its bottom edge there.
     */
    private void drawLocationMarker(LatLng currentLatLng) {
        if (locationMarker == null) {
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.navi_map_gps_locked));

            MarkerOptions options = new MarkerOptions();
            options.icon(descriptor);
            options.anchor(0.5f, 0.5f);
            options.position(currentLatLng);
            locationMarker = aMap.addMarker(options);
            locationMarker.setTitle(CURRENT_LOCATION_TITLE);
        } else {
            locationMarker.setPosition(currentLatLng);
        }
    }


    @Override
    public void onMapLoaded() {
        // If the map finishes loading before any fix, there is nothing to centre on;
        // onLocationChanged moves the camera once a fix arrives.
        if (locationMarker == null) {
            return;
        }
        currentLatLng = locationMarker.getPosition();
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 12));
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Tapping empty map hides the window of the marker tapped last, if any.
        if (selectedMarker != null) {
            selectedMarker.hideInfoWindow();
        }
    }

    /**
     * Any CloseActivityEventBus posted on the default bus closes this screen; MAIN delivery runs
     * finish on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseActivityEventBus event) {
        finish();
    }

    @OnClick(R.id.iv_bookcase_detail_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // The overlay maps the tapped marker to its position in the list it was built from, which
        // is mapMarkers.
        poiIndex = markerOverlay.getMarkerIndex(marker);
        startBookCaseBookActivity();
    }

    private void startBookCaseBookActivity() {
        // An empty marker list means no bookcase to open, so the tap does nothing.
        if (mapMarkers != null && mapMarkers.size() > 0) {
            MapMarkerBean markerBean = mapMarkers.get(poiIndex);
            if (markerBean != null) {
                int deviceID = markerBean.getDeviceID();
                LogUtil.debug("ReturnBookCaseShowActivity", "=====startBookCaseBookActivity===deviceID====" + deviceID);
                Bundle bundle = new Bundle();
                // The marker path passes getDeviceID, while a list row tap passes
                // getCurrentDeviceID under the same key.
                bundle.putInt("device_id", deviceID);
                bundle.putBoolean("book_case_is_show_search", true);
                navigateTo(NearBookCaseBookActivity.class, false, null, bundle);
            }
        }
    }

    @Override
    public void onItemClick2(int position) {
        // The list is typed as ListItem, but showBookCaseWindows only ever adds DataBean entries,
        // so the cast holds for rows it filled.
        NearBookCaseWindowBean.DataBean dataBean = (NearBookCaseWindowBean.DataBean) nearBookCaseItems.get(position);
        if (dataBean != null) {
            int currentDeviceID = dataBean.getCurrentDeviceID();
            Bundle bundle = new Bundle();
            bundle.putInt("device_id", currentDeviceID);
            bundle.putBoolean("book_case_is_show_search", true);
            navigateTo(NearBookCaseBookActivity.class, false, null, bundle);
        }

    }
}
