// Plain stand-in for the Baidu map SDK (not served by the registry): the coordinate types the app
// names when it sets up the map.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL,
    GCJ02
}
