package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

// Stand-in for AMap's Polyline: a line drawn on the map; remove() takes it off again.
public class Polyline {
    private final List<LatLng> points;
    private final float width;
    private final int color;
    private final Runnable remover;

    public Polyline(PolylineOptions options, Runnable remover) {
        this.points = new ArrayList<>(options.points);
        this.width = options.width;
        this.color = options.color;
        this.remover = remover;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public void remove() {
        remover.run();
    }
}
