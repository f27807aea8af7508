/*
 * Drives the lock-passage report home screen: a grid of two action buttons, a one-row list with
 * the most recent report, and a map showing the user's position and the gate-area polygons.
 * Service fields are filled by ARouter injection in initView, and when the user is logged in, the
 * latest report and the gate areas are fetched in initData and again in each onResume. Row actions
 * (detail, pay, delete, cancel, refresh) call the report or pay service, then either navigate to
 * another route with the result serialized as JSON or reload the latest report. Between onStart
 * and onStop, location changes arrive over EventBus and re-center the map. A map tap opens the
 * locating screen once location permission is granted.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.GateAreaVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.PaymentOrderVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.report.ReportDetailVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.report.ReportListVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.app.ui.component.functionbutton.FunctionButton;
import com.fenrilix.yinjiangjihuai.app.ui.component.functionbutton.FunctionButtonAdapter;
import com.fenrilix.yinjiangjihuai.app.ui.component.reportlist.OnReportListItemClickListener;
import com.fenrilix.yinjiangjihuai.app.ui.component.reportlist.ReportListItemAdapter;
import com.fenrilix.yinjiangjihuai.core.eventbus.message.event.LocatingChangeMessageEvent;
import com.fenrilix.yinjiangjihuai.core.locating.BaiduLocator;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.common.IShipLockService;
import com.fenrilix.yinjiangjihuai.core.service.pay.IPayService;
import com.fenrilix.yinjiangjihuai.core.service.report.IReportService;
import com.fenrilix.yinjiangjihuai.databinding.ActivityReportMainBinding;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.GisUtils;
import com.fenrilix.yinjiangjihuai.utils.GpsCoordinateUtils;
import com.fenrilix.yinjiangjihuai.utils.MaskDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 过闸申报主页
 */
@Route(path = PathCenter.UI.Report.MAIN)
public class PasslockReportActivity extends BaseActivity implements BaiduMap.OnMapClickListener {

    public static final String TAG = PasslockReportActivity.class.getName();

    /**
     * Created in getBindingView; bindView reads its child views from it, so it must be set first.
     */
    private ActivityReportMainBinding binding;

    private Context mContext;

    /**
     * Filled by ARouter.inject in initView and null before that; initData and onResume call
     * isLogin on it.
     */
    @Autowired
    IAccountService accountService;

    // View...
    TextView headBackTV;
    TextView headTitleTV;
    RecyclerView functionRLV;
    ConstraintLayout latestReportContainerCL;
    RecyclerView latestReportRLV;
    MapView mapView;
    // Dialog
    private AlertDialogUtils alertDialogUtils;
    private MaskDialogUtils maskDialogUtils;

    // Data Adapter...
    private FunctionButtonAdapter reportBusinessButtonsAdapter;
    /**
     * Shared by reference with the button adapter; initReportBusinessButtons fills it before the
     * adapter is built.
     */
    private List<FunctionButton> reportBusinessButtons = new ArrayList<>();
    private ReportListItemAdapter latestReportsAdapter;
    /**
     * Backing list for the latest-report adapter; each successful refresh replaces its content
     * with a single entry.
     */
    private List<ReportListVO> latestReports = new ArrayList<>();

    // Baidu Map...
    private BaiduMap baiduMap;
    /**
     * Polygons currently on the map, kept so a new fetch can remove them before drawing again.
     */
    private final List<Overlay> gateAreaOverlays = new ArrayList<>();
    /**
     * Posts the delayed gate-area retry on the main thread; onPause drops its pending posts.
     */
    private final Handler gateAreaRetryHandler = new Handler(Looper.getMainLooper());

    // Service
    @Autowired
    IShipLockService shipLockService;
    @Autowired
    IReportService reportService;
    @Autowired
    IPayService payService;

    @Override
    protected View getBindingView() {
        binding = ActivityReportMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        headBackTV = binding.toolbar.tvHeadBack;
        headTitleTV = binding.toolbar.tvHeadTitle;

        functionRLV = binding.rlvFunction;

        latestReportContainerCL = binding.clLatestReportContainer;
        latestReportRLV = binding.rlvLatestReport;

        mapView = binding.mvMap;

        // Only the back arrow gets this listener, and it routes to onClick.
        headBackTV.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;

        // Fills the @Autowired service fields through the generated syringe; this must run before
        // any service is used in initData, onResume or the click handlers.
        ARouter.getInstance().inject(mContext);

        // Dialog
        alertDialogUtils = new AlertDialogUtils.Builder()
                .context(mContext).build();
        maskDialogUtils = MaskDialogUtils.builder().context(mContext).build();

        headTitleTV.setText(getResources().getString(R.string.passlock_report_title));

        // Stays hidden until a refresh returns a non-null report. The buttons are built before
        // their view so the adapter starts with both entries, and the list adapter must exist
        // before a refresh result arrives.
        latestReportContainerCL.setVisibility(View.GONE);

        // 初始化业务功能按钮
        initReportBusinessButtons();

        // 初始化业务功能按钮视图
        initReportBusinessButtonsView();

        // 初始化最新申报记录（列表数据）
        initLatestReports();

        // 初始化百度地图
        initBaiduMap();
    }

    @Override
    protected void initData() {
        super.initData();

        // 刷新最新申报记录
        if (accountService.isLogin()) {
            // Skipped entirely when not logged in. onResume repeats the same two calls, so both
            // requests run again each time the screen returns to the foreground.
            refreshLatestReport();

            // 显示所有闸区
            displayAllGateArea();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The guard keeps a repeated onStart from registering twice, which EventBus rejects
            // with an exception.
            EventBus.getDefault().register(this);
        }
        // 启动定位
        try {
            // A failure here is only logged; the screen still works, but the map then gets no
            // location change events.
            BaiduLocator.getInstance().init(PasslockReportActivity.this).startLocating();
        } catch (Exception e) {
            Logger.t(TAG).e(e, "启用定位失败！");
        }
    }

    @Override
    public void onStop() {
        // 销毁EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            // Paired with onStart, so no location events reach the map while the activity is
            // stopped.
            EventBus.getDefault().unregister(this);
        }
        // 停止定位
        BaiduLocator.getInstance().stopLocating();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            // The map view must receive the activity's lifecycle calls; onPause and onDestroy
            // forward theirs too.
            mapView.onResume();
        }

        // 刷新最新申报记录
        if (accountService.isLogin()) {
            refreshLatestReport();

            // 显示所有闸区
            displayAllGateArea();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops any pending gate-area retry so it cannot fire while paused.
        gateAreaRetryHandler.removeCallbacksAndMessages(null);
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (baiduMap != null) {
            // Turns off the location layer before the map view is destroyed.
            baiduMap.setMyLocationEnabled(false);
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
    }


    /**
     * 初始化业务功能按钮视图
     */
    private void initReportBusinessButtonsView() {
        // Four columns, so the two buttons sit in the first row.
        functionRLV.setLayoutManager(new GridLayoutManager(mContext, 4));

        reportBusinessButtonsAdapter = new FunctionButtonAdapter(reportBusinessButtons);
        functionRLV.setAdapter(reportBusinessButtonsAdapter);
        functionRLV.setItemAnimator(new DefaultItemAnimator());

        // Clicks land in doReportBusiness with the clicked view and its index.
        reportBusinessButtonsAdapter.setOnFunctionButtonClickListener(this::doReportBusiness);
    }

    /**
     * 初始化业务功能按钮
     */
    private void initReportBusinessButtons() {
        if (!reportBusinessButtons.isEmpty()) {
            // Clearing first means a repeated call does not duplicate the two buttons.
            reportBusinessButtons.clear();
        }
        // The ids "NEW" and "HISTORY" are the keys doReportBusiness switches on.
        reportBusinessButtons.add(new FunctionButton("NEW", "新增申报", R.drawable.app_btn_report_new, 0, 0));
        reportBusinessButtons.add(new FunctionButton("HISTORY", "申报记录", R.drawable.app_btn_report_history, 1, 0));
    }

    /**
     * 处理业务功能按钮点击事件
     *
     * @param v     视图(View)
     * @param index 业务功能编号
     */
    private void doReportBusiness(View v, int index) {
        // The button data is read from the view tag, not from index; a null tag or an unknown id
        // does nothing.
        FunctionButton buttonData = (FunctionButton) v.getTag();
        if (buttonData != null) {
            switch (buttonData.getId()) {
                case "NEW":
                    // 新增过闸申报
                    newReport();
                    break;

                case "HISTORY":
                    // 查看申报记录
                    ARouter.getInstance().build("/ui/report/history").navigation();
                    break;
            }
        }
    }

    /**
     * 新增过闸申报
     */
    private void newReport() {
        // Checked locally first; a logged-out user only sees a toast, and no request is sent.
        if (accountService.isLogin()) {
            reportService.hasUnfinishedReport(new ServiceObserver<Boolean>() {
                @Override
                public void onSuccess(Context context, Boolean result) {
                    // True means an unfinished report exists, so an alert is shown; otherwise the
                    // new-report form opens.
                    if (result) {
                        alertDialogUtils.alert("您有未完成的过闸申报，请勿重复申报。");
                    } else {
                        ARouter.getInstance().build("/ui/report/new").navigation();
                    }
                }

                @Override
                public void onFailed(Context context, String errMsg) {
                    ToastUtils.showLong(errMsg);
                }
            });
        } else {
            ToastUtils.showLong("您未登录或登录信息已过期，请登录后使用。");
        }
    }

    /**
     * 刷新最近申报信息
     */
    private void refreshLatestReport() {
        if (maskDialogUtils != null) {
            // The mask covers the screen until onCompleted hides it, after success or failure.
            maskDialogUtils.showMask();
        }
        reportService.getLatestReport(new ServiceObserver<ReportListVO>() {
            @Override
            public void onSuccess(Context context, ReportListVO result) {
                // The list is replaced, not appended, so it holds exactly one entry after success.
                // A null result is added too, and only the container's visibility hides it.
                latestReports.clear();
                latestReports.add(result);

                // If the adapter does not exist yet, the data stays in latestReports and the view
                // and container are left unchanged.
                if (latestReportsAdapter != null) {
                    latestReportsAdapter.setItems(latestReports);
                    latestReportsAdapter.notifyDataSetChanged();

                    if (result == null) {
                        latestReportContainerCL.setVisibility(View.GONE);
                    } else {
                        latestReportContainerCL.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailed(Context context, String errMsg) {
                ToastUtils.showLong(String.format("最近申报信息更新失败：%s", errMsg));
            }

            @Override
            public void onCompleted(Context context) {
                if (maskDialogUtils != null) {
                    maskDialogUtils.hideMask();
                }
            }
        });
    }

    /**
     * 初始化最近申报信息【列表】
     */
    private void initLatestReports() {

        latestReportRLV.setLayoutManager(new LinearLayoutManager(mContext));

        latestReportsAdapter = new ReportListItemAdapter(mContext, latestReports);
        latestReportRLV.setAdapter(latestReportsAdapter);
        latestReportRLV.setItemAnimator(new DefaultItemAnimator());

        latestReportsAdapter.setOnReportListItemClickListener(new OnReportListItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Tapping the row and tapping its detail action both open the detail screen.
                showReportDetail(v, position);
            }

            @Override
            public void onRefresh(View v, int position) {
                // Starts the loading animation on the tapped view, then reloads the latest report.
                Animation animation = AnimationUtils.loadAnimation(v.getContext(), R.anim.anim_loading);
                v.startAnimation(animation);

                refreshLatestReport();
            }

            @Override
            public void onDelete(View v, int position) {
                deleteReport(v, position);
            }

            @Override
            public void onPay(View v, int position) {
                showReportPay(v, position);
            }

            @Override
            public void onDetail(View v, int position) {
                showReportDetail(v, position);
            }

            @Override
            public void onCancel(View v, int position) {
                cancelReport(v, position);
            }
        });
    }

    /**
     * 删除申报记录
     *
     * @param v        视图
     * @param position 索引
     */
    private void deleteReport(View v, int position) {
        // A null item at this position makes the delete a no-op, with no dialog shown.
        ReportListVO report = latestReportsAdapter.getItem(position);
        if (report != null) {
            // The request is sent only after the user confirms the danger dialog.
            alertDialogUtils.dangerConfirm().confirm("确定删除该申报记录？", view -> {
                maskDialogUtils.showMask();
                reportService.deleteReport(report.getReportId(), new ServiceObserver<Boolean>() {
                    @Override
                    public void onSuccess(Context context, Boolean result) {
                        // Boolean.TRUE.equals treats a null result as failure instead of unboxing
                        // it.
                        if (Boolean.TRUE.equals(result)) {
                            alertDialogUtils.alert("申报记录删除成功。");
                        } else {
                            ToastUtils.showLong("申报记录删除失败。");
                        }
                    }

                    @Override
                    public void onFailed(Context context, String errMsg) {
                        ToastUtils.showLong("申报记录删除失败。" + errMsg);
                    }

                    @Override
                    public void onCompleted(Context context) {
                        // Runs after success or failure, so the row always reloads from the
                        // server.
                        refreshLatestReport();
                        maskDialogUtils.hideMask();
                    }
                });
            });
        }
    }

    /**
     * 申报缴费
     *
     * @param v        视图
     * @param position 记录位置
     */
    private void showReportPay(View v, int position) {
        ReportListVO report = latestReportsAdapter.getItem(position);
        if (report != null) {
            maskDialogUtils.showMask();
            // The pay screen needs the current unpaid order, so it is fetched by report id first.
            payService.getUnpaidPaymentOrder(report.getReportId(), new ServiceObserver<PaymentOrderVO>() {
                @Override
                public void onSuccess(Context context, PaymentOrderVO unpaidPaymentOrder) {
                    maskDialogUtils.hideMask();
                    if (unpaidPaymentOrder != null) {
                        // The order travels to the pay route as a Gson JSON string, together with
                        // the order's own report id.
                        ARouter.getInstance().build("/ui/report/pay")
                                .withString("reportId", unpaidPaymentOrder.getReportId())
                                .withString("unpaidPaymentOrderJson", new Gson().toJson(unpaidPaymentOrder))
                                .navigation();
                    } else {
                        ToastUtils.showLong("未获取到待支付信息，请稍后再试。");
                    }
                }

                @Override
                public void onFailed(Context context, String errMsg) {
                    maskDialogUtils.hideMask();
                    ToastUtils.showLong("获取待支付信息失败，请稍后再试。");
                }
            });
        }
    }

    /**
     * 查看申报详情
     *
     * @param v        视图
     * @param position 记录位置
     */
    private void showReportDetail(View v, int position) {
        ReportListVO report = latestReportsAdapter.getItem(position);
        if (report != null) {
            // 根据申报编号获取申报详情
            maskDialogUtils.showMask();
            // The detail is fetched by report id before navigating, so the detail screen receives
            // it ready-made.
            reportService.getReportDetail(report.getReportId(), new ServiceObserver<ReportDetailVO>() {
                @Override
                public void onSuccess(Context context, ReportDetailVO reportDetail) {
                    maskDialogUtils.hideMask();
                    if (reportDetail != null) {
                        // 跳转到申报详情
                        ARouter.getInstance().build("/ui/report/detail")
                                .withString("reportId", reportDetail.getReportId())
                                .withString("reportDetailJson", new Gson().toJson(reportDetail))
                                .navigation();
                    } else {
                        ToastUtils.showLong("未获取到申报详情信息，请稍后再试。");
                    }
                }

                @Override
                public void onFailed(Context context, String errMsg) {
                    // On failure the mask is hidden and no message is shown.
                    maskDialogUtils.hideMask();

                }
            });
        }
    }

    /**
     * 取消申报
     *
     * @param v        视图
     * @param position 索引位置
     */
    private void cancelReport(View v, int position) {
        ReportListVO report = latestReportsAdapter.getItem(position);
        if (report != null) {
            // Like delete, the cancel request is sent only after the user confirms.
            alertDialogUtils.dangerConfirm().confirm("确定取消本次申报？", view -> {
                maskDialogUtils.showMask();
                reportService.cancelReport(report.getReportId(), new ServiceObserver<Boolean>() {
                    @Override
                    public void onSuccess(Context context, Boolean cancelResult) {
                        // A null result counts as a failed cancel.
                        if (Boolean.TRUE.equals(cancelResult)) {
                            alertDialogUtils.alert("申报已取消。");
                        } else {
                            ToastUtils.showLong("取消申报失败，请稍后重试。");
                        }
                    }

                    @Override
                    public void onFailed(Context context, String errMsg) {
                        ToastUtils.showLong("取消申报失败。" + errMsg);
                    }

                    @Override
                    public void onCompleted(Context context) {
                        // Reloads the row whatever the outcome, so it shows the report's current
                        // state.
                        refreshLatestReport();
                        maskDialogUtils.hideMask();
                    }
                });
            });
        }
    }

    /**
     * 初始化百度地图
     */
    private void initBaiduMap() {
        // mapView must already be bound by bindView; this runs at the end of initView.
        baiduMap = mapView.getMap();                    // 获取map对象
        baiduMap.setOnMapClickListener(this);       // 监听地图点击事件
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);   // 设置地图类型（普通地图）

        baiduMap.setMyLocationEnabled(true);    // 允许地图获取用户位置
        // FOLLOWING mode keeps the camera on the location marker; true enables the direction
        // indicator, and null keeps the default marker icon.
        baiduMap.setMyLocationConfiguration(
                new MyLocationConfiguration(
                        MyLocationConfiguration.LocationMode.FOLLOWING, true, null
                )
        );

        //定义地图状态
        MapStatus.Builder builder = new MapStatus.Builder();
        // Starting zoom is 18, the same level refreshMap uses when it re-centers.
        builder.zoom(18.0f);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        // 刷新定位展示
        MyLocationData myLocationData = BaiduLocator.getInstance().getMyLocationData();
        // Shows the locator's last known position at once, before any change event arrives; if it
        // is null, refreshMap leaves the camera alone.
        baiduMap.setMyLocationData(myLocationData);
        refreshMap(myLocationData);
    }

    /**
     * 刷新百度地图
     *
     * @param myLocationData 我的位置数据
     */
    private void refreshMap(MyLocationData myLocationData) {
        // With no location data the camera stays put; otherwise it animates to that point at zoom
        // 18.
        if (myLocationData != null) {
            //定义地图状态
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(
                    myLocationData.latitude, myLocationData.longitude
            )).zoom(18.0f);
            //改变地图状态
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    /**
     * 显示所有闸区（划分）
     */
    private void displayAllGateArea() {
        // 获取闸区划分信息
        shipLockService.getGateAreas(
                "",
                null,
                new ServiceObserver<List<GateAreaVO>>() {
                    @Override
                    public void onSuccess(Context context, List<GateAreaVO> gateAreas) {
                        // Old polygons are removed first, so repeated fetches from initData and
                        // onResume do not stack copies.
                        for (Overlay overlay : gateAreaOverlays) {
                            overlay.remove();
                        }
                        gateAreaOverlays.clear();
                        // 展示多边形
                        if (gateAreas != null) {
                            for (GateAreaVO gateArea : gateAreas) {
                                // GisUtils parses each area's geometry into coordinate pairs;
                                // displayGateArea skips a null result.
                                displayGateArea(GisUtils.parsePolygon(gateArea.getGeom()));
                            }
                        }
                    }

                    @Override
                    public void onFailed(Context context, String errMsg) {
                        ToastUtils.showShort(errMsg);
                        // 0.3秒后重新调用获取
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) gateAreaRetryHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                displayAllGateArea();
                            }
                        }, 300);
                    }
                }
        );
    }

    /**
     * 显示闸区平面图
     *
     * @param points 顶点
     */
    private void displayGateArea(List<Pair<Double, Double>> points) {
        // A null list draws nothing.
        if (points != null) {
            // 加载一组顶点坐标
            List<LatLng> latLngs = new ArrayList<>();
            for (Pair<Double, Double> point : points) {
                // A pair with a null value is skipped rather than failing the whole polygon.
                if (point.first != null && point.second != null) {
                    // Converts WGS-84 points to BD-09, the coordinate system this map SDK draws
                    // in. The pair's second value is passed first, and index 0 of the result
                    // becomes latitude.
                    double[] bd09 = GpsCoordinateUtils.calWGS84toBD09(point.second, point.first);
                    LatLng latLng = new LatLng(bd09[0], bd09[1]);
                    latLngs.add(latLng);
                }
            }

            // 构建多边形
            OverlayOptions polygonOptions = new PolygonOptions()
                    .points(latLngs)
                    .stroke(new Stroke(5, 0xAA00FF00))
                    .fillColor(0x30FFFF00);
            // 在地图上添加多边形Option，用于显示
            if (baiduMap != null) {
                // The returned overlay is tracked so the next fetch can remove it; with no map,
                // nothing is drawn or tracked.
                gateAreaOverlays.add(baiduMap.addOverlay(polygonOptions));
            }
        }
    }

    /**
     * Any tap on the map leads to the locating screen; the tapped point itself is not used.
     */
    @Override
    public void onMapClick(LatLng latLng) {

        // 检查权限：定位（粗略定位、精确定位）
        if (XXPermissions.isGranted(mContext,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            // 已处于允许使用定位状态，直接跳转
            ARouter.getInstance().build("/ui/map/locating").navigation();
        } else {
            // 申请定位权限
            try {
                XXPermissions.with(this)
                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Only a full grant of both permissions navigates; a partial grant
                                // shows a toast.
                                if (all) {
                                    ARouter.getInstance().build("/ui/map/locating").navigation();
                                } else {
                                    ToastUtils.showLong("定位权限未正常授予");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // When permanently denied, the system permission settings page is
                                // opened so the user can grant access by hand.
                                if (never) {
                                    ToastUtils.showLong("被永久拒绝授权，请手动授予定位权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(mContext, permissions);
                                } else {
                                    ToastUtils.showLong("获取定位权限失败");
                                }
                            }
                        });
            } catch (Exception exception) {
                // Any exception from building or sending the request only shows a toast.
                ToastUtils.showLong("获取定位权限失败，请重试！");
            }

        }
    }

    /**
     * Point-of-interest taps are ignored.
     */
    @Override
    public void onMapPoiClick(MapPoi mapPoi) {

    }

    /**
     * Runs on the main thread because it updates the map. It reads the locator's current data
     * rather than anything carried in the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocatingChangeMessageEvent locatingChangeMessageEvent) {
        // 刷新定位展示
        MyLocationData myLocationData = BaiduLocator.getInstance().getMyLocationData();
        baiduMap.setMyLocationData(myLocationData);
        refreshMap(myLocationData);
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered here, and it closes the screen.
        if (v.equals(headBackTV)) {
            finish();
        }
    }
}
