/*
 * Lets a logged-in user change the login password. The toolbar action button runs validate, which
 * checks the original, new and confirm fields in that order and stops at the first error by
 * focusing that field and setting its error text. Only when all three pass does doResetPassword
 * send the original and new values to accountService while a mask dialog is shown. A true result
 * shows an alert whose callback finishes the activity.
 */
package com.fenrilix.yinjiangjihuai.app.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.databinding.ActivityResetPasswordBinding;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.MaskDialogUtils;

import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

@Route(path = PathCenter.UI.Setting.RESET_PASSWORD)
public class PasswordResetActivity extends BaseActivity {

    public static final String TAG = PasswordResetActivity.class.getName();
    private ActivityResetPasswordBinding binding;

    TextView headBackTV;

    TextView headTitleTV;

    TextView headActionTV;

    EditText originalPasswordET;

    EditText newPasswordET;

    EditText confirmPasswordET;

    /**
     * Assigned by ARouter injection in initView; doResetPassword relies on it being set.
     */
    IAccountService accountService;

    private Context mContext;

    private AlertDialogUtils alertDialogUtils;

    protected MaskDialogUtils maskDialogUtils;


    @Override
    protected View getBindingView() {
        binding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        headBackTV = binding.toolbar.tvHeadBack;
        headTitleTV = binding.toolbar.tvHeadTitle;
        headActionTV = binding.toolbar.tvHeadAction;

        originalPasswordET = binding.etOriginalPassword;
        newPasswordET = binding.etNewPassword;
        confirmPasswordET = binding.etConfirmPassword;

        headBackTV.setOnClickListener(this);
        headActionTV.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        ARouter.getInstance().inject(mContext);

        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();
        maskDialogUtils = MaskDialogUtils.builder().context(mContext).build();

        headTitleTV.setText(getResources().getString(R.string.reset_password_title));
        headActionTV.setText(getResources().getString(R.string.reset_password_action));
        // The action label's background must be a GradientDrawable, or this cast throws
        // ClassCastException; only its fill colour is changed.
        GradientDrawable bgGradient =  (GradientDrawable)headActionTV.getBackground();
        bgGradient.setColor(getResources().getColor(R.color.green_light));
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
    public void onClick(View v) {
        if (v.equals(headBackTV)) {
            finish();
        } else if (v.equals(headActionTV)) {
            doResetPassword();
        }
    }

    private void doResetPassword() {
        if (!validate()) {
            return;
        }

        // The mask is shown before the request and hidden in onCompleted, not in the success or
        // failure handlers.
        maskDialogUtils.showMask();
        accountService.resetLoginPassword(
                originalPasswordET.getText().toString(),
                newPasswordET.getText().toString(),
                new ServiceObserver<Boolean>() {
                    @Override
                    public void onSuccess(Context context, Boolean result) {
                        // On true, an alert reports that the change succeeded and its callback
                        // closes the screen; false shows a try-again-later toast and keeps the
                        // form open.
                        if (result) {
                            alertDialogUtils.alert(
                                    "登录密码修改成功",
                                    v -> finish());
                        } else {
                            ToastUtils.showLong("登录密码修改失败，请稍后再试。");
                        }
                    }

                    @Override
                    public void onFailed(Context context, String errorMsg) {
                        // The message is a format string, so errorMsg fills the %s placeholder
                        // after the failure prefix.
                        ToastUtils.showLong("登录密码修改失败：%s", errorMsg);
                    }

                    @Override
                    public void onCompleted(Context context) {
                        maskDialogUtils.hideMask();
                    }
                });
    }

    private boolean validate() {
        // Each validator returns an empty string when the value is acceptable, so isNotBlank
        // separates pass from fail.
        String errorTip = validOriginalPassword(originalPasswordET.getText().toString());
        if (StringUtils.isNotBlank(errorTip)) {
            originalPasswordET.requestFocus();
            originalPasswordET.setError(errorTip);
            return false;
        }

        errorTip = validNewPassword(newPasswordET.getText().toString());
        if (StringUtils.isNotBlank(errorTip)) {
            newPasswordET.requestFocus();
            newPasswordET.setError(errorTip);
            return false;
        }

        // Checked last because it compares against the new-password field, which has already
        // passed its own rules at this point.
        errorTip = validConfirmPassword(confirmPasswordET.getText().toString());
        if (StringUtils.isNotBlank(errorTip)) {
            confirmPasswordET.requestFocus();
            confirmPasswordET.setError(errorTip);
            return false;
        }
        return true;
    }

    private String validOriginalPassword(String originalPassword) {
        // Only emptiness is checked, so a whitespace-only original password passes and goes to the
        // server.
        if (StringUtils.isEmpty(originalPassword)) {
            return "请输入原密码";
        }

        return "";
    }

    private String validNewPassword(String newPassword) {
        // An empty field asks for a new password. Otherwise a blank value, or one that fails
        // isPasswordValid, is rejected: five spaces fail isBlank, and abc12 fails the length rule.
        if (StringUtils.isEmpty(newPassword)) {
            return "请输入新密码";
        } else if (StringUtils.isBlank(newPassword)
                || !isPasswordValid(newPassword)) {
            return "密码不正确";
        }
        return "";
    }

    private String validConfirmPassword(String confirmPassword) {
        if (StringUtils.isEmpty(confirmPassword)) {
            return "请输入确认密码";
        } else if (StringUtils.isBlank(confirmPassword)) {
            return "密码不正确";
        } else if (!StringUtils.equals(confirmPassword, newPasswordET.getText().toString())) {
            return "两次输入的密码不一致";
        }
        return "";
    }

    private boolean isPasswordValid(String password) {
        // Matches the whole string against 6 to 16 ASCII letters or digits: abc123 passes, abc12
        // is too short, and abc_123 fails on the underscore.
        return Pattern.matches("^[0-9a-zA-Z]{6,16}$", password);
    }

}
