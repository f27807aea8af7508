/*
 * Carries one WGS84 position as boxed longitude and latitude, readable only through getters.
 * toString lists longitude before latitude.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common;

import java.io.Serializable;

/**
 * 坐标点VO（WGS84经纬度）
 *
 *
 */
public class PointVO implements Serializable {
    /**
     * Example: lon 114.3 with a null lat prints "PointVO [lon=114.3, ]", while lat 30.5 alone
     * prints "PointVO [lat=30.5]".
     */
    @Override
    public String toString() {
        // Null fields are skipped, so an empty point prints as "PointVO []".
        return "PointVO [" + (lon != null ? "lon=" + lon + ", " : "") + (lat != null ? "lat=" + lat : "") + "]";
    }

    /**
     * 纬度
     */
    public Double getLat() {
        return lat;
    }

    /**
     * 经度
     */
    public Double getLon() {
        return lon;
    }

    /**
     * 版本号
     */
    private static final long serialVersionUID = 5702354696558370644L;

    /**
     * Boxed, so either coordinate may be null; unboxing a null one throws NullPointerException.
     */
    private Double lon;
    /**
     * Boxed like lon, so it may be null too.
     */
    private Double lat;
}
