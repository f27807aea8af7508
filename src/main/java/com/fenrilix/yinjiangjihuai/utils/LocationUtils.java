/*
 * Reads the most recent fix cached by `BaiduLocator` and returns it as a `Position` or
 * `LocationBean`. When there is no fix yet, each method returns an empty object. Otherwise the
 * Baidu longitude and latitude are used directly. Only the `WGS84` choice triggers a conversion
 * through `GpsCoordinateUtils`; `BD09` and `GCJ02` return the values as Baidu reports them.
 */
package com.fenrilix.yinjiangjihuai.utils;

import com.baidu.location.BDLocation;
import com.fenrilix.yinjiangjihuai.bean.LocationBean;
import com.fenrilix.yinjiangjihuai.bean.Position;
import com.fenrilix.yinjiangjihuai.core.locating.BaiduLocator;

public final class LocationUtils {

    /**
     * Only the `coordinate == WGS84` checks use this enum; the `code` strings sit behind a private
     * getter and are not read here.
     */
    public enum Coordinate {
        WGS84("WGS-84"),
        BD09("BD-09"),
        GCJ02("GCJ02");

        private Coordinate(String code) {
            this.code = code;
        }

        private String code;

        private String getCode() {
            return code;
        }
    }

    /**
     * 获取BD09定位经纬度
     */
    public static Position getLatestLocation() {
        BDLocation location = BaiduLocator.getInstance().getLatestLocation();
        // `Position` takes longitude first, then latitude.
        return location == null ? new Position() : new Position(location.getLongitude(), location.getLatitude());
    }

    /**
     * 获取坐标定位经纬度
     */
    public static Position getLatestLocation(Coordinate coordinate) {
        BDLocation baiduLocation = BaiduLocator.getInstance().getLatestLocation();
        if (baiduLocation == null) {
            return new Position();
        } else {
            Position position = new Position(baiduLocation.getLongitude(), baiduLocation.getLatitude());
            if (coordinate == Coordinate.WGS84) {
                // Takes latitude first and returns {latitude, longitude}, as the index reads below
                // show.
                double[] originLocation = GpsCoordinateUtils.calBD09toWGS84(baiduLocation.getLatitude(), baiduLocation.getLongitude());
                position.setLatitude(originLocation[0]);
                position.setLongitude(originLocation[1]);
            }
            return position;
        }
    }

    /**
     * 获取坐标定位经纬度及方向、精度
     */
    public static LocationBean getLatestLocationWithDirection(Coordinate coordinate) {
        BDLocation baiduLocation = BaiduLocator.getInstance().getLatestLocation();
        if (baiduLocation == null) {
            return new LocationBean();
        } else {
            // Direction and radius are copied unchanged; only latitude and longitude are converted
            // for `WGS84`.
            LocationBean position = new LocationBean(baiduLocation.getLongitude(), baiduLocation.getLatitude(), baiduLocation.getDirection(), baiduLocation.getRadius());
            if (coordinate == Coordinate.WGS84) {
                double[] originLocation = GpsCoordinateUtils.calBD09toWGS84(baiduLocation.getLatitude(), baiduLocation.getLongitude());
                position.setLatitude(originLocation[0]);
                position.setLongitude(originLocation[1]);
            }
            return position;
        }
    }
}
