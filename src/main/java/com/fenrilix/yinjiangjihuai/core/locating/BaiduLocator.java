/*
 * Wraps the Baidu location SDK in a process-wide singleton that keeps only the most recent fix.
 * Callers run init with a Context first, then startLocating. The client then reports repeatedly in
 * bd09ll coordinates, and each report lands in the inner listener. The listener stores the fix and
 * posts an empty LocatingChangeMessageEvent on the default EventBus, so subscribers read the fix
 * back through getLatestLocation or getMyLocationData because the event carries no data.
 */
package com.fenrilix.yinjiangjihuai.core.locating;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MyLocationData;
import com.fenrilix.yinjiangjihuai.core.eventbus.message.event.LocatingChangeMessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 定位的帮助类
 */
public final class BaiduLocator {
    private static final String TAG = BaiduLocator.class.getSimpleName();

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile BaiduLocator uniqueInstance = null;
    private BaiduLocator() {}
    public static BaiduLocator getInstance() {
        if (uniqueInstance == null) {
            synchronized (BaiduLocator.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new BaiduLocator();
                }
            }
        }
        return uniqueInstance;
    }


    private LocationClient mBDLocationClient = null;
    private MyBDLoactionListener mBDLocationListener = new MyBDLoactionListener();

    /**
     * Must run before startLocating, stopLocating and requestLocation, which all do nothing while
     * the client is null; returns this so startLocating can be chained.
     */
    public BaiduLocator init(Context context) {
        mBDLocationClient = new LocationClient(context);
        // 注册定位监听
        mBDLocationClient.registerLocationListener(new MyBDLoactionListener());

        // The 5000 ms scan span set below makes the client keep reporting rather than locate once,
        // so after startLocating the listener is called about every 5 s.
        LocationClientOption option = new LocationClientOption();
        // 设置定位模式：高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 设置返回经纬度坐标类型
        option.setCoorType("bd09ll");
        // 设置发起定位请求的间隔，单位ms
        option.setScanSpan(5000);
        // 设置使用gps
        option.setOpenGps(true);
        // 设置当GPS有效时按照1S/1次频率输出GPS结果
        option.setLocationNotify(true);
        // 设置在stop的时候杀死定位SDK所在的进程
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        // 设置WiFi缓存的有效期，单位ms
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        // 设置过滤GPS仿真结果
        option.setEnableSimulateGps(false);
        // 需将配置好的LocationClientOption对象，通过setLocOption方法传递给LocationClient对象使用
        mBDLocationClient.setLocOption(option);

        return this;
    }

    /**
     * The immediate requestLocation is sent only if isStarted already returns true right after
     * start(); otherwise the first result comes from the periodic scan.
     */
    public void startLocating() {
        if (mBDLocationClient != null) {
            mBDLocationClient.start();

            // 启动成功后立即请求一次定位
            if (mBDLocationClient.isStarted()) {
                mBDLocationClient.requestLocation();
            }
        }
    }

    /**
     * Does nothing unless init ran and the client is running, so calling it early or twice has no
     * effect.
     */
    public void stopLocating() {
        if (mBDLocationClient != null && mBDLocationClient.isStarted()) {
            mBDLocationClient.stop();
        }
    }

    public void requestLocation() {
        if (mBDLocationClient != null && mBDLocationClient.isStarted()) {
            mBDLocationClient.requestLocation();
        }
    }

    /**
     * 定位SDK监听类
     */
    public class MyBDLoactionListener extends BDAbstractLocationListener {
        public MyBDLoactionListener() { }

        /**
         * 定位请求回调接口
         * @param location 定位结果
         */
        @Override
        public void onReceiveLocation(BDLocation location) {

            // 没有定位结果时不处理
            if (location == null) {
                return;
            }
            // Stored before the event is posted, so subscribers that call getLatestLocation in
            // response see this fix.
            latestLocation = location;

            double latitude = location.getLatitude();
            double longtitude = location.getLongitude();
            double accuracy = location.getRadius();
            String coorType = location.getCoorType();
            int errorCode = location.getLocType();

            Log.d(TAG, "百度定位 => 纬度：" + latitude + " 经度：" + longtitude);
            EventBus.getDefault().post(new LocatingChangeMessageEvent());
        }
    }

    private BDLocation latestLocation;

    /**
     * Returns null until the first callback has stored a fix, so callers must handle null.
     */
    public MyLocationData getMyLocationData() {
        if (latestLocation == null) {
            return null;
        }
        // The SDK's radius becomes the accuracy value, and the direction, latitude and longitude
        // are copied from the same stored fix.
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(latestLocation.getRadius())
                .direction(latestLocation.getDirection())
                .latitude(latestLocation.getLatitude())
                .longitude(latestLocation.getLongitude())
                .build();
        return locData;
    }

    public BDLocation getLatestLocation() {
        return latestLocation;
    }
}
