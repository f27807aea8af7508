// Plain stand-in for the Baidu map SDK (not served by the registry): what BaiduMap.addOverlay
// hands back; remove() takes the overlay off the map it was added to.
package com.baidu.mapapi.map;

public final class Overlay {

    private final BaiduMap map;
    private final OverlayOptions options;

    Overlay(BaiduMap map, OverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    public void remove() {
        map.removeOverlay(options);
    }
}
