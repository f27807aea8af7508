// Plain stand-in for the Baidu map SDK (not served by the registry): no tiles are drawn. The map
// keeps what the app gives it (overlays in a list, camera, my-location layer and its data) so the
// app's state can be read back, and its MapView reports a click on the view as a map click at the
// current centre.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    private final List<OverlayOptions> overlays = new ArrayList<>();
    private OnMapClickListener onMapClickListener;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationConfiguration myLocationConfiguration;
    private MyLocationData myLocationData;
    private MapStatus mapStatus = new MapStatus.Builder().build();

    BaiduMap() {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        this.myLocationConfiguration = configuration;
    }

    /** Kept as given (null clears it), like the real layer which ignores data while disabled. */
    public void setMyLocationData(MyLocationData data) {
        this.myLocationData = data;
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    /** A status without a centre keeps the current centre. */
    public void setMapStatus(MapStatusUpdate update) {
        MapStatus next = update.status;
        mapStatus = new MapStatus(next.target != null ? next.target : mapStatus.target, next.zoom);
    }

    /** No animation here: the change applies at once. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public Overlay addOverlay(OverlayOptions options) {
        overlays.add(options);
        return new Overlay(this, options);
    }

    void removeOverlay(OverlayOptions options) {
        overlays.remove(options);
    }

    public List<OverlayOptions> getOverlays() {
        return Collections.unmodifiableList(overlays);
    }

    public void clear() {
        overlays.clear();
    }

    /**
     * The listener always gets the current centre, or (0, 0) if no centre was ever set, whereas
     * the SDK's map passes the LatLng of the point that was tapped.
     */
    void performMapClick() {
        if (onMapClickListener != null) {
            LatLng centre = mapStatus.target != null ? mapStatus.target : new LatLng(0, 0);
            onMapClickListener.onMapClick(centre);
        }
    }
}
