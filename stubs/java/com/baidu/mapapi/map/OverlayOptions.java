// Plain stand-in for the Baidu map SDK (not served by the registry): base of what can be added to
// a BaiduMap; the map only keeps the options it was given.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
