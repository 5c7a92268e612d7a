package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

// Stand-in for AMap's CameraUpdate: the area the map is to show.
public class CameraUpdate {
    final LatLngBounds bounds;

    CameraUpdate(LatLngBounds bounds, int padding) {
        this.bounds = bounds;
    }
}
