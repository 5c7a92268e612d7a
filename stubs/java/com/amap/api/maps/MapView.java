package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

// Stand-in for AMap's 3D MapView (which needs native renderers and AMap's tiles): a plain view that draws
// the map's lines and markers, flat-projected into the camera's area, on a light background.
public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private double scale, centerLat, centerLng, cosLat;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFEEF2E6);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public AMap getMap() {
        return map;
    }

    /** Fits the camera's area (less its padding) into the view; false while there is no area to show. */
    private boolean project() {
        LatLngBounds b = map.getCameraBounds();
        if (b == null || getWidth() == 0) {
            return false;
        }
        int pad = map.getCameraPadding();
        centerLat = (b.northeast.latitude + b.southwest.latitude) / 2;
        centerLng = (b.northeast.longitude + b.southwest.longitude) / 2;
        cosLat = Math.cos(Math.toRadians(centerLat));
        double spanX = Math.max((b.northeast.longitude - b.southwest.longitude) * cosLat, 1e-9);
        double spanY = Math.max(b.northeast.latitude - b.southwest.latitude, 1e-9);
        scale = Math.min(Math.max(getWidth() - 2 * pad, 1) / spanX, Math.max(getHeight() - 2 * pad, 1) / spanY);
        return true;
    }

    private float x(LatLng p) {
        return (float) (getWidth() / 2.0 + (p.longitude - centerLng) * cosLat * scale);
    }

    private float y(LatLng p) {
        return (float) (getHeight() / 2.0 - (p.latitude - centerLat) * scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!project()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : map.getPolylines()) {
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            for (int i = 1; i < line.getPoints().size(); i++) {
                LatLng a = line.getPoints().get(i - 1), b = line.getPoints().get(i);
                canvas.drawLine(x(a), y(a), x(b), y(b), paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(12 * density);
        for (Marker marker : map.getMarkers()) {
            paint.setColor(Color.rgb(229, 57, 53));
            canvas.drawCircle(x(marker.getPosition()), y(marker.getPosition()), 6 * density, paint);
            if (marker.getTitle() != null) {
                paint.setColor(Color.rgb(51, 51, 51));
                canvas.drawText(marker.getTitle(), x(marker.getPosition()) + 8 * density, y(marker.getPosition()) + 4 * density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        if (project()) {
            for (Marker marker : map.getMarkers()) {
                if (Math.hypot(x(marker.getPosition()) - event.getX(), y(marker.getPosition()) - event.getY()) < 16 * density) {
                    map.onTap(marker, marker.getPosition());
                    return true;
                }
            }
            map.onTap(null, new LatLng(centerLat - (event.getY() - getHeight() / 2.0) / scale,
                    centerLng + (event.getX() - getWidth() / 2.0) / (cosLat * scale)));
        }
        return true;
    }
}
