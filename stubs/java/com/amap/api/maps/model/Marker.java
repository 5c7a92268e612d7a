package com.amap.api.maps.model;

// Stand-in for AMap's Marker: a point drawn on the map; remove() takes it off again.
public class Marker {
    private final LatLng position;
    private final String title;
    private final Runnable remover;

    public Marker(MarkerOptions options, Runnable remover) {
        this.position = options.position;
        this.title = options.title;
        this.remover = remover;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void remove() {
        remover.run();
    }
}
