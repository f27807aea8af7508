/*
 * Hosts a web page in an AgentWeb view and links it to native features: camera photo and video
 * capture with watermarking and attachment upload, face verification, location, and permission
 * requests. The page address and cookies come from ARouter route parameters, and JS bridge objects
 * are registered in initData. Results go back to the page through quickCallJs, which calls
 * jsCaptureCallback or jsLocationCallback. Native requests arrive as EventBus events, and the
 * activity is registered for them only between onStart and onStop. capture() stores the capture
 * type, callback name and parameters in fields, and onActivityResult reads them when the camera
 * returns. mKeepPageOnResume keeps onResume from reloading the page after a camera or permission
 * round-trip, so the page is still there to receive its callback.
 */
package com.fenrilix.yinjiangjihuai.app.ui.web;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.just.agentweb.AgentWebConfig;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common.UploadAttachmentCacheResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.security.FaceAuthVerifyCertifyIdVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.security.FaceAuthVerifyResultVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseAgentWebActivity;
import com.fenrilix.yinjiangjihuai.app.ui.login.LoginActivity;
import com.fenrilix.yinjiangjihuai.bean.CaptureImageParams;
import com.fenrilix.yinjiangjihuai.bean.CaptureVideoParams;
import com.fenrilix.yinjiangjihuai.bean.InvokeCaptureBean;
import com.fenrilix.yinjiangjihuai.bean.login.AccountInfoBean;
import com.fenrilix.yinjiangjihuai.constant.Constants;
import com.fenrilix.yinjiangjihuai.core.eventbus.message.event.InvokeCaptureMessageEvent;
import com.fenrilix.yinjiangjihuai.core.eventbus.message.event.LocationResponseMessageEvent;
import com.fenrilix.yinjiangjihuai.core.eventbus.message.event.RequestPermissionMessageEvent;
import com.fenrilix.yinjiangjihuai.core.eventbus.message.event.RpVerifyFinishedMessageEvent;
import com.fenrilix.yinjiangjihuai.core.locating.BaiduLocator;
import com.fenrilix.yinjiangjihuai.core.model.PermissionType;
import com.fenrilix.yinjiangjihuai.core.rxhttp.AppUrlConfig;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.common.IAttachmentService;
import com.fenrilix.yinjiangjihuai.core.service.common.bean.AttachmentCacheBean;
import com.fenrilix.yinjiangjihuai.core.service.security.IFaceAuthService;
import com.fenrilix.yinjiangjihuai.databinding.ActivityCommonWebBinding;
import com.fenrilix.yinjiangjihuai.jsinterface.JsCapture;
import com.fenrilix.yinjiangjihuai.jsinterface.JsCommon;
import com.fenrilix.yinjiangjihuai.jsinterface.JsLocation;
import com.fenrilix.yinjiangjihuai.jsinterface.JsRPVerify;
import com.fenrilix.yinjiangjihuai.jsinterface.response.JsLocationResponse;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.ImageUtils;
import com.fenrilix.yinjiangjihuai.utils.MaskDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.PreviewImageDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.VideoUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通用Web视图Activity
 */
@Route(path = PathCenter.UI.Web.COMMON)
public final class CommonWebActivity extends BaseAgentWebActivity {
    /**
     * 日志Tag
     */
    public static final String TAG = CommonWebActivity.class.getName();

    /**
     * 成员变量声明
     */
    private Context mContext;

    /**
     * 页面Binding服务对象声明
     */
    @Nullable
    private ActivityCommonWebBinding binding;

    /**
     * UI控件声明：
     */
    LinearLayout webViewLL;
    TextView headBackTV;
    TextView headTitleTV;
    TextView headActionTV;
    TextView headCloseTV;

    /**
     * 服务：
     */
    @Autowired
    IAccountService accountService;
    @Autowired
    IAttachmentService attachmentService;
    @Autowired
    IFaceAuthService faceAuthService;

    /**
     * 路由参数
     */
    @Autowired(name = "url")
    String url;
    /**
     * When not blank, getUrl returns this address unchanged and url is ignored.
     */
    @Autowired(name = "fullUrl")
    String fullUrl;
    /**
     * Raw cookie strings. syncCookie applies each one to the page address, and null or empty means
     * no cookies are synced.
     */
    @Autowired(name = "cookies")
    ArrayList<String> cookies;


    /**
     * 定位URL：
     */
    private static final List<String> locatingUrls = Arrays.asList(
            // pubinfo/page/hydrology_weather
            "pubinfo/page/hydrology_weather/"
    );

    /**
     * 对话框工具类声明：
     */
    private AlertDialogUtils alertDialogUtils;
    /**
     * Shows a mask while a recorded video is being watermarked, which runs asynchronously in
     * VideoUtils.markTime.
     */
    protected MaskDialogUtils maskDialogUtils;
    private PreviewImageDialogUtils previewImageDialogUtils;

    /**
     * 相机拍摄请求码：
     */
    private static final int REQUEST_CODE_CAMERA_IMAGE = 1888;
    /**
     * onActivityResult uses these two codes to tell a photo result from a video result. Any other
     * request code is ignored there.
     */
    private static final int REQUEST_CODE_CAMERA_VIDEO = 1889;

    /**
     * 人脸识别
     */
    private MaskDialogUtils rpVerifyMaskDialogUtils;
    /**
     * Created with the no-argument constructor while the activity is being built, so it posts to
     * that thread's looper. The face SDK callbacks use it to send mask and event work back to that
     * thread.
     */
    private final Handler rpVerifyHandler = new Handler();

    /**
     * 拍摄视频：视频封面缩略图Uri
     */
    private Uri captureVideoThumbnailUri = null;

    /**
     * 拍摄视频：开始时间（水印时间）
     */
    private Date mCaptureVideoStartTime = null;

    /**
     * 拍摄类型（图片、视频）
     */
    private String mCaptureType = null;

    /**
     * 拍摄回调JS方法
     */
    private String mCallback = null;

    /**
     * 拍摄图片参数：
     */
    private CaptureImageParams mCaptureImageParams = new CaptureImageParams();

    /**
     * 拍摄视频参数：
     */
    private CaptureVideoParams mCaptureVideoParams = new CaptureVideoParams();

    /**
     * 相机或权限申请已返回：下次onResume不重新加载网页，网页仍在等待拍摄回调
     */
    private boolean mKeepPageOnResume = false;

    @Override
    protected View getBindingView() {
        // bindView reads binding.toolbar, and binding stays null until this assignment runs.
        binding = ActivityCommonWebBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        // 头部导航条：
        headBackTV = binding.toolbar.tvHeadBack;
        headTitleTV = binding.toolbar.tvHeadTitle;
        headActionTV = binding.toolbar.tvHeadAction;
        headCloseTV = binding.toolbar.tvHeadClose;

        webViewLL = binding.llWebview;

        // Only back and close get click listeners. The action view is hidden in initView, so it
        // never needs one.
        headBackTV.setOnClickListener(this);
        headCloseTV.setOnClickListener(this);
    }

    /**
     * 初始化视图数据：
     */
    @Override
    protected void initView() {
        super.initView();

        mContext = this;

        // Fills the @Autowired services and the url, fullUrl and cookies route parameters. Nothing
        // may read them before this injection.
        ARouter.getInstance().inject(mContext);

        alertDialogUtils = new AlertDialogUtils.Builder()
                .context(mContext)
                .build();

        maskDialogUtils = MaskDialogUtils.builder()
                .context(mContext)
                .build();

        // The preview dialog's confirm button starts the upload, the same upload a finished video
        // watermark starts directly.
        previewImageDialogUtils = new PreviewImageDialogUtils.Builder()
                .context(this)
                .setConfirmClickListener(this::onPreviewImageDialogConfirm)
                .build();

        headTitleTV.setText("");
        headActionTV.setVisibility(View.GONE);
        headActionTV.setText(getResources().getString(R.string.common_web_title_action));
    }

    @Override
    protected void initData() {
        super.initData();

        // JavaScript must be enabled for the page to call the bridge objects registered below.
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);

        // The page reaches each object by the name given here. JsCapture and JsLocation are given
        // null where the other two get this activity.
        mAgentWeb.getJsInterfaceHolder()
                .addJavaObject("JsCommon", new JsCommon(this, mAgentWeb))
                .addJavaObject("JsCapture", new JsCapture(null, mAgentWeb))
                .addJavaObject("JsLocation", new JsLocation(null, mAgentWeb))
                .addJavaObject("JsRPVerify", new JsRPVerify(this, mAgentWeb));
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 启用EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // 启用定位
        if (url != null && locatingUrls.contains(url)) {
            try {
                BaiduLocator.getInstance()
                        .init(this)
                        .startLocating();
            } catch (Exception e) {
                // A locator start failure is only logged, and the page keeps working without
                // location.
                Logger.t(TAG).e(e, "启用定位失败！");
            }
        }
    }

    @Override
    protected void onStop() {
        // 释放定位
        if (url != null && locatingUrls.contains(url)) {
            // Uses the same check as onStart, so the locator is stopped only on pages where it was
            // started.
            BaiduLocator.getInstance().stopLocating();
        }

        // 注销EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult and onRequestPermissionsResult set the flag before the activity
        // resumes. For example, on return from the camera the flag is true, so this resume clears
        // it and skips reload(), and the next ordinary resume reloads the page.
        if (mKeepPageOnResume) {
            mKeepPageOnResume = false;
        } else {
            reload();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.equals(headBackTV)) {
            goBack();
        } else if (v.equals(headCloseTV)) {
            finish();
        }
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        return findViewById(R.id.ll_webview) ;
    }

    @Override
    protected String getUrl() {
        // 全路径的URL
        if (StringUtils.isNotBlank(fullUrl)) {
            return fullUrl;
        }
        /**
         * url不能为空
         */
        return AppUrlConfig.URL.YINJIANGJIHUAI + url ;
    }

    @Override
    protected void syncCookie() {
        // 只记录Cookie数量，不输出Cookie内容
        LogUtils.dTag(TAG, "cookies: " + (cookies == null ? 0 : cookies.size()));
        // Every cookie is synced against the same address that getUrl produces, so the cookies
        // match the page being loaded.
        if (CollectionUtils.isNotEmpty(cookies)) {
            for (String cookie : cookies) {
                AgentWebConfig.syncCookie(getUrl(), cookie);
            }
        }
    }

    @Override
    protected void setActivityTitle(String title) {
        if (title != null) {
            headTitleTV.setText(title);
        }
    }

    private boolean isCookieExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    /**
     * 快速调用H5 JS方法
     * @param methodName JS方法名称
     */
    private void quickCallJs(String methodName, String ... args) {
        // Does nothing when the AgentWeb instance does not exist yet, so the page callback is
        // dropped.
        if (mAgentWeb != null) {
            mAgentWeb.getJsAccessEntrace().quickCallJs(methodName, args);
        }
    }

    /**
     * 开启本地拍摄
     *
     * @param captureType 拍摄类型
     * @param captureParamsJson 拍摄配置参数（Json）
     * @param callback 拍摄完成回调（H5 JS 方法名称）
     */
    public void capture(String captureType, String captureParamsJson, String callback) {
        // 接收拍摄配置参数
        mCaptureType = captureType;
        mCallback = callback;

        // 转换拍摄配置参数
        if (TextUtils.isEmpty(captureParamsJson)) {
            mCaptureImageParams = new CaptureImageParams();
            mCaptureVideoParams = new CaptureVideoParams();
        } else {
            // A parse failure falls back to default parameters for that type. For any other
            // capture type the stored parameters are left unchanged.
            switch (captureType) {
                case "image":
                    try {
                        mCaptureImageParams = GsonUtils.fromJson(captureParamsJson, CaptureImageParams.class);
                    } catch (Exception ex) {
                        Logger.t(TAG).d("抓拍照片参数解析失败。[captureParamsJson=%s]", captureParamsJson);
                        mCaptureImageParams = new CaptureImageParams();
                    }
                    break;
                case "video":
                    try {
                        mCaptureVideoParams = GsonUtils.fromJson(captureParamsJson, CaptureVideoParams.class);
                    } catch (Exception ex) {
                        Logger.t(TAG).d("抓拍视频参数解析失败。[captureParamsJson=%s]", captureParamsJson);
                        mCaptureVideoParams = new CaptureVideoParams();
                    }
                    break;
            }
        }

        // 相机或视频
        if (Build.VERSION.SDK_INT >= 24) {
            int permission = ContextCompat.checkSelfPermission(CommonWebActivity.this, Manifest.permission.CAMERA);
            if(permission != PackageManager.PERMISSION_GRANTED){
                //申请相机权限
                ActivityCompat.requestPermissions(this, new String[] {
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, 1);
            } else {
                // 拍照
                startCapture();
            }
        } else {
            startCapture();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The flag is set whether or not permission was granted, so the page is not reloaded when
        // the permission dialog closes. Only grantResults[0] decides, which is CAMERA because it
        // comes first in the requested array.
        mKeepPageOnResume = true;
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCapture();
        }
    }

    /**
     * 开启拍摄
     */
    private void startCapture() {
        // A capture type other than "image" or "video" starts nothing, and the page gets no
        // callback.
        if ("image".equals(mCaptureType)) {
            /**
             * 拍摄照片
             */
            startCapturePhoto();
        } else if ("video".equals(mCaptureType)) {
            /**
             * 拍摄视频
             */
            startCaptureVideo();
        }
    }

    /**
     * 开启相机录像
     */
    private void startCaptureVideo() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // resolveActivity returns null when no installed app handles video capture. In that case
        // only the toast is shown.
        if (intent.resolveActivity(getPackageManager()) != null) {
            File videoFile = new File(Constants.CAPTURE_VIDEO_PATH);
            // The old file is removed so that a recording left over from an earlier capture cannot
            // be watermarked and uploaded again.
            videoFile.getParentFile().mkdirs();
            videoFile.delete();
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.fenrilix.yinjiangjihuai.fileprovider", videoFile));
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            // EXTRA_DURATION_LIMIT is given in seconds. The same duration is passed to the
            // watermarking step later.
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, mCaptureVideoParams.getDuration());
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The time is taken just before the camera starts and is used as the base of the
            // video's time watermark.
            mCaptureVideoStartTime = new Date();
            startActivityForResult(intent, REQUEST_CODE_CAMERA_VIDEO);
        } else {
            ToastUtils.showLong("目前无法完成拍摄");
        }
    }

    /**
     * 开启相机拍照
     */
    private void startCapturePhoto() {
        /**
         * 开启相机拍照
         */
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            File takePhotoFile = new File(Constants.CAPTURE_IMAGE_PATH);

            if (!takePhotoFile.getParentFile().exists()) {
                takePhotoFile.getParentFile().mkdirs();
            }

            if (takePhotoFile.exists()) {
                takePhotoFile.delete();
            }

            // The FileProvider URI and the write grant let the camera app write directly into the
            // app's capture file.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.fenrilix.yinjiangjihuai.fileprovider", takePhotoFile));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CODE_CAMERA_IMAGE);
        } else {
            ToastUtils.showLong("目前无法完成拍摄");
        }
    }

    /**
     * 相机拍摄完成
     * @param requestCode 请求码
     * @param resultCode 返回码
     * @param data 返回数据；
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set for every result, including a cancelled capture, so the page is never reloaded when
        // returning from the camera.
        mKeepPageOnResume = true;

        if (requestCode == REQUEST_CODE_CAMERA_IMAGE) {
            // 生成图片（原图）
            if (resultCode == RESULT_OK) {
                // Reads the photo the camera wrote to the capture path. A null result means no
                // usable image, and nothing is uploaded.
                Bitmap bitmap = ImageUtils.loadBitmap(Constants.CAPTURE_IMAGE_PATH);

                if (bitmap == null) {
                    ToastUtils.showLong("照片未拍摄成功");
                } else {
                    // 删除旧的水印图片
                    File captureImageMarkedFile = new File(Constants.CAPTURE_IMAGE_MARKED_PATH);
                    if (captureImageMarkedFile.exists()) {
                        captureImageMarkedFile.delete();
                    }

                    /**
                     * 生成图片（加水印），并预览选择
                     */
                    int digree = ImageUtils.getBitmapDegree(Constants.CAPTURE_IMAGE_PATH);
                    if (digree > 0) {
                        bitmap = ImageUtils.rotateBitmapByDegree(bitmap, digree);
                    }

                    // 图片压缩
                    bitmap = ImageUtils.compress(bitmap, 60, 3);

                    // The watermark shows when the photo is processed, not when it was taken. The
                    // pattern gives date, time and weekday name in the device's default locale.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss EEEE");
                    Date nowDate = new Date();
                    String text = simpleDateFormat.format(nowDate);

                    // 水印格式：标题 + 时间
                    if (mCaptureImageParams != null && !TextUtils.isEmpty(mCaptureImageParams.getMarkTextTitle())) {
                        // With a title "A", the watermark is two lines: "A" on the first and the
                        // timestamp on the second.
                        text = mCaptureImageParams.getMarkTextTitle() + "\r\n" + text;
                    }

                    // 添加水印
                    bitmap = ImageUtils.AddWatermark(bitmap, text, null);
                    // 图片压缩
                    bitmap = ImageUtils.compress(bitmap, 60, 1);

                    // 保存摄影图片
                    ImageUtils.saveBitmap(bitmap, Constants.CAPTURE_IMAGE_MARKED_PATH);

                    // 预览
                    previewImageDialogUtils.preview(Constants.CAPTURE_IMAGE_MARKED_PATH);
                }
            }
        } else if (requestCode == REQUEST_CODE_CAMERA_VIDEO && resultCode == RESULT_OK) {
            // 视频加水印（拍摄时间），完成后上传
            new File(Constants.CAPTURE_VIDEO_MARKED_PATH).delete();
            maskDialogUtils.showMask();
            VideoUtils.markTime(Constants.CAPTURE_VIDEO_PATH, Constants.CAPTURE_VIDEO_MARKED_PATH, mCaptureVideoParams.getMarkTextTitle(),
                    mCaptureVideoStartTime, mCaptureVideoParams.getDuration(), new VideoUtils.MarkTimeCallBack() {
                        @Override
                        public void onSuccess() {
                            // The watermark callbacks switch to the UI thread before touching the
                            // mask dialog.
                            runOnUiThread(() -> {
                                maskDialogUtils.hideMask();
                                // A video skips the preview and is uploaded straight away. Passing
                                // null is fine because the view argument is not read.
                                onPreviewImageDialogConfirm(null);
                            });
                        }

                        @Override
                        public void onFailed() {
                            // On failure only the mask is hidden. There is no upload and no JS
                            // callback, so the page keeps waiting.
                            runOnUiThread(() -> maskDialogUtils.hideMask());
                        }
                    });
        }
    }

    /**
     * 预览窗口，确认按钮点击；视频加水印完成后也由此上传
     * @param v 按钮控件
     */
    @NonNull
    private String onPreviewImageDialogConfirm(View v) {
        AttachmentCacheBean uploadBean = new AttachmentCacheBean();
        // Any capture type other than "video" takes the image entity code and the marked image
        // path.
        uploadBean.setAttachmentEntityCode("video".equals(mCaptureType) ? mCaptureVideoParams.getEntityCode() : mCaptureImageParams.getEntityCode());
        uploadBean.setAttachmentFile(new File("video".equals(mCaptureType) ? Constants.CAPTURE_VIDEO_MARKED_PATH : Constants.CAPTURE_IMAGE_MARKED_PATH));
        attachmentService
                .withContext(mContext)
                .uploadAttachmentCache(uploadBean, new ServiceObserver<UploadAttachmentCacheResult>() {
                    @Override
                    public void onSuccess(Context context, UploadAttachmentCacheResult data) {
                        LogUtils.dTag(TAG, data);

                        // The page receives two values: the callback name it gave to capture, and
                        // the cache id of the uploaded file.
                        quickCallJs("jsCaptureCallback", mCallback, data.getAttachmentCacheId());

                        previewImageDialogUtils.hide();
                    }

                    @Override
                    public void onFailed(Context context, String msg) {
                        // On failure the preview stays open, so the user can press confirm again
                        // to retry the upload.
                        alertDialogUtils.alert(String.format("附件上传失败：%s", msg));
                    }
                });
        return "OK";
    }

    /**
     * 开始人脸识别
     */
    public void startFaceDetect() {
        // Wraps doFaceDetect in runOnUiThread, so a caller on any thread gets the dialogs and SDK
        // start on the UI thread.
        runOnUiThread(this::doFaceDetect);
    }

    public void doFaceDetect() {
        AccountInfoBean loginAccount = accountService.loadLoginAccount();
        if(loginAccount == null){
            /**
             * 没有登录账户则弹出登录页面
             */
            if(!(ActivityUtils.getTopActivity() instanceof LoginActivity )){
                ARouter.getInstance().build("/ui/main/login")
                        .withString("forwardToOnLoginSuccess", "/ui/main/main")
                        .navigation();
            }
            return;
        }
        String accountId = loginAccount.getAccountId();
        // The same method value is sent both when requesting the certify id and when querying the
        // result.
        short authMethod = 1;

        // 2、显示蒙版
        rpVerifyMaskDialogUtils = MaskDialogUtils.builder()
                .context(mContext)
                .build();
        rpVerifyMaskDialogUtils.showMask();
        // 3、获取设备信息
        String metaInfos = ZIMFacade.getMetaInfos(mContext);
        // 4、获取认证参数
        faceAuthService.getVerifyCertifyId(accountId, authMethod, metaInfos, new ServiceObserver<FaceAuthVerifyCertifyIdVO>() {
            @Override
            public void onSuccess(Context context, FaceAuthVerifyCertifyIdVO data) {
                String bizId = data.getBizId();
                final String certifyId = data.getVerifyCertifyId();
                // 初始化认证SDK
                Map<String, String> configParams = new HashMap<>();
                configParams.put("ext_params_key_face_progress_color", ColorUtils.int2RgbString(ColorUtils.getColor(R.color.colorPrimary)));
                try {
                    ZIMFacadeBuilder.create(mContext)
                            .verify(certifyId, true, configParams, new ZIMCallback() {
                                @Override
                                public boolean response(ZIMResponse zimResponse) {
                                    LogUtils.dTag(TAG, com.blankj.utilcode.util.GsonUtils.toJson(zimResponse));
                                    // On this path the mask is not hidden here. It is hidden when
                                    // the finished event posted from onCompleted reaches
                                    // onRpVerifyFinishedMessageEvent.
                                    if (1000 == zimResponse.code || 2006 == zimResponse.code) {
                                        /**
                                         * 1000/2006调用成功，用于查询认证结果
                                         */
                                        faceAuthService.getVerifyResult(authMethod, bizId, new ServiceObserver<FaceAuthVerifyResultVO>() {
                                            @Override
                                            public void onSuccess(Context context, FaceAuthVerifyResultVO data) {
                                                Integer verifyStatus = data.getVerifyStatus();
                                                // A null or -1 status means not verified, 1 means
                                                // passed, and any other value is treated as failed.
                                                if (verifyStatus == null || verifyStatus == -1) {
                                                    ToastUtils.showLong("未认证");
                                                } else if (verifyStatus == 1) {
                                                    ToastUtils.showLong("认证通过");
                                                    // Only a passing result leaves the page. Other
                                                    // outcomes stay so the user can try again.
                                                    goBack();
                                                } else {
                                                    ToastUtils.showLong("认证未通过，请重新认证。");
                                                }
                                            }

                                            @Override
                                            public void onFailed(Context context, String msg) {
                                                ToastUtils.showLong("查询认证结果失败：" + msg);
                                            }

                                            @Override
                                            public void onError(Context context, String error) {
                                                ToastUtils.showLong("查询认证结果失败，请稍后重试！");
                                            }

                                            @Override
                                            public void onCompleted(Context context) {
                                                rpVerifyHandler.post(() -> EventBus.getDefault().post(new RpVerifyFinishedMessageEvent()));
                                            }
                                        });
                                    } else if (1003 == zimResponse.code) {
                                        /**
                                         * 1003未认证
                                         */
                                        rpVerifyHandler.post(() -> EventBus.getDefault().post(new RpVerifyFinishedMessageEvent()));
                                        // Both the event and the mask hiding go through
                                        // rpVerifyHandler, so they run on its looper even if the
                                        // SDK calls back from another thread.
                                        rpVerifyHandler.post(() -> rpVerifyMaskDialogUtils.hideMask());
                                        ToastUtils.showLong("未认证");
                                    } else {
                                        rpVerifyHandler.post(() -> EventBus.getDefault().post(new RpVerifyFinishedMessageEvent()));
                                        rpVerifyHandler.post(() -> rpVerifyMaskDialogUtils.hideMask());
                                        ToastUtils.showLong("认证失败：" + zimResponse.reason);
                                    }
                                    // Returns true for every code, whatever the verification
                                    // outcome.
                                    return true;
                                }
                            });
                } catch (Exception e) {
                    LogUtils.eTag(TAG, e.getMessage(), e);
                    // An exception while starting the SDK hides the mask here. No finished event
                    // is posted on this path.
                    rpVerifyMaskDialogUtils.hideMask();
                    ToastUtils.showLong("启用人脸检测认证失败");
                }
            }

            @Override
            public void onFailed(Context context, String msg) {
                // 关闭蒙版
                rpVerifyMaskDialogUtils.hideMask();
                // 提示错误信息
                ToastUtils.showLong("认证失败：" + msg);
            }

            @Override
            public void onError(Context context, String error) {
                // 关闭蒙版
                rpVerifyMaskDialogUtils.hideMask();
                // 提示错误信息
                ToastUtils.showLong("启用人脸检测认证失败");
            }
        });
    }

    /**
     * 判断是否已经获取指定权限
     * @param permissionType 权限类型
     * @return 权限是否已获取
     */
    private boolean isPermissionGranted(PermissionType permissionType) {
        // Only Location is really checked. Every other type reports granted, so
        // onRequestPermissionMessageEvent requests nothing for it.
        if (permissionType == PermissionType.Location) {
            return XXPermissions.isGranted(mContext, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        }
        return true;
    }

    /**
     * 请求权限
     * @param permissionType 权限类型
     */
    private void requestPermission(PermissionType permissionType) {
        if (permissionType == PermissionType.Location) {
            requestLocationPermission();
        }
    }

    /**
     * 获取定位权限
     */
    private void requestLocationPermission() {
        try {
            XXPermissions.with(this)
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            ToastUtils.showLong("您已成功授予定位权限");
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // If the user has permanently denied the permission, asking again
                            // shows no dialog, so the app's permission settings page is opened
                            // instead.
                            if (never) {
                                ToastUtils.showLong("被永久拒绝授权，请手动授予定位权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(mContext, permissions);
                            } else {
                                ToastUtils.showLong("获取定位权限失败");
                            }
                        }
                    });
        } catch (Exception ex) {
            ToastUtils.showLong("获取定位权限失败，请重试！");
        }
    }

    /**
     * 权限请求
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestPermissionMessageEvent(RequestPermissionMessageEvent event) {
        PermissionType permissionType = event.getPermissionType();
        String requestPermissionPrompt = event.getRequestPermissionPrompt();

        // Nothing happens when the permission is already granted, including any type other than
        // Location.
        if (!isPermissionGranted(permissionType)) {
            if (!TextUtils.isEmpty(requestPermissionPrompt)) {
                // 有提示语则先弹出确认框，确认后请求授权
                alertDialogUtils.defaultConfirm()
                        .confirm(requestPermissionPrompt, (v) -> {
                            requestPermission(permissionType);
                        });
            } else {
                requestPermission(permissionType);
            }
        }
    }

    /**
     * 反馈：自动定位
     * @param event 事件信息对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationResponseMessageEvent(LocationResponseMessageEvent event) {
        JsLocationResponse locationResponse = event.getJsLocationResponse();
        if (locationResponse != null) {
            Log.d(TAG, "allEvent - LocationResponse: " + "方法ID：" + locationResponse.getMethodId() + " 纬度：" + locationResponse.getLocation().getLatitude() + " 经度：" + locationResponse.getLocation().getLongitude());
            // Sends the method id unchanged, so the page can match the location JSON to its own
            // request.
            quickCallJs("jsLocationCallback", locationResponse.getMethodId(), com.blankj.utilcode.util.GsonUtils.toJson(locationResponse.getLocation()));
        }
    }

    /**
     * 执行：本地拍摄
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvokeCaptureMessageEvent(InvokeCaptureMessageEvent event) {
        InvokeCaptureBean invokeCaptureBean = event.getInvokeCaptureBean();
        // A null bean is ignored, and no capture or callback happens.
        if (invokeCaptureBean != null) {
            // 调用拍摄
            CommonWebActivity.this.capture(
                    invokeCaptureBean.getCaptureType(),
                    invokeCaptureBean.getCaptureParamsJson(),
                    invokeCaptureBean.getCallback()
            );
        }
    }

    /**
     * 反馈：人脸识别验证结束
     * @param event 事件信息对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRpVerifyFinishedMessageEvent(RpVerifyFinishedMessageEvent event) {
        // The mask is null if face detection was never started on this activity. For an early
        // login redirect it stays null or holds the previous attempt's mask.
        if (rpVerifyMaskDialogUtils != null) {
            rpVerifyMaskDialogUtils.hideMask();
        }
    }


}
