package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

// Stand-in for AMap's DriveStep: one leg of a driving path and the points it follows.
public class DriveStep {
    private final List<LatLonPoint> polyline;

    DriveStep(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
