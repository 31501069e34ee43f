package cn.quatabex.myboker.map;

import android.content.Context;

import cn.quatabex.myboker.bean.MapMarkerBean;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The bookcase markers on a map, one per MapMarkerBean and in the same order, so a marker's index
 * is its bean's index. Title is the bookcase's name, snippet its number line. The bookcase whose
 * DeviceID equals deviceId, and the one selected, are drawn in the selected colour.
 */
public class MapMarkerOverlay {
    private final AMap aMap;
    private final int deviceId;
    private List<MapMarkerBean> markerBeans;
    private final List<Marker> markers = new ArrayList<>();
    private int selectedIndex = -1;

    public MapMarkerOverlay(AMap aMap, List<MapMarkerBean> markerBeans, int deviceId, Context context) {
        this.aMap = aMap;
        this.markerBeans = markerBeans;
        this.deviceId = deviceId;
    }

    public void addToMap() {
        for (int i = 0; i < markerBeans.size(); i++) {
            MapMarkerBean markerBean = markerBeans.get(i);
            if (markerBean == null || markerBean.getLatLng() == null) {
                markers.add(null);
                continue;
            }
            MarkerOptions options = new MarkerOptions()
                    .position(markerBean.getLatLng())
                    .title(markerBean.getBookCaseTitle())
                    .snippet(markerBean.getBokerCaseNumber())
                    .icon(icon(markerBean.getDeviceID() == deviceId));
            markers.add(aMap.addMarker(options));
        }
    }

    /**
     * Replaces the markers by those of the given beans.
     */
    public void setMarkers(List<MapMarkerBean> markerBeans) {
        removeFromMap();
        this.markerBeans = markerBeans;
        addToMap();
    }

    private void removeFromMap() {
        for (Marker marker : markers) {
            if (marker != null) {
                marker.remove();
            }
        }
        markers.clear();
        selectedIndex = -1;
    }

    /**
     * The index of the marker, which is its bean's index; -1 for a marker not of this overlay
     * (such as the user's own position).
     */
    public int getMarkerIndex(Marker marker) {
        return markers.indexOf(marker);
    }

    public void selectMarker(int index) {
        if (selectedIndex >= 0 && selectedIndex < markers.size() && markers.get(selectedIndex) != null) {
            markers.get(selectedIndex).setIcon(icon(markerBeans.get(selectedIndex).getDeviceID() == deviceId));
        }
        selectedIndex = index;
        if (index >= 0 && index < markers.size() && markers.get(index) != null) {
            markers.get(index).setIcon(icon(true));
        }
    }

    private BitmapDescriptor icon(boolean selected) {
        return BitmapDescriptorFactory.defaultMarker(selected ? BitmapDescriptorFactory.HUE_RED : BitmapDescriptorFactory.HUE_AZURE);
    }
}
