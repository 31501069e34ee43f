// Stand-in for AMap location SDK's com.amap.api.location.AMapLocationClient (location service).
// The served location 11.1.001 jar's constructors throw checked exceptions the app's code does not
// catch, and it needs AMap's servers for a fix. Here the device position is the one a test sets
// with setTestLocation(); without one, each start reports error 13 (no fix).
// Each startLocation() delivers one fix on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    /** The device's position: latitude, longitude, city, address; null when none is known. */
    private static Object[] testLocation;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable deliverFix = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            // One fix per start; a once-location client stops after it.
            if (option.onceLocation) {
                started = false;
            }
            if (listener != null) {
                listener.onLocationChanged(currentFix());
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(deliverFix);
        handler.post(deliverFix);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(deliverFix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation currentFix() {
        Object[] known = testLocation;
        AMapLocation fix = new AMapLocation("lbs");
        fix.setTime(System.currentTimeMillis());
        if (known == null) {
            fix.setErrorCode(13);
            fix.setErrorInfo("定位失败，没有可用的定位信息");
            return fix;
        }
        fix.setLatitude((Double) known[0]);
        fix.setLongitude((Double) known[1]);
        fix.setAccuracy(30f);
        if (option.needAddress) {
            fix.setCity((String) known[2]);
            fix.setAddress((String) known[3]);
        }
        return fix;
    }

    /** Test hook: the device is at this position from now on. */
    public static void setTestLocation(double latitude, double longitude, String city, String address) {
        testLocation = new Object[]{latitude, longitude, city, address};
    }

    /** Test hook: the device has no position any more. */
    public static void clearTestLocation() {
        testLocation = null;
    }
}
