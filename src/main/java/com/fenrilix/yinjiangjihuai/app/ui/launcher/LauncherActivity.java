/*
 * Runs the launch screen. initData reads a cached consent flag and, if it is not set, shows a
 * scrollable service-agreement and privacy dialog instead of starting anything. Agreeing stores
 * the flag, allows push device-data collection and starts a fade-in of the launcher icon; refusing
 * disallows that collection and exits the app. The animation's listener callbacks then drive the
 * rest: its start initializes the map, push and face SDKs plus InitTask, and its end routes to the
 * main screen and closes this activity, so none of these SDKs start before consent.
 */
package com.fenrilix.yinjiangjihuai.app.ui.launcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.Dimension;

import cn.jiguang.api.utils.JCollectionAuth;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.face.api.ZIMFacade;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.orhanobut.logger.Logger;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.YjjhApplication;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.core.rxhttp.RxHttpManager;
import com.fenrilix.yinjiangjihuai.core.task.InitTask;
import com.fenrilix.yinjiangjihuai.databinding.ActivityLauncherBinding;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.CacheUtil;
import com.fenrilix.yinjiangjihuai.utils.JPushUtils;

public class LauncherActivity extends BaseActivity implements Animation.AnimationListener {

    public static final String TAG = LauncherActivity.class.getName();

    /**
     * Milliseconds; the icon fade uses twice this, 1000 << 1 = 2000 ms.
     */
    private static final int ANIM_TIME = 1000;
    private ActivityLauncherBinding binding;
    ImageView ivLauncherIcon;

    private Context mContext;
    private AlertDialogUtils alertDialogUtils;

    @Override
    protected void initView() {
        super.initView();
        // The activity itself serves as the dialog's context.
        this.mContext = this;
        this.alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();

        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.launcher_status_bar));
        BarUtils.setStatusBarLightMode(this, false);
    }
    @Override
    protected void bindView() {
        // Relies on binding, which is only assigned in getBindingView, so that method must have
        // run first.
        ivLauncherIcon = binding.ivLauncherIcon;
    }
    @Override
    protected View getBindingView() {
        binding = ActivityLauncherBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();
        boolean isConfirmed = false;
        try {
            // A missing key yields the default 0, which reads as not confirmed, and the dialog
            // only ever writes 1. If reading throws, isConfirmed stays false and the dialog is
            // shown again.
            int result = CacheUtil.getInteger(YjjhApplication.getContext(), "key_protocol_confirmed", 0);
            isConfirmed = result > 0;
        } catch (Exception ex) {
            Logger.t(TAG).e("load protocol confirmed flag failed.", ex);
        }
        // The dialog's links hold relative paths; tapping one opens the common web page route with
        // that path and every cookie RxHttpManager holds.
        if (!isConfirmed) {
            // 添加协议
            alertDialogUtils.customConfirmStyle((tvTitle, tvContent, tvConfirm, tvCancel) -> {
                        tvTitle.setTextSize(Dimension.SP, 16);
                        tvTitle.setTextColor(Color.BLACK);
                        tvConfirm.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

                        tvContent.setTextSize(Dimension.SP, 16);
                        tvContent.setTextColor(ColorUtils.getColor(R.color.gray_dark));
                        tvContent.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        tvContent.setLineSpacing(0, 1.2F);
                        // Content is capped at 10 lines and scrolls inside the dialog, with the
                        // scrollbar kept from fading out.
                        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
                        tvContent.setScrollbarFadingEnabled(false);
                        tvContent.setMaxLines(10);

                        tvConfirm.setTextSize(Dimension.SP, 16);
                        tvConfirm.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                        tvConfirm.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

                        tvCancel.setTextSize(Dimension.SP, 16);
                        tvCancel.setTextColor(ColorUtils.getColor(R.color.gray_light));
                        tvCancel.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    })
                    .confirm("服务协议与隐私政策",
                            Html.fromHtml("感谢您信任并使用畅行江淮APP！<br/>当您使用本APP前，请仔细阅读" +
                                    "<a href='common/page/user_service_agreement/'>《服务协议》</a>" +
                                    "和<a href='common/page/privacy_policy/'>《隐私政策》</a>的全部内容，" +
                                    "了解我们对您个人信息的处理规则及申请权限的目的，尤其是加粗部分，请重点阅读。<br/>" +
                                    "如您同意《服务协议》和《隐私政策》的全部内容，请点击“同意”开始使用我们的产品和服务。"),
                            url -> ARouter.getInstance().build("/ui/web/common")
                                    .withString("url", url)
                                    .withStringArrayList("cookies", RxHttpManager.getInstance().getAllCookie())
                                    .navigation(), "同意",
                            "不同意",
                    confirmClick->{
                            CacheUtil.putInteger(YjjhApplication.getContext(), "key_protocol_confirmed", 1);
                            // Set before initStartAnim, so the push init in onAnimationStart
                            // already sees collection allowed.
                            JCollectionAuth.setAuth(YjjhApplication.getContext(), true);  // 允许采集极光推送设备信息
                            initStartAnim();
                    },
                    cancelClick->{
                        JCollectionAuth.setAuth(YjjhApplication.getContext(), false);     // 不允许采集设备信息
                        AppUtils.exitApp();
                    });
            // Returning here means the animation, and with it all SDK setup, waits for the confirm
            // callback.
            return;
        }
        // 播放启动动画
        initStartAnim();
    }

    @Override
    public void onClick(View v) {
    }

    private void initStartAnim() {
        // 图标淡入动画
        AlphaAnimation startAnim = new AlphaAnimation(0.4f, 1.0f);
        startAnim.setDuration(ANIM_TIME << 1);
        startAnim.setAnimationListener(LauncherActivity.this);
        // Fades from 40% to full opacity; this activity is the listener, so the start and end
        // callbacks below fire as a result of this call.
        ivLauncherIcon.startAnimation(startAnim);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Runs only once the fade starts, which happens only after consent on first launch or when
        // the flag is already stored.
        this.initBaiduMap(YjjhApplication.me());
        JPushUtils.getInstance().init(YjjhApplication.me());
        ZIMFacade.install(YjjhApplication.me());
        new InitTask().init(YjjhApplication.getContext()).execute();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Navigates first, then finish removes the launcher so Back does not return to it.
        ARouter.getInstance().build("/ui/main/main").navigation();
        finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    private void initBaiduMap(final Context context) {
        SDKInitializer.initialize(context);
        // Set after initialize so the map SDK uses BD09LL coordinates.
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }
}
