/*
 * Holds a longitude/latitude pair with boxed values, so "no position yet" is both values null
 * rather than 0,0.
 */
package com.fenrilix.yinjiangjihuai.bean;

/**
 * 经纬度坐标。The no-argument constructor leaves both values null, which LocationUtils returns
 * when there is no fix yet.
 */
public class Position {
    /**
     * Longitude is stored and constructed first, while the GpsCoordinateUtils methods take
     * latitude first, so callers must swap the order when passing between them.
     */
    private Double longitude;
    private Double latitude;

    /**
     * Longitude comes first.
     */
    public Position(Double longitude, Double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public Position() {
    }

    @Override
    public String toString() {
        return "Position(longitude=" + this.getLongitude() + ", latitude=" + this.getLatitude() + ")";
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
