/*
 * Shows a Baidu map with the device's own location, the outlines of gate areas and the latest ship
 * position. Gate areas load once and retry on failure, while the ship position is reloaded by a
 * runnable that re-posts itself every refreshShipLocationTimerDelay seconds; pausing stops it and
 * resuming restarts it. Both loaders convert WGS84 coordinates to BD09, store them in gateAreaData
 * and shipPosition, and call drawAll, which clears the map and redraws from both fields, so either
 * result can arrive first without hiding the other. Own-location data comes from the shared
 * BaiduLocator, started in onStart and stopped in onStop.
 */
package com.fenrilix.yinjiangjihuai.app.ui.map;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.GateAreaVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.PointVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.core.locating.BaiduLocator;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.common.IShipLockService;
import com.fenrilix.yinjiangjihuai.core.service.common.IShipService;
import com.fenrilix.yinjiangjihuai.constant.Constants;
import com.fenrilix.yinjiangjihuai.databinding.ActivityMapLocatingBinding;
import com.fenrilix.yinjiangjihuai.utils.GisUtils;
import com.fenrilix.yinjiangjihuai.utils.GpsCoordinateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位页面
 */
@Route(path = PathCenter.UI.Map.LOCATING)
public class LocatingActivity extends BaseActivity implements BaiduMap.OnMapClickListener {

    /**
     * Tag passed to Logger when starting the locator fails.
     */
    public static final String TAG = LocatingActivity.class.getName();

    MapView mapView;
    TextView backTV;
    ImageView locatingIV;
    ImageView locatingShipIV;

    IShipService shipService;

    IShipLockService shipLockService;

    private ActivityMapLocatingBinding binding;

    private BaiduMap baiduMap;
    /**
     * One vertex list per gate area, in BD09; replaced as a whole on each successful load and read
     * only by drawGateArea.
     */
    private List<List<LatLng>> gateAreaData;
    /**
     * Last known ship position in BD09; stays null until the first successful load, so until then
     * drawShip draws nothing and centring on the ship does nothing.
     */
    private LatLng shipPosition;

    /**
     * 定时器，每30秒刷新一次船位置
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Delay in seconds. startRefreshShipLocationTimer overwrites it, so onResume and the runnable
     * reuse the last delay given.
     */
    private int refreshShipLocationTimerDelay = 30;
    /** The retry of a failed ship location call; at most one waits, and it stops with the timer. */
    private final Handler shipLocationRetryHandler = new Handler(Looper.getMainLooper());
    /** The retry of a failed gate area call; it goes on while paused and ends at destroy. */
    private final Handler gateAreaRetryHandler = new Handler(Looper.getMainLooper());
    /**
     * Loads the ship position without centring, then re-posts itself, which makes the refresh
     * repeat; removing it from handler breaks the chain.
     */
    private Runnable refreshShipLocationRunner = new Runnable() {
        @Override
        public void run() {
            displayShipLocation(false);
            startRefreshShipLocationTimer(refreshShipLocationTimerDelay);
        }
    };

    @Override
    protected View getBindingView() {
        // The binding is kept so bindView can read the views from it.
        binding = ActivityMapLocatingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        mapView = binding.mvMap;
        backTV = binding.tvBack;
        locatingIV = binding.ivLocating;
        locatingShipIV = binding.ivLocatingShip;

        // The activity is the listener for all three views; onClick tells them apart by comparing
        // the clicked view.
        backTV.setOnClickListener(this);
        locatingIV.setOnClickListener(this);
        locatingShipIV.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        ARouter.getInstance().inject(this);
        // The permission request does not block, so the map is set up before the user answers.
        requirePermission();

        this.initBaiduMap();
    }

    @Override
    protected void initData() {
        super.initData();
        this.displayAllGateArea();
        this.displayShipLocation(false);
        // Starts the first timer at 30 seconds, which also sets refreshShipLocationTimerDelay for
        // later restarts.
        this.startRefreshShipLocationTimer(30);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // A failure here is only logged, so the page stays open without live own location.
            BaiduLocator.getInstance().init(this).startLocating();
        } catch (Exception e) {
            Logger.t(TAG).e(e, "启用定位失败！");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Locating runs only while the page is visible.
        BaiduLocator.getInstance().stopLocating();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
        // Stops the timer and any pending ship retry, so no ship calls are made while paused.
        this.stopRefreshShipLocationTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
        // Restarts with the last delay; the first refresh after resuming fires only after a full
        // delay.
        this.startRefreshShipLocationTimer(refreshShipLocationTimerDelay);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (baiduMap != null) {
            // Turns off the location layer before the map view is destroyed.
            baiduMap.setMyLocationEnabled(false);
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
        this.stopRefreshShipLocationTimer();
        // Gate area retries outlive onPause, so only here does their chain end.
        gateAreaRetryHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(backTV)) {
            this.finish();
        } else if (v.equals(locatingIV)) {
            // 定位到自己
            MyLocationData locationData = BaiduLocator.getInstance().getMyLocationData();
            // 设置地图定位数据
            baiduMap.setMyLocationData(locationData);
            // The location data is passed to the map even when null; the view only moves when a
            // location exists.
            if (locationData != null) {
                // 将视角聚焦过去
                this.refreshMap(new LatLng(locationData.latitude, locationData.longitude));
            }
        } else if (v.equals(locatingShipIV)) {
            // 定位到船
            this.displayShipLocation(true);
        }
    }

    /**
     * Required by OnMapClickListener; POI clicks are ignored.
     */
    @Override
    public void onMapPoiClick(MapPoi mapPoi) {

    }

    /**
     * Map clicks are ignored.
     */
    @Override
    public void onMapClick(LatLng latLng) {

    }

    /**
     * 初始化地图
     */
    private void initBaiduMap() {
        // Relies on mapView having been taken from the binding.
        baiduMap = mapView.getMap();
        baiduMap.setOnMapClickListener(this);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        // 自我定位配置
        baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null));

        // Zoom 18 is set at once, so the map starts close in even when there is no own location
        // yet to centre on.
        double setZoom = 18;
        // 创建MapStatus.Builder对象集中设置属性
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom((float) setZoom);
        // 设置地图缩放级别
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        // 获取自己的位置信息
        MyLocationData locationData = BaiduLocator.getInstance().getMyLocationData();
        // Without a fix yet, the locator may give null; the map then shows no own marker until one
        // is set.
        baiduMap.setMyLocationData(locationData);
        if (locationData != null) {
            // 将视角聚焦到自己的位置
            this.refreshMap(new LatLng(locationData.latitude, locationData.longitude));
        }
    }

    /**
     * 刷新地图显示
     *
     * @param latLng 希望聚焦的位置
     */
    private void refreshMap(LatLng latLng) {
        // A null target is ignored, for example centring on the ship before any position has
        // loaded.
        if (latLng != null) {
            // 创建MapStatus.Builder对象集中设置属性
            MapStatus.Builder builder = new MapStatus.Builder();
            // Always zooms to 18, which drops any zoom the user chose.
            builder.target(latLng).zoom(18);
            // 切换地图至目标定位
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    // --------------------------船闸区域-----------------------------------------

    /**
     * 加载并显示全部闸区到地图上
     */
    private void displayAllGateArea() {
        // Each success rebuilds gateAreaData from scratch; a null result leaves the earlier areas
        // and the map as they were.
        shipLockService.getGateAreas("", null, new ServiceObserver<List<GateAreaVO>>() {
            @Override
            public void onSuccess(Context context, List<GateAreaVO> result) {
                if (result != null) {
                    gateAreaData = new ArrayList<>();
                    for (GateAreaVO item : result) {
                        // 读取闸区多边形
                        List<Pair<Double, Double>> pointPairs = GisUtils.parsePolygon(item.getGeom());
                        List<LatLng> vertexes = new ArrayList<>();
                        // Pairs with a null coordinate are dropped, so an area can end up with
                        // fewer vertexes, or none.
                        for (Pair<Double, Double> point : pointPairs) {
                            // 读取点坐标并转换为BD09
                            if (point.first != null && point.second != null) {
                                // The pair is read as (lon, lat): second goes in as the latitude
                                // argument, matching the ship call, and the result is read as
                                // [lat, lon].
                                double[] tempPoint = GpsCoordinateUtils.calWGS84toBD09(point.second, point.first);
                                vertexes.add(new LatLng(tempPoint[0], tempPoint[1]));
                            }
                        }
                        // An area is added even if no vertex survived.
                        gateAreaData.add(vertexes);
                    }
                    // Redraws the ship too, since drawAll clears every overlay.
                    drawAll();
                }
            }

            @Override
            public void onFailed(Context context, String message) {
                ToastUtils.showShort(message);
                // Retries after 300 ms, and keeps retrying until a call succeeds or the page is
                // destroyed.
                if (!isDestroyed()) gateAreaRetryHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        displayAllGateArea();
                    }
                }, 300L);
            }
        });
    }

    /**
     * 加载并显示船位到地图上
     *
     * @param displayShipInCenter 是否直接将船位置显示在地图中心
     */
    private void displayShipLocation(boolean displayShipInCenter) {
        // displayShipInCenter is captured by the callbacks, so a retry keeps the choice.
        shipService.getShipLatestLocation(new ServiceObserver<PointVO>() {
            @Override
            public void onSuccess(Context context, PointVO result) {
                // A null result keeps the previous shipPosition and the map unchanged.
                if (result != null) {
                    // Same argument order as the gate areas: latitude first, and the result is
                    // read as [lat, lon].
                    double[] tempPoint = GpsCoordinateUtils.calWGS84toBD09(result.getLat(), result.getLon());
                    shipPosition = new LatLng(tempPoint[0], tempPoint[1]);
                    drawAll();
                }
            }

            @Override
            public void onFailed(Context context, String message) {
                ToastUtils.showShort(message);
                // Retries after 300 ms and keeps the same centring choice. The retry replaces
                // one that still waits, and none starts while paused; onResume restarts the timer.
                shipLocationRetryHandler.removeCallbacksAndMessages(null);
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) shipLocationRetryHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        displayShipLocation(displayShipInCenter);
                    }
                }, 300L);
            }

            @Override
            public void onCompleted(Context context) {
                // Centres on whatever shipPosition holds at this point; if this call stored no new
                // position the earlier one is used, and with none yet refreshMap does nothing.
                if (displayShipInCenter) {
                    refreshMap(shipPosition);
                }
            }
        });
    }

    /**
     * delay is in seconds and is stored for later restarts.
     */
    private void startRefreshShipLocationTimer(int delay) {
        refreshShipLocationTimerDelay = delay;

        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // 保证只有一个待执行的刷新任务
        handler.removeCallbacks(refreshShipLocationRunner);
        // Seconds are turned into milliseconds, for example 30 * 1000 = 30000 ms.
        handler.postDelayed(refreshShipLocationRunner, delay * 1000);
    }

    /**
     * Stops the repeating refresh and any pending ship retry, but leaves gate area retries
     * running.
     */
    private void stopRefreshShipLocationTimer() {
        if (handler != null) {
            handler.removeCallbacks(refreshShipLocationRunner);
        }
        shipLocationRetryHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Clearing removes every overlay, which is why both layers are redrawn from the stored fields
     * on any update.
     */
    private void drawAll() {
        // 先清空全部地图覆盖物
        baiduMap.clear();

        // 绘制闸区
        this.drawGateArea();
        // 绘制船位
        this.drawShip();
    }

    /**
     * 绘制区域
     */
    private void drawGateArea() {
        // Null until the first gate area load succeeds.
        if (gateAreaData != null) {
            for (List<LatLng> vertexes : gateAreaData) {

                //构建多边形
                PolygonOptions ooShapes = new PolygonOptions()
                        .points(vertexes)
                        .stroke(new Stroke(5, 0xAA00FF00))//设置边框线
                        .fillColor(0x31000000);//填充颜色
                baiduMap.addOverlay(ooShapes);
            }
        }
    }

    private void drawShip() {
        // The marker icon is inflated from a layout each time the ship is drawn.
        if (shipPosition != null) {
            // 绘制覆盖物参数
            MarkerOptions options = new MarkerOptions()
                    .position(shipPosition)
                    .icon(BitmapDescriptorFactory.fromView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_ship_location, null)));
            // 添加覆盖物
            baiduMap.addOverlay(options);
        }
    }

    /**
     * Requests both location permissions together when either one is missing.
     */
    private void requirePermission() {
        List<String> permissions = new ArrayList<>();
        // 先检查权限，如果权限已获取则返回PERMISSION_GRANTED，没有权限则返回PERMISSION_DENIED
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // The list is empty when both are already granted, and then nothing is requested.
        if (!permissions.isEmpty()) {
            // 如果存在部分未获取的权限，则申请该权限
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), Constants.REQ_PERM_ALL);
        }
    }
}
