/*
 * Runs the screen where a boat files a lock-passage declaration: choosing a lock, direction,
 * origin and destination region, load state, cargo type and reserved freeboard. Lists for locks,
 * cargo types and a three-level region picker load asynchronously from services when the screen
 * opens. Picking a lock or changing the load state fetches that lock's attachment rules, and doing
 * so drops any attachment already captured. The header action runs a chain: validate, verify the
 * device, check identity status, capture a photo or video if the rules need one, then check for an
 * unfinished declaration and submit. Captures go through the system camera, are watermarked into
 * fixed files, and are attached from there.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import static com.fenrilix.yinjiangjihuai.constant.Constants.CAPTURE_IMAGE_MARKED_PATH;
import static com.fenrilix.yinjiangjihuai.constant.Constants.CAPTURE_IMAGE_PATH;
import static com.fenrilix.yinjiangjihuai.constant.Constants.CAPTURE_VIDEO_MARKED_PATH;
import static com.fenrilix.yinjiangjihuai.constant.Constants.CAPTURE_VIDEO_PATH;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.utils.GsonUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.report.SubmitReportResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.CargoTypeVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.ShipLockAppReportAttachmentConfigVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.ShipLockAppReportServiceStatusVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.ShipLockSelectVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.VoyageRegionVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.index.DeviceStatusVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.setting.IdAuthStatusVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.app.ui.dialog.PreviewImageDialog;
import com.fenrilix.yinjiangjihuai.app.ui.dialog.PreviewVideoDialog;
import com.fenrilix.yinjiangjihuai.app.ui.report.adapter.CargoTypeSelectAdapter;
import com.fenrilix.yinjiangjihuai.app.ui.report.adapter.ShipLockSelectAdapter;
import com.fenrilix.yinjiangjihuai.bean.CaptureImageParams;
import com.fenrilix.yinjiangjihuai.bean.CaptureVideoParams;
import com.fenrilix.yinjiangjihuai.bean.Position;
import com.fenrilix.yinjiangjihuai.bean.region.RegionBean;
import com.fenrilix.yinjiangjihuai.core.locating.BaiduLocator;
import com.fenrilix.yinjiangjihuai.core.service.ServiceConstants.Direction;
import com.fenrilix.yinjiangjihuai.core.service.ServiceConstants.ShipLoadState;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.common.ICargoTypeService;
import com.fenrilix.yinjiangjihuai.core.service.common.IDeviceService;
import com.fenrilix.yinjiangjihuai.core.service.common.IShipLockService;
import com.fenrilix.yinjiangjihuai.core.service.common.IVoyageRegionService;
import com.fenrilix.yinjiangjihuai.core.service.report.IReportService;
import com.fenrilix.yinjiangjihuai.core.service.report.bean.NewReportBean;
import com.fenrilix.yinjiangjihuai.core.service.setting.IAccountManageService;
import com.fenrilix.yinjiangjihuai.constant.Constants;
import com.fenrilix.yinjiangjihuai.databinding.ActivityReportNewBinding;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.CommonUtils;
import com.fenrilix.yinjiangjihuai.utils.ImageUtils;
import com.fenrilix.yinjiangjihuai.utils.LocationUtils;
import com.fenrilix.yinjiangjihuai.utils.MaskDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.VideoUtils;
import com.fenrilix.yinjiangjihuai.utils.app.DeviceUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 创建申报
 */
@SuppressLint("NonConstantResourceId")
@Route(path = PathCenter.UI.Report.NEW)
public class NewReportActivity extends BaseActivity {

    public static final String TAG = NewReportActivity.class.getName();

    /**
     * These two codes tell the image and video camera results apart in onActivityResult, so they
     * must differ.
     */
    private static final int REQUEST_CODE_CAMERA_IMAGE = 1888;
    private static final int REQUEST_CODE_CAMERA_VIDEO = 1889;

    /**
     * These stay null until the inject call in initView. accountManageService is null-checked
     * before use; the other services are called without a check.
     */
    @Autowired
    IAccountService accountService;
    @Autowired
    IAccountManageService accountManageService;
    @Autowired
    IShipLockService shipLockService;
    @Autowired
    IVoyageRegionService voyageRegionService;
    @Autowired
    ICargoTypeService cargoTypeService;
    @Autowired
    IReportService reportService;
    @Autowired
    IDeviceService deviceService;

    private Context mContext;
    private ActivityReportNewBinding binding;
    protected MaskDialogUtils maskDialogUtils;
    private AlertDialogUtils alertDialogUtils;

    TextView headBackTV;
    TextView headTitleTV;
    TextView headActionTV;
    RadioGroup directionRG;
    EditText originET;
    EditText destinationET;
    TextView chooseOriginButtonTV;
    TextView chooseDestinationButtonTV;
    RadioGroup shipLoadStateRG;
    Spinner shipLockListSpinner;
    Spinner cargoTypeListSpinner;
    EditText reservedFreeboardET;

    /**
     * The three lists work in parallel for the picker: provinceList[i] owns cityList[i], and
     * cityList[i][j] owns districtList[i][j]. generateRegionList builds them once, and
     * loadRegionInfo skips the fetch while provinceList is non-empty.
     */
    private List<RegionBean> provinceList;
    private List<List<RegionBean>> cityList;
    private List<List<List<RegionBean>>> districtList;

    /**
     * These hold the server lists that back the two spinner adapters.
     */
    private List<ShipLockSelectVO> allShipLocks;
    private List<CargoTypeVO> allCargoTypes;

    private PreviewImageDialog previewImageDialog;
    private PreviewVideoDialog previewVideoDialog;

    /**
     * Listeners keep these up to date as the user picks. validate reads the lock, direction, load
     * state, cargo and freeboard from the widgets again, so submitReport always sends the values
     * that passed validation. Only the picker callbacks set the two region ids.
     */
    private Short reportDirection = Direction.UP;
    private String reportOriginRegionId;
    private String reportDestinationRegionId;
    private Short reportShipLoadState = ShipLoadState.EMPTY;
    private CargoTypeVO reportCargoType;
    private ShipLockSelectVO reportShipLock;
    /**
     * This is null until validate succeeds. needReportAttachment and submitReport unbox it, and
     * both are reached only after validate has returned true.
     */
    private Integer reportReservedFreeboard;

    CaptureDialog captureDialog;
    private Uri captureVideoThumbnailUri = null;

    private ShipLockAppReportServiceStatusVO currentShipLockAppReportServiceStatus;
    /**
     * checkShipLockReportAttachmentConfig sets this from the server. While it is null,
     * needReportAttachment returns false and no attachment is asked for.
     */
    private ShipLockAppReportAttachmentConfigVO currentShipLockAppReportAttachmentConfig;

    /**
     * These describe the last processed capture ("image" or "video" plus the watermarked file
     * path). They are cleared whenever the attachment rules are fetched again. submitReport
     * accepts them only when the type matches the type the rules require.
     */
    private String attachmentType;
    private String attachmentFilePath;

    /**
     * The capture type is kept because the camera permission result can arrive after capture
     * returns, and startCapture then needs it.
     */
    private String mCaptureType = null;
    private String mMarkTextTitle = "";
    private CaptureImageParams mCaptureImageParams = new CaptureImageParams();
    private CaptureVideoParams mCaptureVideoParams = new CaptureVideoParams();
    /**
     * Set just before the video camera launches, then passed to VideoUtils.markTime along with the
     * duration.
     */
    private Date mCaptureVideoStartTime = null;
    private int mCaptureVideoDuration = 5;

    @Override
    protected View getBindingView() {
        // bindView reads every view from this binding, so this method must have run first.
        this.binding = ActivityReportNewBinding.inflate(this.getLayoutInflater());
        return this.binding.getRoot();
    }

    @Override
    protected void bindView() {
        // Every click listener below is this activity. onClick tells the views apart by identity.
        headBackTV = binding.toolbar.tvHeadBack;
        headTitleTV = binding.toolbar.tvHeadTitle;
        headActionTV = binding.toolbar.tvHeadAction;
        shipLockListSpinner = binding.spinnerShiplock;
        directionRG = binding.rgDirection;
        originET = binding.etOrigin;
        destinationET = binding.etDestination;
        chooseOriginButtonTV = binding.tvButtonChooseOrigin;
        chooseDestinationButtonTV = binding.tvButtonChooseDestination;
        shipLoadStateRG = binding.rgShiploadstate;
        cargoTypeListSpinner = binding.spinnerCargotype;
        reservedFreeboardET = binding.etReservedFreeboard;
        headBackTV.setOnClickListener(this);
        headActionTV.setOnClickListener(this);
        chooseOriginButtonTV.setOnClickListener(this);
        chooseDestinationButtonTV.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // Fills the @Autowired services. Everything below and in initData that calls a service
        // depends on this running first.
        ARouter.getInstance().inject(mContext);
        alertDialogUtils = new AlertDialogUtils.Builder()
                .context(mContext)
                .build();
        maskDialogUtils = MaskDialogUtils.builder()
                .context(mContext)
                .build();
        captureDialog = new CaptureDialog(mContext);
        previewImageDialog = new PreviewImageDialog(mContext);
        previewVideoDialog = new PreviewVideoDialog(mContext);

        headTitleTV.setText(getResources().getString(R.string.new_report_title));
        headActionTV.setText(getResources().getString(R.string.new_report_title_action));

        shipLockListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The tag on the selected row view carries the ShipLockSelectVO. Each selection
                // starts two independent fetches: the lock's service status, and its attachment
                // rules for the current load state.
                reportShipLock = (ShipLockSelectVO) view.getTag();
                checkShipLockEtcServiceStatus(reportShipLock);
                checkShipLockReportAttachmentConfig(reportShipLock, reportShipLoadState);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        cargoTypeListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This applies the same rule as validCargoType. For a full load, picking "0000"
                // only shows an alert and the selection stays. For an empty load, any other code
                // is put back to the "0000" entry.
                CargoTypeVO selectCargoType = (CargoTypeVO) view.getTag();
                if (ShipLoadState.FULL.equals(reportShipLoadState)) {
                    if (StringUtils.equals(selectCargoType.getCargoTypeCode(), "0000")) {
                        alertDialogUtils.alert("请选择装载的货物类型");
                        return;
                    }
                } else if (ShipLoadState.EMPTY.equals(reportShipLoadState)) {
                    if (!StringUtils.equals(selectCargoType.getCargoTypeCode(), "0000")) {
                        CargoTypeSelectAdapter cargoTypeSelectAdapter = (CargoTypeSelectAdapter) cargoTypeListSpinner.getAdapter();
                        // getCargoTypePosition finds the adapter index of the "0000" entry, so
                        // this only works once the cargo list has loaded.
                        cargoTypeListSpinner.setSelection(cargoTypeSelectAdapter.getCargoTypePosition("0000"));
                        alertDialogUtils.alert("空船申报请选择无货物");
                        return;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // 获取所需APP权限
        requirePermission();
        // 检查实名认证状态
        checkIdAuthStatus();
    }

    @Override
    protected void initData() {
        // The three loads below run independently and ignore their failures, which leaves the
        // matching spinner or picker empty.
        super.initData();

        // 加载船闸列表
        shipLockService.listShipLocks(new ServiceObserver<List<ShipLockSelectVO>>() {
            @Override
            public void onSuccess(Context context, List<ShipLockSelectVO> shipLockSelectVOS) {
                allShipLocks = shipLockSelectVOS;
                // This adapter replaces any earlier one, so reportShipLock is set again only when
                // the user selects from the new list.
                shipLockListSpinner.setAdapter(new ShipLockSelectAdapter(mContext, allShipLocks));

                // 弹出船闸选择列表
                shipLockListSpinner.performClick();
            }

            @Override
            public void onFailed(Context context, String errorMessage) {

            }
        });

        // 加载货物类型
        cargoTypeService.listCargoTypes(new ServiceObserver<List<CargoTypeVO>>() {
            @Override
            public void onSuccess(Context context, List<CargoTypeVO> cargoTypeVOS) {
                allCargoTypes = cargoTypeVOS;
                // The load-state and cargo listeners cast the spinner's adapter to
                // CargoTypeSelectAdapter to find the "0000" entry, so they rely on this adapter
                // being in place.
                cargoTypeListSpinner.setAdapter(new CargoTypeSelectAdapter(mContext, allCargoTypes));
            }

            @Override
            public void onFailed(Context context, String errorMessage) {

            }
        });

        // 加载通航区域
        loadRegionInfo();
    }

    @Override
    protected void initListener() {
        super.initListener();
        directionRG.setOnCheckedChangeListener((group, checkedId) -> {
            if (R.id.rb_direction_up == checkedId) {
                reportDirection = Direction.UP;
            } else if (R.id.rb_direction_down == checkedId) {
                reportDirection = Direction.DOWN;
            }
        });
        // An empty load forces the "0000" cargo entry. A full load clears the selection and opens
        // the dropdown so that a real cargo type gets picked. In both cases the attachment rules
        // are fetched again, because they depend on the load state.
        shipLoadStateRG.setOnCheckedChangeListener((group, checkedId) -> {
            if (R.id.rb_shiploadstate_empty == checkedId) {
                reportShipLoadState = ShipLoadState.EMPTY;
                CargoTypeSelectAdapter cargoTypeSelectAdapter = (CargoTypeSelectAdapter) cargoTypeListSpinner.getAdapter();
                cargoTypeListSpinner.setSelection(cargoTypeSelectAdapter.getCargoTypePosition("0000"));
            } else if (R.id.rb_shiploadstate_full == checkedId) {
                reportShipLoadState = ShipLoadState.FULL;
                cargoTypeListSpinner.setSelection(-1);
                cargoTypeListSpinner.performClick();
            }
            if (reportShipLock != null) {
                checkShipLockReportAttachmentConfig(reportShipLock, reportShipLoadState);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // 启动定位
        try {
            // Locating starts each time the screen becomes visible and stops in onStop.
            // submitReport reads the latest fix that LocationUtils holds. A startup failure is
            // only logged.
            BaiduLocator.getInstance().init(this).startLocating();
        } catch (Exception e) {
            Logger.t(TAG).e(e, "启用定位失败！");
        }

        // 进入页面时检查实名认证状态
        checkIdAuthStatus();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // 停止定位
        BaiduLocator.getInstance().stopLocating();
    }

    /**
     * 加载区域信息
     */
    private void loadRegionInfo() {
        // The fetch runs only while no province list exists. A successful but empty response
        // leaves provinceList null, so a later call would fetch again.
        if (CollectionUtils.isEmpty(provinceList)) {
            voyageRegionService.listVoyageRegions(new ServiceObserver<List<VoyageRegionVO>>() {
                @Override
                public void onSuccess(Context context, List<VoyageRegionVO> voyageRegionVOList) {
                    if (CollectionUtils.isNotEmpty(voyageRegionVOList)) {
                        generateRegionList(voyageRegionVOList);
                    }
                }

                @Override
                public void onFailed(Context context, String errorMessage) {

                }
            });
        }
    }

    /**
     * Groups a flat list of region rows into the three picker levels, keeping the order in which
     * each id first appears. For example, rows (P1,C1,D1), (P1,C1,no district) and (P1,C2,D2) give
     * provinces [P1], cities [[C1,C2]] and districts [[[D1,C1],[D2]]], because a row with no
     * district gets its city id as the district id. The contains checks scan lists, so each level
     * makes one pass over the rows per parent id.
     */
    private void generateRegionList(List<VoyageRegionVO> voyageRegionVOList) {
        /** 生成省份列表 **/
        provinceList = new ArrayList<>();
        List<String> processedProvinces = new ArrayList<>();
        for (VoyageRegionVO voyageRegionVO : voyageRegionVOList) {
            if (!processedProvinces.contains(voyageRegionVO.getProvinceId())) {
                processedProvinces.add(voyageRegionVO.getProvinceId());
                // A province bean keeps the regionId of the first row seen for that province.
                provinceList.add(new RegionBean(voyageRegionVO.getProvinceId(), null, voyageRegionVO.getProvinceName(), voyageRegionVO.getRegionId()));
            }
            // This rewrites the caller's objects in place. It has to happen in this first pass,
            // because the district pass below reads getDistrictId. It gives the row the "全城" name
            // and its city's id, and onClick compares those ids to decide whether to print a
            // district name.
            if (StringUtils.isEmpty(voyageRegionVO.getDistrictId())) {
                voyageRegionVO.setDistrictId(voyageRegionVO.getCityId());
                voyageRegionVO.setDistrictName("全城");
            }
        }

        /** 生成城市列表 **/
        cityList = new ArrayList<>();
        districtList = new ArrayList<>();
        // Cities are built per province in the order processedProvinces recorded, which keeps
        // cityList aligned with provinceList index by index.
        for (String provinceId : processedProvinces) {
            List<RegionBean> cityForCurrentProvince = new ArrayList<>();
            List<String> processedCities = new ArrayList<>();
            for (VoyageRegionVO voyageRegionVO : voyageRegionVOList) {
                if (provinceId.equals(voyageRegionVO.getProvinceId()) && !processedCities.contains(voyageRegionVO.getCityId())) {
                    processedCities.add(voyageRegionVO.getCityId());
                    cityForCurrentProvince.add(new RegionBean(voyageRegionVO.getCityId(), voyageRegionVO.getProvinceId(), voyageRegionVO.getCityName(), voyageRegionVO.getRegionId()));
                }
            }
            cityList.add(cityForCurrentProvince);

            /** 生成县区列表 **/
            List<List<RegionBean>> allCityForCurrentProvince = new ArrayList<>();
            // Districts are grouped per city in processedCities order, so districtList[i][j] lines
            // up with cityList[i][j].
            for (String cityId : processedCities) {
                List<RegionBean> districtForCurrentCity = new ArrayList<>();
                List<String> processedDistricts = new ArrayList<>();
                for (VoyageRegionVO voyageRegionVO : voyageRegionVOList) {
                    if (cityId.equals(voyageRegionVO.getCityId()) && !processedDistricts.contains(voyageRegionVO.getDistrictId())) {
                        processedDistricts.add(voyageRegionVO.getDistrictId());
                        districtForCurrentCity.add(new RegionBean(voyageRegionVO.getDistrictId(), voyageRegionVO.getCityId(), voyageRegionVO.getDistrictName(), voyageRegionVO.getRegionId()));
                    }
                }
                allCityForCurrentProvince.add(districtForCurrentCity);
            }
            districtList.add(allCityForCurrentProvince);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.equals(headBackTV)) {
            finish();
        } else if (v.equals(headActionTV)) {
            doVerifyDeviceAndSubmit();
        } else if (v.equals(chooseOriginButtonTV)) {
            // 弹出区域选择器
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this,
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            String region;
                            // The three option indices go straight into the parallel lists, which
                            // generateRegionList keeps aligned.
                            RegionBean provinceRegionBean = provinceList.get(options1);
                            RegionBean cityRegionBean = cityList.get(options1).get(options2);
                            RegionBean districtRegionBean = districtList.get(options1).get(options2).get(options3);
                            region = TextUtils.join(" ", new String[]{provinceRegionBean.getName(), cityRegionBean.getName()});
                            // When the district id equals the city id, the row stood for the whole
                            // city and the text is "Province City". Otherwise it is "Province City
                            // District". The region id is always taken from the district-level
                            // bean.
                            if (!cityRegionBean.getId().equals(districtRegionBean.getId())) {
                                region += " " + districtRegionBean.getName();
                            }
                            originET.setText(region);
                            originET.setError(null);
                            reportOriginRegionId = districtRegionBean.getRegionId();
                        }
                    }).build();
            pvOptions.setPicker(provinceList, cityList, districtList);
            pvOptions.show();
        } else if (v.equals(chooseDestinationButtonTV)) {
            // 弹出区域选择器
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this,
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            String region;
                            RegionBean provinceRegionBean = provinceList.get(options1);
                            RegionBean cityRegionBean = cityList.get(options1).get(options2);
                            RegionBean districtRegionBean = districtList.get(options1).get(options2).get(options3);
                            region = TextUtils.join(" ", new String[]{provinceRegionBean.getName(), cityRegionBean.getName()});
                            if (!cityRegionBean.getId().equals(districtRegionBean.getId())) {
                                region += " " + districtRegionBean.getName();
                            }
                            destinationET.setText(region);
                            destinationET.setError(null);
                            reportDestinationRegionId = districtRegionBean.getRegionId();
                        }
                    }).build();
            pvOptions.setPicker(provinceList, cityList, districtList);
            pvOptions.show();
        }
    }

    /**
     * 验证设备
     */
    private void doVerifyDeviceAndSubmit() {
        // Validation comes first, so input errors appear before any network call.
        if (!validate()) return;
        String deviceId = DeviceUtils.getDeviceId(this);
        String shipLockId = reportShipLock != null ? reportShipLock.getShipLockId() : null;
        // A blacklisted device with blockReport set stops the flow, and so does a failed or
        // erroring verification call.
        deviceService.verifyDevice(deviceId, shipLockId, new ServiceObserver<DeviceStatusVO>() {

            @Override
            public void onSuccess(Context context, DeviceStatusVO deviceStatus) {
                if (deviceStatus != null && Boolean.TRUE.equals(deviceStatus.getBlacklisted())) {
                    // 检查该设备是否因违规操作被禁止使用过闸申报服务
                    if (Boolean.TRUE.equals(deviceStatus.getBlockReport())) {
                        alertDialogUtils.alert("当前设备因违规操作已被禁止使用过闸申报服务，如存在任何疑问可联系船闸管理处进行处理。");
                        return;
                    }
                }
                doCheckIdAuthStatusAndSubmit();
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                alertDialogUtils.alert(String.format("过闸申报提交失败：%s", errorMessage));
            }

            @Override
            public void onError(Context context, String errorMessage) {
                alertDialogUtils.alert(String.format("过闸申报提交失败：%s", errorMessage));
            }
        });
    }

    /**
     * 检查实名认证信息
     */
    private void doCheckIdAuthStatusAndSubmit() {
        // Only one case stops submission here: forceAuth is TRUE while the account is neither
        // allowlisted nor face-registered. That case shows a confirm dialog that routes to
        // settings. A null result, a failed or erroring call, a missing service, or a non-forced
        // gap all go straight on to doSubmit.
        if (accountManageService != null) {
            accountManageService.checkIdAuthStatus(new ServiceObserver<IdAuthStatusVO>() {

                @Override
                public void onSuccess(Context context, IdAuthStatusVO idAuthStatusResult) {
                    if (idAuthStatusResult == null) {
                        doSubmit();
                        return;
                    }
                    if (Boolean.TRUE.equals(idAuthStatusResult.getAllowlistAccount()) ||
                            Boolean.TRUE.equals(idAuthStatusResult.getShipBoaterFaceImageRegisted())) {
                        // 该账号免实名验证，或已录入船民人脸图片
                        doSubmit();
                        return;
                    }
                    if (Boolean.TRUE.equals(idAuthStatusResult.getForceAuth())) {
                        alertDialogUtils.defaultConfirm().alert("您的身份认证信息未认证或已过期，请在【设置】-【账号管理】中完成认证。", (dialog) -> ARouter.getInstance().build("/ui/setting/setting").navigation());
                    } else {
                        doSubmit();
                    }
                }

                @Override
                public void onFailed(Context context, String errorMessage) {
                    doSubmit();
                }

                @Override
                public void onError(Context context, String t) {
                    doSubmit();
                }
            });
        } else {
            doSubmit();
        }
    }

    /**
     * 提交
     */
    private void doSubmit() {
        // This validates again because the user may have edited the form during the two
        // asynchronous checks.
        if (!validate()) return;
        // When an attachment is required, submission waits for the dialog's confirm button. The
        // capture button passes the current ship name as the watermark title, and 5 as the video
        // duration, encoded as JSON that capture parses back.
        if (needReportAttachment()) {
            captureDialog.setOnCaptureListener(view -> {
                if ("image".equals(currentShipLockAppReportAttachmentConfig.getRequiredAttachmentType())) {
                    capture(currentShipLockAppReportAttachmentConfig.getRequiredAttachmentType(),
                            new Gson().toJson(new CaptureImageParams(accountService.getCurrentShipName(), "")));
                } else if ("video".equals(currentShipLockAppReportAttachmentConfig.getRequiredAttachmentType())) {
                    capture(currentShipLockAppReportAttachmentConfig.getRequiredAttachmentType(),
                            new Gson().toJson(new CaptureVideoParams(accountService.getCurrentShipName(), 5)));
                }
            });
            captureDialog.setOnConfirmListener(view -> submitReport());
            captureDialog.show(currentShipLockAppReportAttachmentConfig.getRequiredAttachmentType());
        } else {
            submitReport();
        }
    }

    /**
     * Returns true whenever the rules require attachments and set no freeboard threshold, or a
     * threshold of zero. Otherwise the entered integer is compared with the threshold times 1000.
     * With a threshold of 0.5 the limit is 500, so 400 needs an attachment and 600 does not.
     */
    private boolean needReportAttachment() {
        if (currentShipLockAppReportAttachmentConfig != null && currentShipLockAppReportAttachmentConfig.isRequireAttachments()) {
            if (currentShipLockAppReportAttachmentConfig.getRequireAttachmentsReservedFreeboard() != null && currentShipLockAppReportAttachmentConfig.getRequireAttachmentsReservedFreeboard().doubleValue() != 0) {
                return reportReservedFreeboard <= currentShipLockAppReportAttachmentConfig.getRequireAttachmentsReservedFreeboard().doubleValue() * 1000.0;
            }
            return true;
        } else {
            return false;
        }
    }

    private void submitReport() {
        // The outer observer's onCompleted hides this mask. The inner submit shows it again and
        // hides it in its own onCompleted.
        maskDialogUtils.showMask();
        reportService.hasUnfinishedReport(new ServiceObserver<Boolean>() {
            @Override
            public void onSuccess(Context context, Boolean hasUnfinishedReport) {
                if (hasUnfinishedReport) {
                    alertDialogUtils.alert("您有未完成的过闸申报，请勿重复申报。");
                    return;
                }
                NewReportBean reportBean = new NewReportBean();
                reportBean.setShipLockId(reportShipLock.getShipLockId());
                reportBean.setDirection(reportDirection);
                reportBean.setOriginRegionId(reportOriginRegionId);
                reportBean.setDestinationRegionId(reportDestinationRegionId);
                reportBean.setShipLoadState(reportShipLoadState);
                reportBean.setCargoTypeCode(reportCargoType.getCargoTypeCode());
                // The entered integer is sent divided by 1000, so an entry of 350 is sent as 0.35.
                reportBean.setReservedFreeboard((double) reportReservedFreeboard / 1000);
                // The rules are checked again here, not carried over from doSubmit, so a config
                // fetched while the dialog was open is honoured. A missing or mismatched capture
                // stops submission with a toast.
                if (needReportAttachment()) {
                    if ("image".equals(currentShipLockAppReportAttachmentConfig.getRequiredAttachmentType())) {
                        if ("image".equals(attachmentType) && attachmentFilePath != null) {
                            reportBean.setAttachment(new File(attachmentFilePath));
                        } else {
                            ToastUtils.showLong("请按提示要求上传申报附件。");
                            return;
                        }
                    } else if ("video".equals(currentShipLockAppReportAttachmentConfig.getRequiredAttachmentType())) {
                        if ("video".equals(attachmentType) && attachmentFilePath != null) {
                            reportBean.setAttachment(new File(attachmentFilePath));
                        } else {
                            ToastUtils.showLong("请按提示要求上传申报附件。");
                            return;
                        }
                    }
                }
                // The position comes from the locator started in onStart, in WGS84 coordinates.
                Position currentLocation = LocationUtils.getLatestLocation(LocationUtils.Coordinate.WGS84);
                reportBean.setLongitude(currentLocation.getLongitude());
                reportBean.setLatitude(currentLocation.getLatitude());

                maskDialogUtils.showMask();
                reportService.withContext(mContext).submitReport(reportBean, new ServiceObserver<SubmitReportResult>() {
                    @Override
                    public void onSuccess(Context context, SubmitReportResult newReportResult) {
                        // On success the capture dialog closes, and dismissing the success alert
                        // finishes the activity.
                        if (captureDialog.isShowing()) {
                            captureDialog.hide();
                        }
                        alertDialogUtils.alert("过闸申报提交成功，等待审核成功后请及时缴纳过闸费。", v -> finish());
                    }

                    @Override
                    public void onFailed(Context context, String errorMessage) {
                        alertDialogUtils.alert(String.format("过闸申报提交失败：%s", errorMessage));
                    }

                    @Override
                    public void onCompleted(Context context) {
                        maskDialogUtils.hideMask();
                    }
                });
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                ToastUtils.showLong(errorMessage);
            }

            @Override
            public void onCompleted(Context context) {
                maskDialogUtils.hideMask();

            }
        });
    }

    /**
     * Checks run in form order and stop at the first failure. Each check shows a toast, and text
     * fields also get focus and an inline error. On success, the report fields are written from
     * the widgets. A freeboard failure sets only the inline error, with no toast.
     */
    private boolean validate() {
        // 船闸
        Object selectShipLockItem = shipLockListSpinner.getSelectedItem();
        String errorMessage = validShipLock(selectShipLockItem);
        if (StringUtils.isNotBlank(errorMessage)) {
            ToastUtils.showLong(errorMessage);
            return false;
        }
        // A lock is recorded here only after validation, so reportShipLock is non-null for the
        // rest of the submit chain.
        reportShipLock = (ShipLockSelectVO) selectShipLockItem;

        // 航向
        int checkedItemId = directionRG.getCheckedRadioButtonId();
        if (R.id.rb_direction_up == checkedItemId) {
            reportDirection = Direction.UP;
        } else if (R.id.rb_direction_down == checkedItemId) {
            reportDirection = Direction.DOWN;
        } else {
            ToastUtils.showLong("请选择航向");
            return false;
        }

        // 起运地
        String inputOrigin = originET.getText().toString();
        errorMessage = validOrigin(inputOrigin);
        if (StringUtils.isNotBlank(errorMessage)) {
            originET.requestFocus();
            originET.setError(errorMessage);
            ToastUtils.showLong(errorMessage);
            return false;
        }

        // 目的地
        String inputDestination = destinationET.getText().toString();
        errorMessage = validDestination(inputDestination);
        if (StringUtils.isNotBlank(errorMessage)) {
            destinationET.requestFocus();
            destinationET.setError(errorMessage);
            ToastUtils.showLong(errorMessage);
            return false;
        }

        // 载重状态
        checkedItemId = shipLoadStateRG.getCheckedRadioButtonId();
        if (R.id.rb_shiploadstate_empty == checkedItemId) {
            reportShipLoadState = ShipLoadState.EMPTY;
        } else if (R.id.rb_shiploadstate_full == checkedItemId) {
            reportShipLoadState = ShipLoadState.FULL;
        } else {
            ToastUtils.showLong("请选择载重状态");
            return false;
        }

        // 货物类型
        Object selectCargoType = cargoTypeListSpinner.getSelectedItem();
        // validCargoType uses the load state assigned just above, so the cargo rule always matches
        // the checked radio button.
        errorMessage = validCargoType(selectCargoType);
        if (StringUtils.isNotBlank(errorMessage)) {
            ToastUtils.showLong(errorMessage);
            return false;
        }
        reportCargoType = (CargoTypeVO) selectCargoType;

        // 预留干舷
        String inputReservedFreeboard = reservedFreeboardET.getText().toString();
        errorMessage = validReservedFreeboard(inputReservedFreeboard);
        if (StringUtils.isNotBlank(errorMessage)) {
            reservedFreeboardET.requestFocus();
            reservedFreeboardET.setError(errorMessage);
            return false;
        }
        // This parses the freeboard text as an integer, which the attachment threshold and the
        // /1000 conversion in submitReport both use.
        reportReservedFreeboard = Integer.valueOf(inputReservedFreeboard);

        return true;
    }

    private String validShipLock(Object selectShipLockItem) {
        // instanceof also rejects null, so an empty spinner counts as no selection.
        if (!(selectShipLockItem instanceof ShipLockSelectVO)) {
            return "请选择船闸";
        }
        return "";
    }

    /**
     * The rule follows the load state: full rejects "0000", empty accepts only "0000", and with
     * any other state every cargo type passes.
     */
    private String validCargoType(Object selectCargoTypeItem) {
        if (!(selectCargoTypeItem instanceof CargoTypeVO)) {
            return "请选择货物类型";
        }
        CargoTypeVO cargoType = (CargoTypeVO) selectCargoTypeItem;
        if (ShipLoadState.FULL.equals(reportShipLoadState)) {
            if ("0000".equals(cargoType.getCargoTypeCode())) {
                return "请选择货物类型";
            }
        } else if (ShipLoadState.EMPTY.equals(reportShipLoadState)) {
            if (!"0000".equals(cargoType.getCargoTypeCode())) {
                return "空船申报请选择无货物";
            }
        }
        return "";
    }

    /**
     * An empty string gets the "cannot be empty" message, while whitespace alone gets the
     * "incorrect" message. The same split applies to destination and freeboard.
     */
    private String validOrigin(String inputOrigin) {
        if (StringUtils.isEmpty(inputOrigin)) {
            return "始发地不能为空";
        }
        if (StringUtils.isBlank(inputOrigin)) {
            return "始发地不正确";
        }
        return "";
    }

    private String validDestination(String inputDestination) {
        if (StringUtils.isEmpty(inputDestination)) {
            return "目的地不能为空";
        }
        if (StringUtils.isBlank(inputDestination)) {
            return "目的地不正确";
        }
        return "";
    }

    private String validReservedFreeboard(String inputReservedFreeboard) {
        if (StringUtils.isEmpty(inputReservedFreeboard)) {
            return "预留干舷不能为空";
        }
        if (StringUtils.isBlank(inputReservedFreeboard)) {
            return "预留干舷不正确";
        }
        return "";
    }

    /**
     * Warns when the lock's ETC service is disabled, or is time-restricted and the current time
     * falls outside its window. The result is stored and shown to the user, and the submit chain
     * in this class does not read it.
     */
    private void checkShipLockEtcServiceStatus(ShipLockSelectVO reportShipLock) {
        shipLockService.getShipLockAppReportServiceStatus(reportShipLock.getShipLockId(),
                new ServiceObserver<ShipLockAppReportServiceStatusVO>() {
                    @Override
                    public void onSuccess(Context context, ShipLockAppReportServiceStatusVO shipLockAppReportServiceStatusVO) {
                        currentShipLockAppReportServiceStatus = shipLockAppReportServiceStatusVO;
                        if (!shipLockAppReportServiceStatusVO.isServiceEnabled()) {
                            alertDialogUtils.alert(String.format("“%s”ETC服务暂不可用，请选择其他船闸或上岸缴费！", reportShipLock.getShipLockName()));
                        } else if (shipLockAppReportServiceStatusVO.isTimeRestricted()
                                && !CommonUtils.isInTimeRange(shipLockAppReportServiceStatusVO.getTimeStart(), shipLockAppReportServiceStatusVO.getTimeEnd())) {
                            alertDialogUtils.alert(String.format("“%s”提供%s~%s内ETC过闸服务，当前无法提交过闸申报！", reportShipLock.getShipLockName(), shipLockAppReportServiceStatusVO.getTimeStart(), shipLockAppReportServiceStatusVO.getTimeEnd()));
                        }
                    }

                    @Override
                    public void onFailed(Context context, String errorMessage) {
                        ToastUtils.showLong("获取船闸ETC过闸服务状态失败，请稍后再试。");
                    }
                });
    }

    /**
     * Clearing the capture and the preview first means a photo or video taken under the old lock
     * or load state can't be submitted against the new rules. If the fetch fails, the previous
     * config stays in place.
     */
    private void checkShipLockReportAttachmentConfig(ShipLockSelectVO shipLock, Short shipLoadState) {
        attachmentType = null;
        attachmentFilePath = null;
        captureDialog.refreshPreview("image", null, null);

        shipLockService.withContext(this).getShipLockAppReportAttachmentConfig(shipLock.getShipLockId(), shipLoadState,
                new ServiceObserver<ShipLockAppReportAttachmentConfigVO>() {
                    @Override
                    public void onSuccess(Context context, ShipLockAppReportAttachmentConfigVO shipLockAppReportAttachmentConfigVO) {
                        currentShipLockAppReportAttachmentConfig = shipLockAppReportAttachmentConfigVO;
                        shipLockAppReportAttachmentConfigVO.isRequireAttachments();
                    }

                    @Override
                    public void onFailed(Context context, String errorMessage) {
                        ToastUtils.showLong("获取船闸申报附件设置失败，请稍后再试。");
                    }
                });
    }

    /**********************************************************************************
     * 照片拍摄模块
     *********************************************************************************/

    /**
     * 拍摄图像和视频
     *
     * @param captureType 图像还是视频
     */
    public void capture(String captureType, String captureParamsJson) {
        mCaptureType = captureType;
        if (StringUtils.isNotBlank(captureParamsJson)) {
            switch (captureType) {
                case "image":
                    try {
                        mCaptureImageParams = GsonUtils.getObject(captureParamsJson, CaptureImageParams.class);
                    } catch (Exception e) {
                        Logger.t(TAG).d("抓拍照片参数解析失败。[captureParamsJson=%s]", captureParamsJson);
                        mCaptureImageParams = new CaptureImageParams();
                    }
                    break;
                case "video":
                    try {
                        mCaptureVideoParams = GsonUtils.getObject(captureParamsJson, CaptureVideoParams.class);
                    } catch (Exception e) {
                        Logger.t(TAG).d("抓拍视频参数解析失败。[captureParamsJson=%s]", captureParamsJson);
                        mCaptureVideoParams = new CaptureVideoParams();
                    }
                    break;
            }
        } else {
            mCaptureImageParams = new CaptureImageParams();
            mCaptureVideoParams = new CaptureVideoParams();
        }
        // Below Android 7.0 the camera opens with no runtime permission check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   // 7.0及以上动态申请相机权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    // 拒绝过了
                    ToastUtils.showLong("拍摄申报附件需要相机权限，请允许使用相机。");
                }
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            } else {
                startCapture();
            }
        } else {
            startCapture();
        }
    }

    /**
     * mCaptureType selects the intent here, so this works the same whether it is called directly
     * or from the permission callback.
     */
    private void startCapture() {
        if ("image".equals(mCaptureType)) {
            startCapturePhoto();
        } else if ("video".equals(mCaptureType)) {
            startCaptureVideo();
        }
    }

    private void startCapturePhoto() {
        // 拍摄照片
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can handle the capture intent, a toast is shown and nothing is launched.
        if (cameraIntent.resolveActivity(getPackageManager()) == null) {
            com.allen.library.utils.ToastUtils.showToast("目前无法完成拍摄");
            return;
        }
        File imageFile = new File(CAPTURE_IMAGE_PATH);
        if (!imageFile.getParentFile().exists()) {
            imageFile.getParentFile().mkdirs();
        }
        // The old file is deleted so that onActivityResult can't pick up a photo from an earlier
        // run.
        if (imageFile.exists()) {
            imageFile.delete();
        }
        // The authority string has to match the app's FileProvider declaration, and the
        // write-grant flag lets the camera app write to this URI.
        Uri imageUri = FileProvider.getUriForFile(this, "com.fenrilix.yinjiangjihuai.fileprovider", imageFile);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA_IMAGE);
    }

    private void startCaptureVideo() {
        // 拍摄短视频
        Intent cameraIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) == null) {
            com.allen.library.utils.ToastUtils.showToast("目前无法完成拍摄");
            return;
        }
        File videoFile = new File(CAPTURE_VIDEO_PATH);
        if (!videoFile.getParentFile().exists()) {
            videoFile.getParentFile().mkdirs();
        }
        if (videoFile.exists()) {
            videoFile.delete();
        }
        Uri videoUri = FileProvider.getUriForFile(this, "com.fenrilix.yinjiangjihuai.fileprovider", videoFile);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
        // EXTRA_VIDEO_QUALITY 1 asks the camera for high quality.
        cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        if (mCaptureVideoParams == null) {
            mCaptureVideoParams = new CaptureVideoParams();
        }
        // The recording limit in seconds comes from the capture params, which doSubmit sets to 5.
        cameraIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, mCaptureVideoParams.getDuration());
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mCaptureVideoStartTime = new Date();
        startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only RESULT_OK is handled, so a cancelled capture keeps whatever attachment was
            // recorded before.
            case REQUEST_CODE_CAMERA_IMAGE:
                if (resultCode == RESULT_OK) {
                    Bitmap imageBitmap = ImageUtils.loadBitmap(CAPTURE_IMAGE_PATH);
                    if (imageBitmap == null) {
                        com.allen.library.utils.ToastUtils.showToast("照片未拍摄成功");
                        return;
                    }
                    File markedFile = new File(CAPTURE_IMAGE_MARKED_PATH);
                    if (markedFile.exists()) {
                        markedFile.delete();
                    }
                    // The photo is rotated by the degree ImageUtils.getBitmapDegree reads from the
                    // file, then compressed before the watermark is drawn.
                    int rotatedDegree = ImageUtils.getBitmapDegree(CAPTURE_IMAGE_PATH);
                    if (rotatedDegree > 0) {
                        imageBitmap = ImageUtils.rotateBitmapByDegree(imageBitmap, rotatedDegree);
                    }
                    Bitmap smallBitmap = ImageUtils.compress(imageBitmap);
                    // The timestamp shows date, time and weekday name, formatted in the default
                    // locale.
                    String takePhotoTimeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss EEEE").format(new Date());
                    // The watermark text is the title, a CRLF, then the time when a title is set;
                    // otherwise it is only the time.
                    smallBitmap = ImageUtils.AddWatermark(smallBitmap, mCaptureImageParams != null && StringUtils.isNotBlank(mCaptureImageParams.getMarkTextTitle()) ?
                            mCaptureImageParams.getMarkTextTitle() + "\r\n" + takePhotoTimeStr : takePhotoTimeStr, null);
                    ImageUtils.saveBitmap(smallBitmap, CAPTURE_IMAGE_MARKED_PATH);

                    // The attachment fields are set only after the marked file is saved, so
                    // submitReport always uploads the watermarked copy.
                    captureDialog.refreshPreview("image", CAPTURE_IMAGE_MARKED_PATH, null);
                    attachmentType = "image";
                    attachmentFilePath = CAPTURE_IMAGE_MARKED_PATH;
                }
                break;
            case REQUEST_CODE_CAMERA_VIDEO:
                if (resultCode == RESULT_OK) {
                    if (mCaptureVideoParams == null) {
                        mCaptureVideoParams = new CaptureVideoParams();
                    }
                    File markedFile = new File(CAPTURE_VIDEO_MARKED_PATH);
                    if (markedFile.exists()) {
                        markedFile.delete();
                    }

                    // markTime runs asynchronously and its callbacks may arrive off the main
                    // thread, so UI work goes through runOnUiThread. On success the marked path
                    // becomes the attachment; on failure only the mask is hidden.
                    maskDialogUtils.showMask();
                    VideoUtils.markTime(CAPTURE_VIDEO_PATH, CAPTURE_VIDEO_MARKED_PATH,
                            mCaptureVideoParams.getMarkTextTitle(), mCaptureVideoStartTime, mCaptureVideoParams.getDuration(),
                            new VideoUtils.MarkTimeCallBack() {
                                @Override
                                public void onSuccess() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            maskDialogUtils.hideMask();
                                            captureDialog.refreshVideoPreview(CAPTURE_VIDEO_MARKED_PATH);
                                        }
                                    });
                                    attachmentType = "video";
                                    attachmentFilePath = CAPTURE_VIDEO_MARKED_PATH;
                                }

                                @Override
                                public void onFailed() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            maskDialogUtils.hideMask();
                                        }
                                    });
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Both previews show the file at the fixed marked path, whatever was written there last.
     */
    public void previewCaptureImage() {
        previewImageDialog.show();
        previewImageDialog.setPreviewImage(Uri.fromFile(new File(CAPTURE_IMAGE_MARKED_PATH)));
    }

    public void previewCaptureVideo() {
        previewVideoDialog.show();
        previewVideoDialog.setIvPreviewVideo(Uri.fromFile(new File(CAPTURE_VIDEO_MARKED_PATH)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 comes from capture. Only the first result, the camera permission, decides whether
        // capturing resumes.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCapture();
            } else {
                ToastUtils.showLong("未获得相机权限，无法拍摄申报附件。");
            }
        }
    }

    /**********************************************************************************
     * 其他
     *********************************************************************************/
    private void checkIdAuthStatus() {
        if (accountManageService != null) {
            accountManageService.checkIdAuthStatus(new ServiceObserver<IdAuthStatusVO>() {
                @Override
                public void onSuccess(Context context, IdAuthStatusVO idAuthStatusResult) {
                    if (idAuthStatusResult == null) return;
                    if (Boolean.TRUE.equals(idAuthStatusResult.getAllowlistAccount()) ||
                            Boolean.TRUE.equals(idAuthStatusResult.getShipBoaterFaceImageRegisted())) {
                        // 该账号免实名验证，或已录入船民人脸图片
                        return;
                    }
                    if (Boolean.TRUE.equals(idAuthStatusResult.getForceAuth())) {
                        alertDialogUtils.defaultConfirm().alert("您的身份认证信息未认证或已过期，请在【设置】-【账号管理】中完成认证。", (dialog) -> ARouter.getInstance().build("/ui/setting/setting").navigation());
                    } else {
                        ToastUtils.showLong("您的身份认证信息未认证或已过期，请在【设置】-【账号管理】中完成认证。");
                    }
                }

                @Override
                public void onFailed(Context context, String errorMessage) {
                }
            });
        }
    }

    /**
     * Gathers every missing permission into one request, adding location and storage as pairs
     * whenever either half of a pair is missing. Nothing is requested when all are granted.
     */
    private void requirePermission() {
        List<String> permissions = new ArrayList<String>();
        // 检查位置权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // 检查相机权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }
        // 检查存储读写权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // 检查弹窗动作权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.SYSTEM_ALERT_WINDOW) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW);
        }
        // 检查读取手机状态权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }

        // 上面的判断结束后，判断permissions中是否有值，如果有值，则申请权限
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), Constants.REQ_PERM_ALL);
        }
    }

}
