/*
 * Runs the login screen, moving through a chain of network checks before it signs the user in. A
 * tap on the login button checks the input, then asks the device service whether this device is
 * blocked. Next it asks the login service whether face verification is needed, runs the face
 * verification SDK when required, and finally logs in and routes to the next screen. Each step
 * starts from the success callback of the one before it. The button is disabled when the chain
 * starts, and its failure paths re-enable it through enableLoginButton. The screen also offers a
 * drop-down of past accounts, guest entry, online registration in a web screen, and location
 * updates while it is visible.
 */
package com.fenrilix.yinjiangjihuai.app.ui.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.index.AccountStatusVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.index.DeviceStatusVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.security.FaceAuthVerifyCertifyIdVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.security.FaceAuthVerifyResultVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.app.ui.main.MainActivity;
import com.fenrilix.yinjiangjihuai.bean.Position;
import com.fenrilix.yinjiangjihuai.bean.login.AccountInfoBean;
import com.fenrilix.yinjiangjihuai.core.applog.AppLogger;
import com.fenrilix.yinjiangjihuai.core.applog.bean.AppLoginLog;
import com.fenrilix.yinjiangjihuai.core.locating.BaiduLocator;
import com.fenrilix.yinjiangjihuai.core.rxhttp.RxHttpManager;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.common.IDeviceService;
import com.fenrilix.yinjiangjihuai.core.service.login.LoginService;
import com.fenrilix.yinjiangjihuai.core.service.security.IFaceAuthService;
import com.fenrilix.yinjiangjihuai.databinding.ActivityLoginBinding;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.JPushUtils;
import com.fenrilix.yinjiangjihuai.utils.LocationUtils;
import com.fenrilix.yinjiangjihuai.utils.MaskDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.app.AppVersionUtils;
import com.fenrilix.yinjiangjihuai.utils.app.DeviceUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Registered under PathCenter.UI.Main.LOGIN, so ARouter can open this screen by its path.
 */
@Route(path = PathCenter.UI.Main.LOGIN)
public class LoginActivity extends BaseActivity {

    /**
     * The full class name, used as the tag for the log calls in this class.
     */
    public static final String TAG = LoginActivity.class.getName();

    /**
     * Supplies the last login account and the account history when the screen is set up, and
     * stores the account after a successful login.
     */
    IAccountService accountService;

    /**
     * Used only by doVerifyDeviceAndLogin to check this device's status before any credentials are
     * checked.
     */
    IDeviceService deviceService;

    /**
     * Used twice in doFaceVerify: first to get a certify id and biz id, then to query the result
     * with that biz id.
     */
    IFaceAuthService faceAuthService;

    /**
     * Route path opened after a successful login. When it is empty, doLogin falls back to
     * "/ui/main/main" and writes that value back here.
     */
    String forwardToOnLoginSuccess;

    private Context mContext;

    private ActivityLoginBinding binding;

    EditText loginNameET;
    EditText passwordET;
    ImageView arrowDownIV;
    CheckBox visibleCB;
    Button btnLogin;
    Button btnLoginLoading;
    ImageView ivLogo;
    ImageView ivAccountLabel;
    TextView tvGuest;
    TextView tvOnlineRegister;

    /**
     * Built once in initLoginUserHistoryList. onClick reads its content view and sets its width
     * again each time it is shown.
     */
    private PopupWindow popupWindow;

    /**
     * 弹窗工具
     */
    private AlertDialogUtils alertDialogUtils;
    /**
     * 等待提示框工具
     */
    private MaskDialogUtils maskDialogUtils;

    private MainActivity activity;

    private AccountInfoBean lastLoginAccountInfo = null;

    @Override
    protected View getBindingView() {
        // bindView reads binding, so this inflation has to run before any view field is used.
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        // Copies the bound views into fields. onClick tells views apart by comparing against these
        // exact instances.
        this.loginNameET = binding.etAccountInput;
        this.passwordET = binding.etPwdInput;
        this.arrowDownIV = binding.ivAccountIcon;
        this.visibleCB = binding.cbPwdIcon;
        this.btnLogin = binding.btnLogin;
        this.btnLoginLoading = binding.btnLoginLoading;
        this.ivLogo = binding.ivLogo;
        this.ivAccountLabel = binding.ivAccountLabel;
        this.tvGuest = binding.tvLoginGuest;
        this.tvOnlineRegister = binding.tvOnlineRegister;

        // This activity listens for clicks on four views. The password checkbox is handled
        // separately by a checked-change listener in initListener.
        this.arrowDownIV.setOnClickListener(this);
        this.btnLogin.setOnClickListener(this);
        this.tvGuest.setOnClickListener(this);
        this.tvOnlineRegister.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // Injection runs before loadLastLoginUser and initLoginUserHistoryList, because both of
        // them read accountService.
        ARouter.getInstance().inject(mContext);
        alertDialogUtils = new AlertDialogUtils.Builder()
                .context(mContext)
                .build();
        maskDialogUtils = MaskDialogUtils.builder()
                .context(mContext)
                .build();
        // The loading indicator starts hidden. disableLoginButton shows it and enableLoginButton
        // hides it again.
        btnLoginLoading.setVisibility(View.GONE);
        // Fills the name field with the last account first, then builds the history drop-down that
        // can overwrite it.
        loadLastLoginUser();
        initLoginUserHistoryList();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Checked shows the password as plain text, unchecked masks it. Both branches leave the
        // field's text unchanged.
        this.visibleCB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                passwordET.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); // 显示密码
            } else {
                passwordET.setTransformationMethod(PasswordTransformationMethod.getInstance()); // 隐藏密码
            }
            passwordET.postInvalidate();
            // 切换后将EditText光标置于末尾
            CharSequence charSequence = passwordET.getText().toString();
            // Uses the current text length, so a 6-character password puts the cursor at index 6.
            passwordET.setSelection(charSequence.length());
        });
    }

    @Override
    public void onClick(View v) {
        if (v.equals(arrowDownIV)) {
            // Tapping the arrow does nothing unless the popup holds a ListView whose adapter has
            // at least one past account.
            final View contentView = popupWindow.getContentView();
            if (!(contentView instanceof ListView)) {
                return;
            }
            final ListAdapter listAdapter = ((ListView) contentView).getAdapter();
            if (listAdapter.isEmpty()) {
                return;
            }
            // Makes the popup 100 px narrower than the name field and shifts it 50 px right. For
            // an 800 px field, it spans x=50 to x=750, leaving a 50 px gap on each side.
            popupWindow.setWidth(loginNameET.getWidth() - 100);
            popupWindow.showAsDropDown(loginNameET, 50, 0);
        } else if (v.equals(btnLogin)) {
            // Starts the full chain: device check, login verify, optional face verification, then
            // login.
            doVerifyDeviceAndLogin();
        } else if (v.equals(tvGuest)) {
            doLoginGuest();
        } else if (v.equals(tvOnlineRegister)) {
            doOnlineRegister();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes every LoginActivity on top of the stack, not just this one, and consumes
        // the key so the default back handling does not run.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            Activity topActivity = ActivityUtils.getTopActivity();
            while (topActivity instanceof LoginActivity) {
                ActivityUtils.finishActivity(LoginActivity.class);
                topActivity = ActivityUtils.getTopActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 启动百度地图定位
        try {
            // A locating failure is only logged, so the screen still works without location.
            BaiduLocator.getInstance().init(this).startLocating();
        } catch (Exception e) {
            Logger.t(TAG).e(e, "启用定位失败！");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with onStart, so locating runs only while the screen is visible.
        BaiduLocator.getInstance().stopLocating();
    }

    /**
     * 加载上一次登录的用户
     */
    private void loadLastLoginUser() {
        // The name field stays empty when there is no service or no stored last account.
        if (accountService != null) {
            final String lastLoginAccount = accountService.getLastLoginAccount();
            if (lastLoginAccount != null) {
                this.loginNameET.setText(lastLoginAccount);
            }
        }
    }

    /**
     * 登录帐号下拉列表
     */
    private void initLoginUserHistoryList() {
        popupWindow = new PopupWindow(this);
        ListView listView = new ListView(this);

        // The adapter lists accountService's account history as plain text rows. This line has no
        // null check on accountService.
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, accountService.getAccountHistory()) {});
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The clicked row's context is cast to LoginActivity, so the popup and name field it
            // touches belong to the activity that created the list.
            LoginActivity mActivity = (LoginActivity) view.getContext();
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_in);
            // A 10 ms fade-in gives a brief tap feedback before the popup closes and the chosen
            // name fills the field.
            animation.setDuration(10);
            view.startAnimation(animation);
            mActivity.popupWindow.dismiss();
            TextView tv = (TextView) view;
            String key = tv.getText().toString();
            mActivity.loginNameET.setText(key);
        });
        // This is only the starting width. onClick replaces it with the name field's width minus
        // 100 px before every showing.
        popupWindow.setWidth(SizeUtils.dp2px(getResources().getDimension(R.dimen.dp90)));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(listView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white_light)));
        // The popup is focusable and ignores outside touches while it is shown.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
    }

    /**
     * 登录设备验证
     */
    private void doVerifyDeviceAndLogin() {
        // Invalid input stops here, before the button is disabled, so nothing needs restoring.
        if (!validate()) {
            return;
        }

        // Disabling before the network call stops further clicks from starting a second chain
        // while this one runs.
        disableLoginButton();

        String deviceId = DeviceUtils.getDeviceId(this);
        deviceService.verifyDevice(deviceId, null, new ServiceObserver<DeviceStatusVO>() {

            @Override
            public void onSuccess(Context context, DeviceStatusVO deviceStatusVO) {
                // Login is refused only when both flags are exactly TRUE. For example, blacklisted
                // TRUE with blockLogin FALSE, a null flag, or a null response all continue to
                // checkFaceAuthVerifyAndLogin.
                if (deviceStatusVO == null || !Boolean.TRUE.equals(deviceStatusVO.getBlacklisted()) ||
                        !Boolean.TRUE.equals(deviceStatusVO.getBlockLogin())) {
                    checkFaceAuthVerifyAndLogin();
                } else {
                    // The device is both blacklisted and blocked from login: the button is
                    // restored and a blocking alert is shown.
                    enableLoginButton();
                    alertDialogUtils.alert("当前设备因违规操作已被禁止使用畅行江淮APP服务，如存在任何疑问可联系船闸管理处进行处理。");
                }
            }

            @Override
            public void onFailed(Context context, String errMsg) {
                // onFailed shows the service's own message, while onError logs it and shows a
                // generic retry message.
                enableLoginButton();
                ToastUtils.showLong("登录失败：" + errMsg);
            }

            @Override
            public void onError(Context context, String errMsg) {
                LogUtils.eTag(TAG, errMsg);
                enableLoginButton();
                ToastUtils.showLong("登录验证失败，请稍后重试！");
            }
        });
    }

    /**
     * 登录验证
     */
    private void checkFaceAuthVerifyAndLogin() {
        // 获取登录名和密码
        String loginName = loginNameET.getText().toString();
        String password = passwordET.getText().toString();

        // Sends the same credentials as the later login, to learn the account's status before
        // logging in.
        LoginService.getInstance().loginVerify(loginName, password, new ServiceObserver<AccountStatusVO>() {
            @Override
            public void onSuccess(Context context, AccountStatusVO accountStatusVO) {
                // Face verification runs only when the account is not allowlisted, has a
                // registered face, and is logging in from a new device. Every other combination
                // goes straight to doLogin.
                if (!accountStatusVO.getAllowlistAccount()) {
                    if (accountStatusVO.getFaceIdRegistered()) {
                        if (accountStatusVO.getNewLoginDevice()) {
                            // 人脸识别认证
                            doFaceVerify(accountStatusVO.getAccountId());
                        } else {
                            doLogin();
                        }
                    } else {
                        doLogin();
                    }
                } else {
                    doLogin();
                }
            }

            @Override
            public void onFailed(Context context, String errMsg) {
                enableLoginButton();
                ToastUtils.showLong("登录失败：" + errMsg);
            }

            @Override
            public void onError(Context context, String errMsg) {
                LogUtils.eTag(TAG, errMsg);
                enableLoginButton();
                ToastUtils.showLong("登录验证失败，请稍后重试！");
            }
        });
    }

    /**
     * 人脸识别验证
     */
    private void doFaceVerify(String accountId) {
        // The same value is passed to both getVerifyCertifyId and getVerifyResult.
        Short authCode = (short) 2;

        // Device meta info from the face SDK goes to the server with the account id to obtain the
        // certify id.
        String metaInfo = ZIMFacade.getMetaInfos(mContext);
        faceAuthService.getVerifyCertifyId(accountId, authCode, metaInfo, new ServiceObserver<FaceAuthVerifyCertifyIdVO>() {
            @Override
            public void onSuccess(Context context, FaceAuthVerifyCertifyIdVO verifyCertifyIdVO) {
                // verifyCertifyId drives the SDK verification. bizId is kept for the later result
                // query.
                String bizId = verifyCertifyIdVO.getBizId();
                String verifyCertifyId = verifyCertifyIdVO.getVerifyCertifyId();

                Map<String, String> extParams = new HashMap<String, String>();
                // 设置进度条颜色
                extParams.put("ext_params_key_face_progress_color", ColorUtils.int2RgbString(ColorUtils.getColor(R.color.colorPrimary)));
                try {
                    // Opens the SDK verification with the certify id. Its callback decides whether
                    // the flow goes on to the server result query.
                    ZIMFacadeBuilder.create(mContext).verify(verifyCertifyId, true, extParams, response -> {
                        // A null response and code 1003 both count as not completed. Codes 1000
                        // and 2006 lead to a server-side result query. Any other code shows the
                        // SDK's reason. Every branch except the query restores the button right
                        // away.
                        if (response == null) {
                            // 未完成认证
                            enableLoginButton();
                            ToastUtils.showLong("未完成认证，请重新登录。");
                        } else if (1000 == response.code || 2006 == response.code) {
                            // 成功，重新获取认证结果
                            faceAuthService.getVerifyResult(authCode, bizId, new ServiceObserver<FaceAuthVerifyResultVO>() {
                                @Override
                                public void onSuccess(Context context, FaceAuthVerifyResultVO faceAuthVerifyResultVO) {
                                    // Only a verify status of 1 continues to doLogin. Any other
                                    // status restores the button and reports failure.
                                    if (faceAuthVerifyResultVO.getVerifyStatus() == 1) {
                                        // 通过，登录
                                        doLogin();
                                    } else {
                                        enableLoginButton();
                                        ToastUtils.showLong("认证失败，请稍后重试！");
                                    }
                                }

                                @Override
                                public void onFailed(Context context, String errMsg) {
                                    enableLoginButton();
                                    ToastUtils.showLong("查询认证结果失败：" + errMsg);
                                }

                                @Override
                                public void onError(Context context, String errMsg) {
                                    enableLoginButton();
                                    ToastUtils.showLong("查询认证结果失败，请稍后重试！");
                                }
                            });
                        } else if (1003 == response.code) {
                            // 未完成认证
                            enableLoginButton();
                            ToastUtils.showLong("未完成认证，请重新登录。");
                        } else {
                            // 其他结果
                            enableLoginButton();
                            ToastUtils.showLong("认证失败：" + response.reason);
                        }
                        // The callback returns true for every response.
                        return true;
                    });
                } catch (Exception e) {
                    // Exceptions from building or starting the SDK verification are caught, so the
                    // button is restored instead of staying disabled.
                    LogUtils.eTag(TAG, e.getMessage(), e);
                    enableLoginButton();
                    ToastUtils.showLong("人脸识别失败，请稍后重试！");
                }
            }

            @Override
            public void onFailed(Context context, String errMsg) {
                LogUtils.eTag(TAG, errMsg);
                enableLoginButton();
                ToastUtils.showLong("认证失败：" + errMsg);
            }

            @Override
            public void onError(Context context, String errMsg) {
                LogUtils.eTag(TAG, errMsg);
                enableLoginButton();
                ToastUtils.showLong("认证失败，请稍后重试！");
            }
        });
    }

    /**
     * 用户登录
     */
    private void doLogin() {
        // Validates again, because doLogin is reached asynchronously after the device and account
        // checks.
        if (!validate()) {
            return;
        }

        // The button is usually disabled already at this point. Calling this again restarts the
        // loading animation.
        disableLoginButton();

        // 获取登录名和密码
        String loginName = loginNameET.getText().toString();
        String password = passwordET.getText().toString();

        LoginService.getInstance().login(loginName, password, new ServiceObserver<AccountInfoBean>() {
            @Override
            public void onSuccess(Context context, AccountInfoBean accountInfoBean) {
                // 保存登录帐号
                accountService.saveLoginAccount(accountInfoBean);

                // Starts push registration with an alias generated from the account id.
                JPushUtils.getInstance().start(JPushUtils.generateAlias(accountInfoBean.getAccountId()));

                // 上传app登录日志
                uploadAppLoginLog(accountInfoBean.getAccountId());

                // With no forward route given, login goes to the main screen. The chosen path is
                // also stored in the field.
                if (TextUtils.isEmpty(forwardToOnLoginSuccess)) {
                    forwardToOnLoginSuccess = "/ui/main/main";
                }
                // 进入业务选择界面
                ARouter.getInstance().build(forwardToOnLoginSuccess).navigation();
            }

            @Override
            public void onFailed(Context context, String errMsg) {
                // Only shows the message here. The button is restored in onCompleted instead.
                ToastUtils.showLong("登录失败：" + errMsg);
            }

            @Override
            public void onCompleted(Context context) {
                // Restores the button after the login call completes.
                enableLoginButton();
            }

        });
    }

    /**
     * 游客模式
     */
    private void doLoginGuest() {
        // 进入业务选择界面
        ARouter.getInstance().build("/ui/main/main")
                .navigation();

        // After opening the main screen, finishes every LoginActivity on top of the stack, the
        // same loop that onKeyDown uses for back.
        Activity topActivity = ActivityUtils.getTopActivity();
        while (topActivity instanceof LoginActivity) {
            ActivityUtils.finishActivity(LoginActivity.class);
            topActivity = ActivityUtils.getTopActivity();
        }
    }

    /**
     * 在线报备
     */
    private void doOnlineRegister() {
        // 跳转到（加载）公用的web界面
        ARouter.getInstance().build("/ui/web/common")
                .withString("url", "online/register/page/main/")
                .withStringArrayList("cookies", RxHttpManager.getInstance().getAllCookie())
                .navigation();
    }

    /**
     * 输入校验
     */
    private boolean validate() {
        // The name is checked before the password. Only the first failing field gets focus and an
        // error, so a password error shows only once the name is valid.
        String loginName = loginNameET.getText().toString();
        String invalidLoginNameMsg = this.validLoginName(loginName);
        // An empty message means valid, so any non-blank message marks a failure.
        if (StringUtils.isNotBlank(invalidLoginNameMsg)) {
            loginNameET.requestFocus();
            loginNameET.setError(invalidLoginNameMsg);
            return false;
        }

        String password = passwordET.getText().toString();
        String invalidPasswordMsg = this.validPassword(password);
        if (StringUtils.isNotBlank(invalidPasswordMsg)) {
            passwordET.requestFocus();
            passwordET.setError(invalidPasswordMsg);
            return false;
        }

        return true;
    }

    /**
     * loginName输入校验
     *
     * @param loginName loginName
     * @return 错误信息，如没有表示校验通过
     */
    private String validLoginName(String loginName) {
        // An empty name gets the "cannot be empty" message. A whitespace-only name such as "   "
        // passes isEmpty but fails isBlank, so it gets the "incorrect" message.
        if (StringUtils.isEmpty(loginName)) {
            return "用户名不能为空";
        }
        if (StringUtils.isBlank(loginName)) { // 不能是空白字符
            return "用户名不正确";
        }
        return "";
    }

    /**
     * 密码输入校验
     *
     * @param password 输入的密码
     * @return 错误信息，如没有表示校验通过
     */
    private String validPassword(String password) {
        // Same two steps as validLoginName: empty is caught first, then whitespace-only text.
        if (StringUtils.isEmpty(password)) {
            return "密码不能为空";
        }
        if (StringUtils.isBlank(password)) { // 不能是空白字符
            return "密码不正确";
        }
        return "";
    }

    /**
     * 上传app登录日志
     *
     * @param accountId accountId
     */
    private void uploadAppLoginLog(String accountId) {
        // Builds a login record with the app, version, device, OS, account and position, then
        // hands it to AppLogger.
        AppLoginLog appLoginLog = new AppLoginLog();
        appLoginLog.setAppId("com.fenrilix.yinjiangjihuai");
        // The value returned by getVersionCode is narrowed to int for the log's version code.
        appLoginLog.setVersionCode((int) AppVersionUtils.getVersionCode(this));
        appLoginLog.setVersionName(AppVersionUtils.getVersionName(this));
        // The download channel is always recorded as "auto".
        appLoginLog.setDownloadChannel("auto");
        appLoginLog.setDeviceId(DeviceUtils.getDeviceId(this));
        appLoginLog.setOsType("android");
        appLoginLog.setOsVersion(Build.VERSION.RELEASE);
        appLoginLog.setDeviceBrand(Build.BRAND);
        appLoginLog.setDeviceModel(Build.MODEL);
        appLoginLog.setCreateTime(new Date());
        appLoginLog.setAccountId(accountId);
        // Takes the most recent known position in WGS84 coordinates for the record's longitude and
        // latitude.
        Position locationInfo = LocationUtils.getLatestLocation(LocationUtils.Coordinate.WGS84);
        appLoginLog.setLongitude(locationInfo.getLongitude());
        appLoginLog.setLatitude(locationInfo.getLatitude());
        // Called from doLogin's success path, after the account is saved and before the route to
        // the next screen is opened.
        AppLogger.getInstance().uploadAppLoginLog(appLoginLog);
    }

    /**
     * 恢复登录按钮
     */
    private void enableLoginButton() {
        // Clears the loading animation before hiding the indicator, then makes the login button
        // clickable again.
        btnLoginLoading.setAnimation(null);
        btnLoginLoading.setVisibility(View.GONE);
        btnLogin.setClickable(true);
    }

    /**
     * 登录中禁用登录按钮
     */
    private void disableLoginButton() {
        // Blocks clicks first, then shows the indicator and starts its animation, the reverse of
        // enableLoginButton.
        btnLogin.setClickable(false);
        btnLoginLoading.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_loading);
        btnLoginLoading.startAnimation(animation);
    }

}
