// Plain stand-in for the Baidu location SDK (not served by the registry): one location result as
// the stand-in LocationClient builds it from Android's last known location.
package com.baidu.location;

public class BDLocation {

    /** Fix from the GPS provider. */
    public static final int TypeGpsLocation = 61;
    /** No fix could be had (no provider knows a location, or location permission is missing). */
    public static final int TypeCriteriaException = 62;
    /** Fix from the network provider. */
    public static final int TypeNetWorkLocation = 161;

    private double latitude;
    private double longitude;
    private float radius;
    private float direction;
    private String coorType;
    private String time;
    private int locType = TypeCriteriaException;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /** Heading in degrees, 0 when unknown. */
    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    /** "bd09ll", "gcj02" or "wgs84": the system the latitude and longitude are given in. */
    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** Time of the fix, "yyyy-MM-dd HH:mm:ss". */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    @Override
    public String toString() {
        return "BDLocation(locType=" + locType + ", latitude=" + latitude + ", longitude=" + longitude
                + ", radius=" + radius + ", coorType=" + coorType + ", time=" + time + ")";
    }
}
