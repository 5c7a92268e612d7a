/*
 * Draws a driving route on an AMap map and keeps handles to everything it adds. addToMap places
 * the route line and markers, removeFromMap takes them off again, and zoomToSpan fits the camera
 * to the route. The path, the end points and the via points are fixed at construction.
 */
package com.quanolix.base.utils.amap;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层：起点、终点（和途经点）标记，加上路线的折线；zoomToSpan 让地图显示整条路线。
 */
public class DrivingRouteOverLay {
    private final Context context;
    private final AMap aMap;
    private final DrivePath drivePath;
    private final LatLng start;
    private final LatLng end;
    private final List<LatLonPoint> throughPoints;
    /**
     * Everything addToMap added, kept so removeFromMap can take it off; calling addToMap twice
     * without removing draws the route twice.
     */
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> lines = new ArrayList<>();
    /**
     * Read only inside addToMap, so it has to be set before that call to have any effect.
     */
    private boolean nodeIconVisible = true;

    public DrivingRouteOverLay(Context context, AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint end, List<LatLonPoint> throughPoints) {
        this.context = context;
        this.aMap = aMap;
        this.drivePath = path;
        this.start = toLatLng(start);
        this.end = toLatLng(end);
        this.throughPoints = throughPoints;
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * 是否显示每段路的起点标记。
     */
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    public void addToMap() {
        List<LatLng> points = new ArrayList<>();
        for (DriveStep step : drivePath.getSteps()) {
            // Each step with points gets a marker at its first point, and the points of all steps
            // are joined in order into one polyline.
            if (nodeIconVisible && !step.getPolyline().isEmpty()) {
                markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(step.getPolyline().get(0)))));
            }
            for (LatLonPoint point : step.getPolyline()) {
                points.add(toLatLng(point));
            }
        }
        // The line is 6 dp wide, converted to pixels: 18 px at density 3.
        lines.add(aMap.addPolyline(new PolylineOptions().addAll(points).width(6 * context.getResources().getDisplayMetrics().density)));
        if (throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(point)).title("途经点")));
            }
        }
        markers.add(aMap.addMarker(new MarkerOptions().position(start).title("起点")));
        markers.add(aMap.addMarker(new MarkerOptions().position(end).title("终点")));
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline line : lines) {
            line.remove();
        }
        // Clears the lists after removal, so a later addToMap starts fresh.
        markers.clear();
        lines.clear();
    }

    public void zoomToSpan() {
        // The bounds take start, end and the path's own points; via points are not included.
        LatLngBounds.Builder builder = LatLngBounds.builder().include(start).include(end);
        for (DriveStep step : drivePath.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                builder.include(toLatLng(point));
            }
        }
        // 50 dp of padding, 150 px at density 3, keeps the outermost points off the map edges.
        int padding = (int) (50 * context.getResources().getDisplayMetrics().density);
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
    }
}
