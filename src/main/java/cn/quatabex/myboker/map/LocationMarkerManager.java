/*
 * Each orientation reading is dropped if it comes under 100 ms after the last turn or differs by
 * under 3 degrees from the stored heading; otherwise the heading, corrected for screen rotation,
 * is stored and the marker is rotated by 360 minus it. Headings are tracked even before setMarker,
 * so a marker set later turns on the next accepted reading.
 */
package cn.quatabex.myboker.map;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import com.amap.api.maps.model.Marker;

/**
 * Turns the user's location marker to the heading of the phone, from the orientation sensor.
 * start/stop register and unregister the sensor; the marker is set once it is on the map.
 */
public class LocationMarkerManager implements SensorEventListener {
    /**
     * 两次转动之间的最短间隔（毫秒）
     */
    private static final int SENSOR_INTERVAL = 100;
    private final Context context;
    private final SensorManager sensorManager;
    private final Sensor sensor;
    private Marker marker;
    private float angle;
    private long lastTime;

    public LocationMarkerManager(Context context) {
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Null when there is no sensor service or no orientation sensor; start then does nothing.
        sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    public void start() {
        if (sensor != null) {
            // Unregistering first keeps a second start from registering the listener twice.
            sensorManager.unregisterListener(this, sensor);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = System.currentTimeMillis();
        // lastTime is updated only after a turn, so the 100 ms count from the last turn: turned at
        // 1000, an event at 1050 is dropped.
        if (now - lastTime < SENSOR_INTERVAL) {
            return;
        }
        // values[0] is the heading from north; the screen's own rotation is added to it.
        float heading = (event.values[0] + screenRotation()) % 360;
        if (Math.abs(angle - heading) < 3.0f) {
            return;
        }
        angle = heading;
        if (marker != null) {
            // A heading of 30 sets a rotate angle of 330.
            marker.setRotateAngle(360 - angle);
        }
        lastTime = now;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private int screenRotation() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }
}
