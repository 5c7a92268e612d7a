package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

// Stand-in for AMap's Polyline: a line drawn on the map; remove() takes it off again.
public class Polyline {
    private final List<LatLng> points;
    private final Runnable remover;

    public Polyline(PolylineOptions options, Runnable remover) {
        this.points = new ArrayList<>(options.points);
        this.remover = remover;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void remove() {
        remover.run();
    }
}
