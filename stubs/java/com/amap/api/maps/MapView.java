package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// Stand-in for AMap's 3D MapView, which needs native renderers and AMap's tiles: a plain view whose
// AMap keeps what is drawn on it.
public class MapView extends FrameLayout {
    private final AMap map = new AMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /** Nothing is rendered, so there is nothing to resume, pause or save. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Releases what was drawn on the map. */
    public void onDestroy() {
        map.clear();
    }

    public AMap getMap() {
        return map;
    }
}
