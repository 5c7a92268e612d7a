package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

// Stand-in for AMap's CameraUpdate: the area the map is to show, with a padding in px.
public class CameraUpdate {
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLngBounds bounds, int padding) {
        this.bounds = bounds;
        this.padding = padding;
    }
}
