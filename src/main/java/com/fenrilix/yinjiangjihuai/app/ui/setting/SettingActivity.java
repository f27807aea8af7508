/*
 * Settings screen that lists account and app options and sends each tap to a handler.
 * getBindingView inflates the layout and bindView caches its views and registers this activity as
 * their click listener. initView then injects the account and device services, fills in the
 * version and masked device id, and shows the account-only rows only when a user is logged in.
 * onClick matches the tapped view and runs a handler. Most handlers open another screen through an
 * ARouter path; one checks for updates, and one asks for a password before showing the full device
 * id.
 */
package com.fenrilix.yinjiangjihuai.app.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.app.AlertDialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.XXPermissions;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.core.rxhttp.RxHttpManager;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.common.IDeviceService;
import com.fenrilix.yinjiangjihuai.core.service.update.UpdateService;
import com.fenrilix.yinjiangjihuai.databinding.ActivitySettingBinding;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.MaskDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.app.DeviceUtils;

import org.apache.commons.lang3.StringUtils;

@Route(path = PathCenter.UI.Setting.SETTING)
public class SettingActivity extends BaseActivity {
    public static final String TAG = SettingActivity.class.getName();

    /**
     * Set in getBindingView, so bindView must not run before it or every view lookup below fails
     * with a null binding.
     */
    private ActivitySettingBinding binding;

    TextView headBackTV;

    TextView headTitleTV;

    TextView settingPersonalInfoTV;

    TextView settingAccountManageTV;

    LinearLayout settingGroupPaymentLL;

    TextView settingInvoiceTV;

    TextView settingPasswordTV;

    TextView settingFeedbackTV;

    TextView settingReceivePushMessageTV;

    TextView settingUpdateTV;

    TextView settingUpdateVersionTV;

    TextView settingAboutTV;

    TextView settingDeviceIdTV;

    /**
     * Package-private rather than private because the injector in this package assigns it
     * directly; it stays null until initView calls ARouter inject.
     */
    IAccountService accountService;

    IDeviceService deviceService;

    /**
     * Set in initView and used later by the click handlers and by the password callback to build
     * dialogs and read the device id.
     */
    private Context mContext;

    private AlertDialogUtils alertDialogUtils;
    protected MaskDialogUtils maskDialogUtils;

    @Override
    protected View getBindingView() {
        binding = ActivitySettingBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        headBackTV = binding.toolbar.tvHeadBack;
        headTitleTV = binding.toolbar.tvHeadTitle;

        settingPersonalInfoTV = binding.tvSettingPersonalInfo;
        settingAccountManageTV = binding.tvSettingAccountManage;
        settingGroupPaymentLL = binding.llSettingGroupPayment;
        settingInvoiceTV = binding.tvSettingInvoice;
        settingPasswordTV = binding.tvSettingPassword;
        settingFeedbackTV = binding.tvSettingFeedback;
        settingReceivePushMessageTV = binding.tvSettingReceivePushMessage;
        settingUpdateTV = binding.tvSettingUpdate;
        settingUpdateVersionTV = binding.tvSettingUpdateVersion;
        settingAboutTV = binding.tvSettingAbout;
        settingDeviceIdTV = binding.tvSettingDeviceId;

        // Every clickable row reports to this activity's onClick. The version label and the
        // payment group get no listener, so taps on them do nothing.
        headBackTV.setOnClickListener(this);

        settingPersonalInfoTV.setOnClickListener(this);
        settingAccountManageTV.setOnClickListener(this);
        settingInvoiceTV.setOnClickListener(this);
        settingPasswordTV.setOnClickListener(this);
        settingFeedbackTV.setOnClickListener(this);
        settingReceivePushMessageTV.setOnClickListener(this);
        settingUpdateTV.setOnClickListener(this);
        settingAboutTV.setOnClickListener(this);
        settingDeviceIdTV.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();

        mContext = this;
        // Must come before the accountService.isLogin check below, which would otherwise throw a
        // NullPointerException on the still-empty field.
        ARouter.getInstance().inject(mContext);

        //封装 AlertDialog 和 MaskDialog
        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();
        maskDialogUtils = MaskDialogUtils.builder().context(mContext).build();

        headTitleTV.setText(getResources().getString(R.string.setting_title));

        // Joins the localized label and the app version name with one space, for example a label
        // "Version" and version "2.1.0" give "Version 2.1.0".
        settingUpdateVersionTV.setText(String.format("%s %s", getResources().getString(R.string.setting_update_version), AppUtils.getAppVersionName()));

        // Shows seven asterisks followed by the last six characters of the id, for example
        // "abcdef123456" becomes "*******123456". An id of six characters or fewer appears whole
        // after the asterisks.
        settingDeviceIdTV.setText(String.format("*******%s", StringUtils.right(DeviceUtils.getDeviceId(mContext), 6)));

        // The login state is read only once, here. A login or logout made elsewhere does not
        // change these rows until the screen is built again.
        if (accountService.isLogin()) {
            settingPersonalInfoTV.setVisibility(View.VISIBLE);
            settingAccountManageTV.setVisibility(View.VISIBLE);
            settingInvoiceTV.setVisibility(View.VISIBLE);
            settingGroupPaymentLL.setVisibility(View.VISIBLE);
            settingPasswordTV.setVisibility(View.VISIBLE);
            settingFeedbackTV.setVisibility(View.VISIBLE);
        } else {
            settingPersonalInfoTV.setVisibility(View.GONE);
            settingAccountManageTV.setVisibility(View.GONE);
            settingInvoiceTV.setVisibility(View.GONE);
            settingGroupPaymentLL.setVisibility(View.GONE);
            settingPasswordTV.setVisibility(View.GONE);
            settingFeedbackTV.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initListener() {
        super.initListener();

    }

    @Override
    public void onClick(View view) {
        // Compares the tapped view with each cached view in turn; a view that matches none of them
        // is ignored.
        if (view.equals(headBackTV)) {
            finish();
        } else if (view.equals(settingPersonalInfoTV)) {
            doManagePersonalInfo();
        } else if (view.equals(settingAccountManageTV)) {
            doAccountManage();
        } else if (view.equals(settingInvoiceTV)) {
            doManageInvoice();
        } else if (view.equals(settingPasswordTV)) {
            doResetPassword();
        } else if (view.equals(settingFeedbackTV)) {
            doFeedback();
        } else if (view.equals(settingReceivePushMessageTV)) {
            doReceivePushMessage();
        } else if (view.equals(settingUpdateTV)) {
            doUpdate();
        } else if (view.equals(settingAboutTV)) {
            doAbout();
        } else if (view.equals(settingDeviceIdTV)) {
            doShowFullDeviceId();
        }
    }

    /**
     * 个人信息管理
     */
    private void doManagePersonalInfo() {
        // Opens the shared web screen with a relative page path and the current HTTP cookies, so
        // the page runs in the same login session as the app. Account management and feedback
        // below use the same pattern.
        ARouter.getInstance()
                .build("/ui/web/common")
                .withString("url", "setting/page/personal_info/")
                .withStringArrayList("cookies", RxHttpManager.getInstance().getAllCookie())
                .navigation();
    }

    /**
     * 账户管理
     */
    private void doAccountManage() {
        ARouter.getInstance()
                .build("/ui/web/common")
                .withString("url", "setting/page/account_manage/")
                .withStringArrayList("cookies", RxHttpManager.getInstance().getAllCookie())
                .navigation();
    }

    /**
     * 管理发票抬头
     */
    private void doManageInvoice() {
        ARouter.getInstance()
                .build("/ui/invoice/manageinvoice")
                .navigation();
    }

    /**
     * 密碼重置
     */
    private void doResetPassword() {
        ARouter.getInstance()
                .build("/ui/setting/resetpassword")
                .navigation();
    }

    /**
     * 意见反馈
     */
    private void doFeedback() {
        ARouter.getInstance()
                .build("/ui/web/common")
                .withString("url", "setting/page/feedback/")
                .withStringArrayList("cookies", RxHttpManager.getInstance().getAllCookie())
                .navigation();
    }

    /**
     * 消息推送管理
     */
    private void doReceivePushMessage() {
        // Asks XXPermissions to open the system settings page for the listed permission, where the
        // user changes it by hand.
        XXPermissions.startPermissionActivity(this, new String[]{"android.permission.NOTIFICATION_SERVICE"});
    }

    /**
     * 软件更新
     */
    private void doUpdate() {
        // A service of this screen's own: the shared instance would keep its dialogs, and with them
        // this screen, after it is closed.
        new UpdateService().initDialog(this).checkUpdate(true, true);
    }

    /**
     * 软件信息
     */
    private void doAbout() {
        ARouter.getInstance()
                .build("/ui/setting/about")
                .navigation();
    }

    /**
     * 显示设备完整Id
     */
    private void doShowFullDeviceId() {
        // The entered text is masked like a password and capped at 32 characters by the length
        // filter.
        final EditText editText = new EditText(mContext);
        // 密码输入，隐藏明文
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // 限制密码长度
        editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(32) });
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("输入密码").setIcon(android.R.drawable.ic_dialog_info).setView(editText)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        // Reads the text only when the button is pressed, so the verification gets what the user
        // typed last.
        builder.setPositiveButton("确定", (dialog, which) -> verifyAndDisplayDeviceId(editText.getText().toString()));
        builder.show();
    }

    /**
     * 验证密码后显示设备完整Id
     *
     * @param password 密码
     */
    private void verifyAndDisplayDeviceId(String password) {
        // Empty input never reaches the device service; the user only sees a prompt to enter a
        // password.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showLong("请输入密码");
        } else {
            // Verification runs through the device service, and the answer arrives in this
            // observer rather than as a return value. The full device id is shown in an alert only
            // when the answer is true.
            deviceService.verifyDisplayDeviceIdPassword(password, new ServiceObserver<Boolean>() {
                @Override
                public void onSuccess(Context context, Boolean result) {
                    // A null answer is treated the same as false, so the user is told the password
                    // is wrong.
                    if (null != result && result) {
                        alertDialogUtils.alert(String.format("设备ID: \n%s", DeviceUtils.getDeviceId(mContext)));
                    } else {
                        ToastUtils.showLong(("密码不正确"));
                    }
                }

                @Override
                public void onFailed(Context context, String errorMessage) {
                    // A failure shows the message passed in by the service, while an error below
                    // shows a fixed verification-failed text instead.
                    ToastUtils.showLong((errorMessage));
                }

                @Override
                public void onError(Context context, String errorMessage) {
                    ToastUtils.showLong(("密码验证失败"));
                }
            });
        }
    }
}
