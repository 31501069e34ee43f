/*
 * Lets the user pick a bookcase on a map. One high-accuracy location fix places an accuracy circle
 * and a position marker, then PreBookCasePresenter is asked for bookcases for the book's ISBN id.
 * Results arrive in showMapMarkers, which fills markerBeans and draws them through a
 * MapMarkerOverlay; tapping a marker stores its index in poiIndex. Search type 1 posts the tapped
 * bean on EventBus and closes, while type 2 shows the choice and lets the confirm button open
 * PayWayActivity with its device id. MapView receives every lifecycle call, and the location
 * client lives only between activate and deactivate, which onPause calls.
 */
package cn.quatabex.myboker.view.act;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.CloseActivityEventBus;
import cn.quatabex.myboker.bean.MapMarkerBean;
import cn.quatabex.myboker.bean.NearBookCaseWindowBean;
import cn.quatabex.myboker.map.LocationMarkerManager;
import cn.quatabex.myboker.map.MapMarkerOverlay;
import cn.quatabex.myboker.presenter.PreBookCasePresenter;
import cn.quatabex.myboker.presenter.contract.LocationPresenter;
import cn.quatabex.myboker.util.LogUtil;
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

/**
 * 高德地图获取当前位置和书架信息
 */
public class PreBookCaseActivity extends BaseActivity implements NearBookCaseMapView,
        AMapLocationListener, AMap.InfoWindowAdapter, AMap.OnMapClickListener,
        AMap.OnMapLoadedListener, AMap.OnMarkerClickListener, LocationSource {
    /**
     * Title given to the user's position marker, so tapping that marker shows this text in the
     * info window.
     */
    public static final String currentLocationTitle = "当前位置";
    private static final int strokeColor = Color.argb(180, 3, 145, 255);// 圆圈边框颜色
    private static final int fillColor = Color.argb(10, 0, 0, 180);// 圆圈的填充颜色
    @InjectView(R.id.iv_pre_book_case_back)
    ImageView ivPreBookCaseBack;
    @InjectView(R.id.tv_pre_book_case_title)
    TextView tvPreBookCaseTitle;
    @InjectView(R.id.mv_pre_book_case)
    MapView mvPreBookCase;
    @InjectView(R.id.tv_pre_book_case_current_case)
    TextView tvPreBookCaseCurrentCase;
    @InjectView(R.id.bt_pre_book_case_select_concern)
    Button btPreBookCaseSelectConcern;
    @InjectView(R.id.ll_pre_book_case_select)
    LinearLayout llPreBookCaseSelect;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private AMap map;
    private UiSettings uiSettings;
    private Marker locationMarker;// 定位Marker
    private Marker selectedMarker;  //选中点
    private OnLocationChangedListener locationListener;  //定位监听器
    private float accuracy;    //定位精度，单位m

    /**
     * Value 1 hides the selection bar and returns the first tapped bookcase at once; value 2 shows
     * the bar and waits for the confirm button. Any other value, including 0 when no extras came,
     * changes neither.
     */
    private int searchType; //搜索类型：图书馆或者博客
    /**
     * Read from the extras; sent to the presenter on every successful fix and forwarded to the
     * payment page.
     */
    private long isbnId;
    private Circle accuracyCircle;  //定位精度范围圆
    /**
     * Reset in onPause so the next fix after resuming hands the position marker to the freshly
     * created marker manager again.
     */
    private boolean locatedOnce = false; // 第一次定位状态
    /**
     * Created and started in initMap, then started again on that same instance by onResume on
     * first launch; onPause stops and discards it, and onResume builds a new one.
     */
    private LocationMarkerManager markerPresenter;

    private LatLng currentLatLng;// 当前经纬度
    private LocationPresenter bookCasePresenter;
    private List<MapMarkerBean> markerBeans = new ArrayList<MapMarkerBean>();// 地图上的书架源
    private MapMarkerOverlay markerManager;// 地图marker工具
    /**
     * -1 means nothing has been tapped yet; onClick checks the range before using it.
     */
    private int poiIndex = -1;  //当前选中点的索引

    @Override
    protected void onDestroy() {
        // MapView's own teardown follows the activity's; the location client is normally already
        // null here because deactivate in onPause cleared it.
        super.onDestroy();
        mvPreBookCase.onDestroy();
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        // Pairs with the register in onCreate so CloseActivityEventBus events stop reaching a
        // finished activity.
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_book_case);
        // Injection must come before mvPreBookCase.onCreate because the field is null until then,
        // and MapView.onCreate must run before initMap asks it for the map.
        ButterKnife.inject(this);
        this.mvPreBookCase.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        this.initMap();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.mvPreBookCase.onResume();
        if (markerPresenter != null) {
            markerPresenter.start();
        } else {
            // onPause discarded the previous manager, so a resumed activity gets a new one; it
            // only receives the position marker when the next first fix calls setMarker.
            markerPresenter = new LocationMarkerManager(this);
            if (markerPresenter != null) {
                markerPresenter.start();
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (markerPresenter != null) {
            markerPresenter.stop();
            markerPresenter.setMarker(null);
            markerPresenter = null;
        }
        this.mvPreBookCase.onPause();
        // Stops and destroys the location client so no fixes arrive while paused.
        deactivate();
        locatedOnce = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.mvPreBookCase.onSaveInstanceState(outState);
    }

    private void initMap() {
        // Extras are read first, so searchType and isbnId are set before the presenter can request
        // bookcases.
        this.readIntentExtras();
        if (bookCasePresenter == null) {
            bookCasePresenter = new PreBookCasePresenter(this);
        }
        // The dialog stays up until closeLoadingDialog runs; a failed fix calls it in
        // onLocationChanged.
        showLoading("");
        // The map, its UI settings and its listeners are set up once per activity instance.
        if (map == null) {
            map = this.mvPreBookCase.getMap();
            uiSettings = map.getUiSettings();
            setupMapListeners();
        }
        markerPresenter = new LocationMarkerManager(this);
        if (markerPresenter != null) {
            markerPresenter.start();
        }

    }

    /**
     * 获取跳转到该界面的所有数据
     */
    private void readIntentExtras() {
        // Without extras, searchType and isbnId stay 0 and the selection bar keeps its layout
        // visibility.
        Bundle mBundle = this.getIntent().getExtras();
        if (mBundle != null) {
            searchType = mBundle.getInt("search_library_boer_type");
            isbnId = mBundle.getLong("memberBookIsbnid");
            updateSearchTypeView();
        }
        LogUtil.debug("PreBookCaseActivity", "=====getlastData======mBundleLibraryOrBokerInt===" + searchType + "=====mIsbnid===" + isbnId);
    }


    /**
     * 根据搜索类型显示或隐藏选择栏
     */
    private void updateSearchTypeView() {
        switch (searchType) {
            case 1:
                llPreBookCaseSelect.setVisibility(View.GONE);
                break;
            case 2:
                llPreBookCaseSelect.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    private void setupMapListeners() {
        // Registering this activity as the location source makes the map drive activate and
        // deactivate.
        map.setLocationSource(this);// 设置定位监听
        map.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        map.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // 设置定位的类型为定位模式
        map.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);

        map.setOnMarkerClickListener(this);
        map.setInfoWindowAdapter(this);
        map.setOnMapClickListener(this);
        map.setOnMapLoadedListener(this);

        uiSettings.setScaleControlsEnabled(true);

    }

    @OnClick({R.id.iv_pre_book_case_back, R.id.bt_pre_book_case_select_concern})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pre_book_case_back://返回
                finish();
                break;
            case R.id.bt_pre_book_case_select_concern://跳转到支付页
                // payWayType, is_pre_type and borrow_book_type are fixed to 2 for this flow; only
                // isbnId and the device id vary.
                Bundle bundle = new Bundle();
                bundle.putInt("payWayType", 2);
                bundle.putLong("memberBookIsbnid", isbnId);
                bundle.putInt("is_pre_type", 2);
                bundle.putInt("borrow_book_type", 2);
                // Without a valid selection (poiIndex still -1, or past the end of a replaced
                // list) the button does nothing.
                if (poiIndex < 0 || poiIndex >= markerBeans.size()) {
                    break;
                }
                bundle.putInt("device_id", markerBeans.get(poiIndex).getDeviceID()); //  当前选中设备
                navigateTo(PayWayActivity.class, false, null, bundle);
                break;

            default:
                break;
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The stored listener acts as the on-switch: onLocationChanged drops every fix once
        // deactivate clears it.
        locationListener = listener;
        // A client is built only when none exists; because deactivate nulls it, each activation
        // after a pause gets a fresh client.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getApplicationContext());
            locationOption = new AMapLocationClientOption();
            // 设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationOption.setNeedAddress(true);
            // 设置是否只定位一次,默认为false
            locationOption.setOnceLocation(true);

            // 设置是否强制刷新WIFI，默认为强制刷新
            locationOption.setWifiActiveScan(true);
            // 设置是否允许模拟位置,默认为false，不允许模拟位置
            locationOption.setMockEnable(false);
            // With once-location set, each client delivers a single fix, so the circle and marker
            // are drawn from the first fix after each activation.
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
        locationListener = null;
        if (locationClient != null) {
            // Stop comes before destroy; the field is nulled afterwards so activate can rebuild
            // it.
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    /**
     * 点击marker
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        // Before any bookcases arrive there is nothing to index, so the tap gets only the map's
        // default handling.
        if (markerManager == null) {
            return false;
        }
        // poiIndex is later used as an index into markerBeans, so this relies on the overlay's
        // marker order following that list.
        poiIndex = markerManager.getMarkerIndex(marker);

        LogUtil.debug("PreBookCaseActivity", "]]]]poiIndex" + poiIndex);
        markerManager.selectMarker(poiIndex);

        // Must be stored before updateCurrentCase, which reads its title and snippet for search
        // type 2.
        this.selectedMarker = marker;
        marker.showInfoWindow();
        updateCurrentCase(poiIndex);
        // Returning false keeps the map's own marker-click handling in place as well.
        return false;
    }

    /**
     * marker选中之后，更新tvPreBookCaseCurrentCase的值
     *
     * @param poiIndex 选中marker的索引
     */
    private void updateCurrentCase(int poiIndex) {
        switch (searchType) {
            case 2:
                // The snippet comes first, then the title: snippet A and title B show as A----B.
                tvPreBookCaseCurrentCase.setText(selectedMarker.getSnippet() + "----" + selectedMarker.getTitle());
                break;
            case 1:
                if (markerBeans != null && poiIndex >= 0 && poiIndex < markerBeans.size()) {
                    // The bean goes to whichever screen subscribes for MapMarkerBean, and then
                    // this screen closes.
                    EventBus.getDefault().post(markerBeans.get(poiIndex));
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is inflated for each marker shown; because a view is returned here,
        // getInfoContents is not consulted.
        View inflate = getLayoutInflater().inflate(R.layout.pre_book_case_infowindow, null);
        TextView tv_pre_book_case_infowindow_title = (TextView) inflate.findViewById(R.id.tv_pre_book_case_infowindow_title);
        TextView tv_pre_book_case_infowindow_content = (TextView) inflate.findViewById(R.id.tv_pre_book_case_infowindow_content);
        tv_pre_book_case_infowindow_title.setText(marker.getTitle());
        tv_pre_book_case_infowindow_content.setText(marker.getSnippet());
        return inflate;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void showMapMarkers(List<MapMarkerBean> preBookCaseResultBeanItems) {
        LogUtil.debug("PreBookCaseActivity", "]]]走了吗");
        // The list is refilled in place rather than replaced; a null result leaves it empty.
        markerBeans.clear();
        if (preBookCaseResultBeanItems != null) {
            markerBeans.addAll(preBookCaseResultBeanItems);
        }
        LogUtil.debug("PreBookCaseActivity", "]]]preBookCaseResultBeanItems" + markerBeans.size());

        // Each call builds a new overlay over the shared markerBeans list and adds its markers to
        // the map.
        markerManager = new MapMarkerOverlay(map, markerBeans, -1, this);
        markerManager.addToMap();
    }

    @Override
    public void closeLoadingDialog() {
        hideLoading2();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showBookCaseWindows(List<NearBookCaseWindowBean.DataBean> newBookCaseWindow) {

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes that arrive after deactivate are ignored.
        if (locationListener == null) {
            return;
        }

        if (amapLocation != null) {
            // Error code 0 means success; any other code goes to the toast branch.
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                currentLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                if (bookCasePresenter != null) {
                    // Bookcases are requested again on every successful fix using only isbnId,
                    // while the position is kept in currentLatLng.
                    bookCasePresenter.requestBookCases(isbnId);
                }
                LogUtil.debug("PreBookCaseActivity", "]]]getLatitude()" + amapLocation.getLatitude() + "]]]]getLongitude" + amapLocation.getLongitude());
                // On the first fix since onCreate or onPause, draw the circle and marker and give
                // the marker to the marker manager. Later fixes only move them, which relies on
                // both having been drawn.
                if (!locatedOnce) {
                    locatedOnce = true;
                    accuracy = amapLocation.getAccuracy();
                    drawAccuracyCircle(currentLatLng, accuracy);
                    drawLocationMarker(currentLatLng);
                    markerPresenter.setMarker(locationMarker);
                } else {
                    accuracyCircle.setCenter(currentLatLng);
                    accuracyCircle.setRadius(amapLocation.getAccuracy());
                    locationMarker.setPosition(currentLatLng);

                }
                // Every successful fix recentres the camera at zoom 12.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 12));// 移动地图中心点

            } else {
                // A failure closes the loading dialog and toasts the error code followed by its
                // info text.
                String errText = "定位失败" + amapLocation.getErrorCode() + amapLocation.getErrorInfo();
                closeLoadingDialog();
                LogUtil.debug("AmapErr", errText);
                Toast.makeText(this, errText, Toast.LENGTH_SHORT).show();
            }
        }

    }


    /**
     * 用户位置的周边精度
     *
     * @param currentLatlng 位置中心
     * @param accuracy      半径
     */
    private void drawAccuracyCircle(LatLng currentLatlng, double accuracy) {
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.strokeWidth(1);
        circleOptions.fillColor(fillColor);
        circleOptions.strokeColor(strokeColor);
        circleOptions.center(currentLatlng);
        // The radius is the fix's accuracy value, in metres.
        circleOptions.radius(accuracy);

        // Removing the old circle keeps at most one accuracy circle on the map.
        if (accuracyCircle != null) {
            accuracyCircle.remove();
        }
        accuracyCircle = map.addCircle(circleOptions);

    }

    /**
     * 绘制显示在当前位置的marker
     */
    private void drawLocationMarker(LatLng currentLatlng) {

        // Created only once. Later calls keep the existing marker and move it to the new position.
        if (locationMarker == null) {
            Bitmap bMap = BitmapFactory.decodeResource(this.getResources(),
                    R.mipmap.navi_map_gps_locked);
            BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(bMap);

            MarkerOptions options = new MarkerOptions();
            options.icon(des);
            options.anchor(0.5f, 0.5f);  //起始位置在正中央
            options.position(currentLatlng);
            locationMarker = map.addMarker(options);
            locationMarker.setTitle(currentLocationTitle);

        } else {
            locationMarker.setPosition(currentLatlng);
        }
    }

    /**
     * 地图加载完成之后移动到当前位置
     */
    @Override
    public void onMapLoaded() {
        // 定位可能尚未完成，此时还没有定位Marker
        if (locationMarker == null) {
            // Location may not have finished yet, so there is no marker to centre on.
            return;
        }
        // Re-reads the marker position, so the camera jumps to the last drawn fix when the map
        // finishes loading after it.
        currentLatLng = locationMarker.getPosition();
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 12));// 移动地图中心点
    }

    /**
     * 点击地图隐藏选中点的信息窗口
     */
    @Override
    public void onMapClick(LatLng latLng) {
        // Only the last tapped marker's window is hidden; the field is null until a marker is
        // tapped.
        if (selectedMarker != null) {
            selectedMarker.hideInfoWindow();
        }
    }

    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseActivityEventBus event) {
        // Any CloseActivityEventBus posted anywhere closes this screen on the main thread, which
        // relies on the register in onCreate.
        finish();
    }

}
