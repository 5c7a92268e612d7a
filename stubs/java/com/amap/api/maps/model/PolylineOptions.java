package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

// Stand-in for AMap's PolylineOptions: the points of a line (the plain map draws nothing, so no style is kept).
public class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();

    public PolylineOptions addAll(Iterable<LatLng> latLngs) {
        for (LatLng latLng : latLngs) {
            points.add(latLng);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }
}
