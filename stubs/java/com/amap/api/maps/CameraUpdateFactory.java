package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

// Stand-in for AMap's CameraUpdateFactory.
public class CameraUpdateFactory {
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate();
    }
}
