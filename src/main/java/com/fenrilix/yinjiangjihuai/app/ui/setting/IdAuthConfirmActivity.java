/*
 * Runs face verification for the logged-in account. The confirm button calls startFaceDetect,
 * which asks faceAuthService for a certify id and hands it to the ZIMFacade verifier. When the
 * verifier reports a qualifying code, it asks the service for the final status and shows it as a
 * toast. ARouter injection in initView fills the services, and location updates run only between
 * onStart and onStop.
 */
package com.fenrilix.yinjiangjihuai.app.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.security.FaceAuthVerifyCertifyIdVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.security.FaceAuthVerifyResultVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.app.ui.login.LoginActivity;
import com.fenrilix.yinjiangjihuai.bean.login.AccountInfoBean;
import com.fenrilix.yinjiangjihuai.core.locating.BaiduLocator;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.security.IFaceAuthService;
import com.fenrilix.yinjiangjihuai.databinding.ActivityIdAuthConfirmBinding;
import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;

@Route(path = PathCenter.UI.Setting.ID_AUTH_CONFIRM)
public class IdAuthConfirmActivity extends BaseActivity {

    public static final String TAG = IdAuthConfirmActivity.class.getName();
    private ActivityIdAuthConfirmBinding binding;

    TextView headBackTV;

    TextView headTitleTV;

    Button confirmBTN;

    /**
     * Assigned by ARouter injection in initView and null until then, so startFaceDetect must not
     * run earlier.
     */
    IAccountService accountService;
    IFaceAuthService faceAuthService;

    /**
     * Set to this activity in initView and used as the context for the face SDK calls.
     */
    private Context mContext;

    @Override
    protected View getBindingView() {
        binding = ActivityIdAuthConfirmBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        headBackTV = binding.toolbar.tvHeadBack;
        headTitleTV = binding.toolbar.tvHeadTitle;
        confirmBTN = binding.btnConfirm;

        headBackTV.setOnClickListener(this);
        confirmBTN.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // Fills accountService and faceAuthService; mContext must be assigned first because it is
        // the injection target.
        ARouter.getInstance().inject(mContext);

        headTitleTV.setText(getResources().getString(R.string.id_auth_confirm_title));
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Locating starts on each onStart and stops in onStop. A failure to start is only
            // logged, with a message saying location could not be enabled, so the screen still
            // works without it.
            BaiduLocator.getInstance().init(this).startLocating();
        } catch (Exception e) {
            Logger.t(TAG).e(e, "启用定位失败！");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        BaiduLocator.getInstance().stopLocating();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(headBackTV)) {
            finish();
        } else if (v.equals(confirmBTN)) {
            startFaceDetect();
        }
    }

    public void startFaceDetect() {
        // With no stored login account, the user is sent to the login route, which is told to
        // forward to the main route on success. The top-activity check stops a second login screen
        // from being pushed when one is already showing.
        AccountInfoBean accountInfoBean = accountService.loadLoginAccount();
        if (accountInfoBean == null) {
            if (!(ActivityUtils.getTopActivity() instanceof LoginActivity)) {
                ARouter.getInstance().build("/ui/main/login")
                        .withString("forwardToOnLoginSuccess", "/ui/main/main")
                        .navigation();
            }
            return;
        }

        String userId = accountInfoBean.getAccountId();
        // The same verify type is sent both when requesting the certify id and when querying the
        // result.
        Short verifyType = 1;
        String metaInfo = ZIMFacade.getMetaInfos(mContext);
        faceAuthService.getVerifyCertifyId(userId, verifyType, metaInfo, new ServiceObserver<FaceAuthVerifyCertifyIdVO>() {
            @Override
            public void onSuccess(Context context, FaceAuthVerifyCertifyIdVO result) {
                // bizId is kept for the later result query, while certifyId drives the on-device
                // verification.
                String bizId = result.getBizId();
                String certifyId = result.getVerifyCertifyId();
                HashMap<String, String> configMap = new HashMap<>();
                // Tints the verifier's progress indicator with the app's primary colour, converted
                // to an RGB string.
                configMap.put("ext_params_key_face_progress_color", ColorUtils.int2RgbString(ColorUtils.getColor(R.color.colorPrimary)));
                try {
                    ZIMFacadeBuilder.create(mContext).verify(certifyId, true, configMap, response -> {
                        LogUtils.dTag(TAG, GsonUtils.toJson(response));
                        // Only codes 1000 and 2006 lead to a server-side status query. Code 1003
                        // shows a not-verified toast, and any other code shows the verifier's
                        // reason.
                        if (1000 == response.code || 2006 == response.code) {
                            faceAuthService.getVerifyResult(verifyType, bizId, new ServiceObserver<FaceAuthVerifyResultVO>() {
                                @Override
                                public void onSuccess(Context context, FaceAuthVerifyResultVO result) {
                                    Integer verifyStatus = result.getVerifyStatus();
                                    // A null or -1 status counts as not verified, 1 closes the
                                    // screen after a success toast, and any other value asks the
                                    // user to verify again.
                                    if (verifyStatus == null || verifyStatus == -1) {
                                        ToastUtils.showLong("未认证");
                                    } else if (verifyStatus == 1) {
                                        ToastUtils.showLong("认证通过");
                                        finish();
                                    } else {
                                        ToastUtils.showLong("认证未通过，请重新认证。");
                                    }
                                }

                                @Override
                                public void onFailed(Context context, String errorMsg) {
                                    ToastUtils.showLong("查询认证结果失败：" + errorMsg);
                                }

                                @Override
                                public void onError(Context context, String errorMsg) {
                                    ToastUtils.showLong("查询认证结果失败，请稍后重试！");
                                }
                            });
                        } else if (1003 == response.code) {
                            ToastUtils.showLong("未认证");
                        } else {
                            ToastUtils.showLong("认证失败：" + response.reason);
                        }
                        return true;
                    });
                } catch (Exception e) {
                    LogUtils.eTag(TAG, e.getMessage(), e);
                    ToastUtils.showLong("启用人脸检测认证失败");
                }
            }

            @Override
            public void onFailed(Context context, String errorMsg) {
                ToastUtils.showLong("认证失败：" + errorMsg);
            }

            @Override
            public void onError(Context context, String errorMsg) {
                ToastUtils.showLong("启用人脸检测认证失败");
            }
        });
    }
}
