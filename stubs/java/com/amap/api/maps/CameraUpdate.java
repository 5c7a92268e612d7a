package com.amap.api.maps;

// Stand-in for AMap's CameraUpdate: the plain map has no camera, so it carries nothing.
public class CameraUpdate {
}
