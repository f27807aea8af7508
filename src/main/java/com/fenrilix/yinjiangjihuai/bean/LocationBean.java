/*
 * Holds one location reading: longitude, latitude, direction and accuracy radius. It is serialised
 * as JSON for a web page. Only latitude and longitude have accessors; direction and radius are set
 * only through the four-argument constructor.
 */
package com.fenrilix.yinjiangjihuai.bean;

/**
 * 定位信息：经纬度、方向及精度。It goes to the web page as JSON, so the field names are the keys
 * the page reads. The no-argument constructor leaves every value null (no fix yet).
 */
public class LocationBean {
    /**
     * Boxed types, so an absent value stays null in the JSON rather than becoming 0.
     */
    private Double longitude;
    private Double latitude;
    /**
     * 方向（度）
     */
    private Float direction;
    /**
     * 精度半径（米）
     */
    private Float radius;

    /**
     * Longitude comes first.
     */
    public LocationBean(Double longitude, Double latitude, Float direction, Float radius) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.direction = direction;
        this.radius = radius;
    }

    public LocationBean() {
    }

    @Override
    public String toString() {
        // Prints every field, including null ones, for logging.
        return "LocationBean(longitude=" + this.longitude + ", latitude=" + this.latitude + ", direction=" + this.direction + ", radius=" + this.radius + ")";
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
