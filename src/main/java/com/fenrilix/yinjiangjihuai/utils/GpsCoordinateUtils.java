/*
 * Converts coordinates between WGS84 and BD09 by passing through GCJ02. The WGS84 leg adds or
 * removes the GCJ02 offset computed by delta, which builds raw offsets from transformLat and
 * transformLon and scales them to degrees with the ellipsoid constants. The BD09 leg is a
 * polar-coordinate perturbation plus a fixed shift, with its exact inverse in bd09ToGcj02.
 * outOfChina switches the GCJ02 step off for points outside a latitude/longitude rectangle, while
 * the BD09 step is always applied. Each public method runs the two legs in opposite order, so a
 * point converted there and back returns close to, but not exactly at, its start.
 */
package com.fenrilix.yinjiangjihuai.utils;

/**
 * 坐标系转换：WGS84（GPS）、GCJ02（国测局）与BD09（百度）之间的换算。
 * Every method takes latitude first and returns {latitude, longitude}. Points outside China are
 * not offset by GCJ02, so they pass through that step unchanged.
 */
public final class GpsCoordinateUtils {

    private static final double PI = Math.PI;
    /**
     * Used as the angle scale inside the BD09 sine and cosine perturbations.
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;
    /**
     * Krasovsky 1940 ellipsoid: semi-major axis and eccentricity squared.
     */
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    private GpsCoordinateUtils() {
    }

    /**
     * WGS84 转 BD09
     *
     * @param lat WGS84纬度
     * @param lon WGS84经度
     * @return {BD09纬度, BD09经度}
     */
    public static double[] calWGS84toBD09(double lat, double lon) {
        // WGS84 goes to GCJ02 first, because BD09 is defined on top of GCJ02 coordinates.
        double[] gcj02 = wgs84ToGcj02(lat, lon);
        return gcj02ToBd09(gcj02[0], gcj02[1]);
    }

    /**
     * BD09 转 WGS84
     *
     * @param lat BD09纬度
     * @param lon BD09经度
     * @return {WGS84纬度, WGS84经度}
     */
    public static double[] calBD09toWGS84(double lat, double lon) {
        // The steps run in reverse order: the BD09 step is removed first, then the GCJ02 offset.
        double[] gcj02 = bd09ToGcj02(lat, lon);
        return gcj02ToWgs84(gcj02[0], gcj02[1]);
    }

    private static double[] wgs84ToGcj02(double lat, double lon) {
        // Outside the rectangle no offset is added, so such a point comes back unchanged in the
        // GCJ02 step.
        if (outOfChina(lat, lon)) {
            return new double[]{lat, lon};
        }
        double[] d = delta(lat, lon);
        return new double[]{lat + d[0], lon + d[1]};
    }

    /**
     * The inverse of the GCJ02 offset has no closed form; subtracting the offset computed at the
     * GCJ02 point is accurate to a few metres.
     */
    private static double[] gcj02ToWgs84(double lat, double lon) {
        if (outOfChina(lat, lon)) {
            return new double[]{lat, lon};
        }
        double[] d = delta(lat, lon);
        return new double[]{lat - d[0], lon - d[1]};
    }

    private static double[] gcj02ToBd09(double lat, double lon) {
        // Treats (lon, lat) as a point in the plane, perturbs its radius and angle slightly, then
        // adds a fixed shift of 0.006 to latitude and 0.0065 to longitude.
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * X_PI);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }

    private static double[] bd09ToGcj02(double lat, double lon) {
        // Removes the fixed shift before undoing the polar perturbation, the exact reverse of
        // gcj02ToBd09.
        double x = lon - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }

    /**
     * GCJ02 相对 WGS84 的偏移量 {纬度偏移, 经度偏移}
     */
    private static double[] delta(double lat, double lon) {
        // Both polynomials are evaluated relative to 105° longitude and 35° latitude, not to raw
        // degrees.
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Converts the raw offsets to degrees: the latitude offset is divided by the meridian
        // radius of curvature a(1−e²)/(1−e²sin²φ)^1.5, and the longitude offset by the parallel's
        // radius (a/√(1−e²sin²φ))·cosφ, each scaled by π/180.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * PI);
        return new double[]{dLat, dLon};
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }

    private static boolean outOfChina(double lat, double lon) {
        // A plain rectangle test, so any point inside the box is offset whatever country it lies
        // in.
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }
}
