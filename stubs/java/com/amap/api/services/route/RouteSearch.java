// Stand-in for AMap search SDK's com.amap.api.services.route.RouteSearch (route planning service).
// The served search 9.7.1 jar's constructor throws a checked exception the app's code does not
// catch, and it plans on AMap's servers. Here a walking route is computed from the two points
// given: one straight step, its great-circle length, walked at 1.2 m/s. Answers come on the main
// thread with AMap's codes: 1000 success, 1901 missing point, 3003 points too far apart to walk.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each calculateWalkRouteAsyn posts one task to the main looper, and the listener is read when
 * that task runs, so a call made with no listener is dropped; the query's mode is stored and never
 * read. Example: two points on the equator one degree of longitude apart are about 111,320 m apart
 * by haversine, which is past the 100 km cap, so the answer is 3003. At 600 m the answer is 1000,
 * with 600/1.2 = 500 s.
 */
public class RouteSearch {
    private static final double EARTH_RADIUS_M = 6378137.0;
    private static final double WALK_SPEED_M_PER_S = 1.2;
    private static final double MAX_WALK_M = 100000.0;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
        this.context = context;
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateWalkRouteAsyn(final WalkRouteQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                FromAndTo fromAndTo = query == null ? null : query.getFromAndTo();
                if (fromAndTo == null || fromAndTo.getFrom() == null || fromAndTo.getTo() == null) {
                    listener.onWalkRouteSearched(null, 1901);
                    return;
                }
                LatLonPoint from = fromAndTo.getFrom();
                LatLonPoint to = fromAndTo.getTo();
                double distance = distance(from, to);
                if (distance > MAX_WALK_M) {
                    listener.onWalkRouteSearched(null, 3003);
                    return;
                }
                long duration = Math.round(distance / WALK_SPEED_M_PER_S);
                WalkStep step = new WalkStep(Arrays.asList(from, to), (float) distance, duration);
                List<WalkPath> paths = new ArrayList<WalkPath>();
                paths.add(new WalkPath((float) distance, duration, Arrays.asList(step)));
                listener.onWalkRouteSearched(new WalkRouteResult(from, to, paths), 1000);
            }
        });
    }

    /** Great-circle distance in metres (haversine). */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
