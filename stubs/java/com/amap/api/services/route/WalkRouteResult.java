package com.amap.api.services.route;

// Stand-in for AMap's WalkRouteResult; only driving routes are computed here.
public class WalkRouteResult {
}
