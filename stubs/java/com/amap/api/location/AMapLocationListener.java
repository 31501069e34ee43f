// Stand-in for AMap location SDK's com.amap.api.location.AMapLocationListener (served jar 11.1.001 does not fit the app's calls; see AMapLocationClient).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
