package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// Stand-in for AMap's RouteSearch (whose planning runs in AMap's cloud): a driving route is the straight
// legs from the start through the pass-by points to the target, its length the sum of their great-circle
// distances; the listener gets it on the main thread with code 1000 (success).
public class RouteSearch {
    private static final double EARTH_RADIUS = 6371008.8;
    private final Handler main;
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
        main = new Handler(context.getMainLooper());
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        // Points are copied now: callers may change theirs afterwards.
        List<LatLonPoint> points = new ArrayList<>();
        points.add(copy(query.fromAndTo.from));
        if (query.passedBy != null) {
            for (LatLonPoint p : query.passedBy) {
                points.add(copy(p));
            }
        }
        points.add(copy(query.fromAndTo.to));
        List<DriveStep> steps = new ArrayList<>();
        double distance = 0;
        for (int i = 1; i < points.size(); i++) {
            steps.add(new DriveStep(Arrays.asList(points.get(i - 1), points.get(i))));
            distance += distance(points.get(i - 1), points.get(i));
        }
        final DriveRouteResult result = new DriveRouteResult(
                Collections.singletonList(new DrivePath((float) distance, steps)), points.get(0), points.get(points.size() - 1));
        main.post(() -> {
            if (listener != null) {
                listener.onDriveRouteSearched(result, 1000);
            }
        });
    }

    private static LatLonPoint copy(LatLonPoint p) {
        return new LatLonPoint(p.getLatitude(), p.getLongitude());
    }

    /** Great-circle (haversine) distance in metres. */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.getLatitude())) * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;
        final List<LatLonPoint> passedBy;

        /** mode, avoidPolygons and avoidRoad change nothing for straight legs. */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy, List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.passedBy = passedBy;
        }

        /** Straight legs take no ferry either way. */
        public void setUseFerry(boolean useFerry) {
        }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }
}
