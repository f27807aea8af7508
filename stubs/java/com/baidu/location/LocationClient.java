// Plain stand-in for the Baidu location SDK (not served by the registry): no Baidu service is
// asked. start() and requestLocation() report what Android's LocationManager already knows (the
// newer of the GPS and network providers' last known locations) to the registered listeners, on
// the main thread. The WGS-84 fix is converted to the option's coordinate type ("bd09ll" or
// "gcj02", inside China only, as the real SDK does). When no provider knows a location, or the
// location permission is missing, a BDLocation with locType TypeCriteriaException (62) and
// latitude/longitude 0 is reported. There is no periodic scanning: the scan span is ignored.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    /**
     * The Baidu SDK keeps reporting at the option's scan span when that is 1000 ms or more, and
     * reports once when it is 0. Here each start() posts exactly one report, whatever the span.
     */
    public void start() {
        started = true;
        postReport();
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void requestLocation() {
        if (started) {
            postReport();
        }
    }

    private void postReport() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A stop() before the report runs drops it, as a stopped client reports nothing.
                if (!started) {
                    return;
                }
                BDLocation location = readLocation();
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    private BDLocation readLocation() {
        Location best = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) {
                if (option.isOpenGps()) {
                    best = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }
                Location network = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (network != null && (best == null || network.getTime() > best.getTime())) {
                    best = network;
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            best = null;
        }

        BDLocation result = new BDLocation();
        String coorType = option.getCoorType() == null ? "gcj02" : option.getCoorType().toLowerCase(Locale.ROOT);
        result.setCoorType(coorType);
        if (best == null) {
            result.setLocType(BDLocation.TypeCriteriaException);
            result.setTime(format(System.currentTimeMillis()));
            return result;
        }
        double[] latLon = convert(best.getLatitude(), best.getLongitude(), coorType);
        result.setLatitude(latLon[0]);
        result.setLongitude(latLon[1]);
        result.setRadius(best.hasAccuracy() ? best.getAccuracy() : 0f);
        result.setDirection(best.hasBearing() ? best.getBearing() : 0f);
        result.setTime(format(best.getTime()));
        result.setLocType(LocationManager.GPS_PROVIDER.equals(best.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        return result;
    }

    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    // ---- WGS-84 -> GCJ-02 -> BD-09 (the published conversion formulas) ----

    private static double[] convert(double lat, double lon, String coorType) {
        boolean toGcj = "gcj02".equals(coorType) || "bd09ll".equals(coorType);
        if (!toGcj || lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return new double[]{lat, lon};
        }
        double a = 6378245.0;
        double ee = 0.00669342162296594323;
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = 1 - ee * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * Math.PI);
        double gcjLat = lat + dLat;
        double gcjLon = lon + dLon;
        if (!"bd09ll".equals(coorType)) {
            return new double[]{gcjLat, gcjLon};
        }
        double xPi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(gcjLon * gcjLon + gcjLat * gcjLat) + 0.00002 * Math.sin(gcjLat * xPi);
        double theta = Math.atan2(gcjLat, gcjLon) + 0.000003 * Math.cos(gcjLon * xPi);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
