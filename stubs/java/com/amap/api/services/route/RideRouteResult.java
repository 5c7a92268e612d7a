package com.amap.api.services.route;

// Stand-in for AMap's RideRouteResult; only driving routes are computed here.
public class RideRouteResult {
}
