// Stand-in for AMap search SDK's com.amap.api.services.core.LatLonPoint (served search 9.7.1 does not fit the app's calls; see route.RouteSearch).
package com.amap.api.services.core;

public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
