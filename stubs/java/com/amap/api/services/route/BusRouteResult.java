package com.amap.api.services.route;

// Stand-in for AMap's BusRouteResult; only driving routes are computed here.
public class BusRouteResult {
}
