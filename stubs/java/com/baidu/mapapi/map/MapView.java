// Plain stand-in for the Baidu map SDK (not served by the registry): a plain FrameLayout that
// draws no map. It holds one BaiduMap, which keeps the overlays and location data the app adds;
// a click on the view is passed to the map's click listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public BaiduMap getMap() {
        return map;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        map.performMapClick();
        return handled;
    }

    /** Lifecycle calls the real view needs; there is no engine here to pause or free. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
