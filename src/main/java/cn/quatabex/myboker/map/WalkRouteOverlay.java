package cn.quatabex.myboker.map;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a walking path: one line per step, and a marker at the end point. The start is shown by
 * the marker attached with attachMarker (the user's position).
 */
public class WalkRouteOverlay {
    private static final int ROUTE_COLOR = Color.argb(255, 6, 185, 136);
    private static final float ROUTE_WIDTH = 18f;
    private final AMap aMap;
    private final WalkPath walkPath;
    private final LatLng startPoint;
    private final LatLng endPoint;
    /**
     * 路线的各段折线
     */
    public List<Polyline> polylines = new ArrayList<>();

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath walkPath, LatLonPoint start, LatLonPoint end) {
        this.aMap = aMap;
        this.walkPath = walkPath;
        this.startPoint = CoordinateConverter.toLatLng(start);
        this.endPoint = CoordinateConverter.toLatLng(end);
    }

    public void addToMap() {
        for (WalkStep step : walkPath.getSteps()) {
            PolylineOptions options = new PolylineOptions().color(ROUTE_COLOR).width(ROUTE_WIDTH);
            for (LatLonPoint point : step.getPolyline()) {
                options.add(CoordinateConverter.toLatLng(point));
            }
            polylines.add(aMap.addPolyline(options));
        }
        if (endPoint != null) {
            aMap.addMarker(new MarkerOptions().position(endPoint).title("终点")
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
        }
    }

    /**
     * The given marker stands for the route's start and is moved onto it; null is ignored.
     */
    public void attachMarker(Marker marker) {
        if (marker != null && startPoint != null) {
            marker.setPosition(startPoint);
        }
    }

    /**
     * Moves the camera so the whole route fits on screen.
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (startPoint != null) {
            builder.include(startPoint);
        }
        if (endPoint != null) {
            builder.include(endPoint);
        }
        for (WalkStep step : walkPath.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                builder.include(CoordinateConverter.toLatLng(point));
            }
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }
}
