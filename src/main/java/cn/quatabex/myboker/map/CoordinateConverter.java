/*
 * Stateless static helpers that copy latitude and longitude between the map and search-service
 * point types.
 */
package cn.quatabex.myboker.map;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * 地图坐标（LatLng）与搜索服务坐标（LatLonPoint）之间的转换；null 转换为 null。
 */
public class CoordinateConverter {

    public static LatLonPoint toLatLonPoint(LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        // Only the two coordinates are copied; a new object is returned on each call.
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    public static LatLng toLatLng(LatLonPoint point) {
        if (point == null) {
            return null;
        }
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
