/*
 * Shows the "my" tab: a user header and a menu that switch between a logged-in and a guest layout,
 * driven by the account that accountService reports. Each lifecycle refresh path ends in
 * refreshViewAfterDoLogin. For a logged-in user it also starts three asynchronous lookups (credit
 * score, unrated lock passages, identity check) whose observers update labels or show prompts.
 * Most menu items open a common web page, handing over the HTTP client's cookies. Logout clears
 * the cached account and calls the login service; a LogoutResponseMessageEvent received through
 * EventBus between onStart and onStop then confirms it.
 */
package com.fenrilix.yinjiangjihuai.app.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.setting.IdAuthStatusVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseFragment;
import com.fenrilix.yinjiangjihuai.app.ui.login.LoginActivity;
import com.fenrilix.yinjiangjihuai.bean.login.AccountInfoBean;
import com.fenrilix.yinjiangjihuai.core.eventbus.message.event.LogoutResponseMessageEvent;
import com.fenrilix.yinjiangjihuai.core.rxhttp.RxHttpManager;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.login.LoginService;
import com.fenrilix.yinjiangjihuai.core.service.passlock.IPasslockRatingService;
import com.fenrilix.yinjiangjihuai.core.service.setting.IAccountManageService;
import com.fenrilix.yinjiangjihuai.databinding.FragmentMainMyBinding;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.DateUtils;
import com.fenrilix.yinjiangjihuai.utils.JPushUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment {

    public static final String TAG = MyFragment.class.getCanonicalName();

    /**
     * Minimum gap before the unrated-rating toast may show again, compared against
     * DateUtils.intervalOfSeconds.
     */
    private static final int UNRATED_PASSLOCK_ORDER_TIPS_INTERVAL_MIN = 60;

    /**
     * Static, so the toast throttle is shared by every instance of this fragment for the life of
     * the process.
     */
    private static Date lastTimeOfUnratedPasslockOrderTips;

    @Autowired
    IAccountManageService accountManageService;

    @Autowired
    IPasslockRatingService passlockRatingService;

    @Autowired
    IAccountService accountService;

    private FragmentMainMyBinding binding;

    private Context mContext;

    // 用户头像
    CircleImageView portraitIV;

    // 用户姓名
    TextView realNameTV;

    // 船舶名
    TextView shipNameTV;

    // 登录
    TextView loginTV;

    // 我的船舶信用
    TextView shipCreditTV;

    // 过闸评价
    TextView passlockRatingTV;

    // 设置
    TextView settingTV;

    // 网上登记
    TextView onlineRegisterTV;

    // 退出登录
    TextView logoutTV;

    private AlertDialogUtils alertDialogUtils;

    public MyFragment() {
        // Injection runs in the constructor, so the service fields are filled before any lifecycle
        // callback uses them.
        ARouter.getInstance().inject(this);
    }


    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMainMyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        // The views come from the two included layouts in the binding; this must run before
        // refreshViewAfterDoLogin can touch them.
        portraitIV = binding.includeMyPortrait.ivUserPortrait;
        realNameTV = binding.includeMyPortrait.tvUserRealname;
        shipNameTV = binding.includeMyPortrait.tvUserShipname;
        loginTV = binding.includeMyPortrait.tvLogin;
        shipCreditTV = binding.includeMyItem.tvMyShipCredit;
        passlockRatingTV = binding.includeMyItem.tvMyPasslockRating;
        settingTV = binding.includeMyItem.tvSetting;
        onlineRegisterTV = binding.includeMyItem.tvOnlineRegister;
        logoutTV = binding.includeMyItem.tvLogout;

        // Every view reports to this fragment's onClick, which tells them apart by identity.
        portraitIV.setOnClickListener(this);
        realNameTV.setOnClickListener(this);
        shipNameTV.setOnClickListener(this);
        shipCreditTV.setOnClickListener(this);
        passlockRatingTV.setOnClickListener(this);
        settingTV.setOnClickListener(this);
        onlineRegisterTV.setOnClickListener(this);
        loginTV.setOnClickListener(this);
        logoutTV.setOnClickListener(this);
    }

    @Override protected void initView() {
        mContext = getContext();
        // The dialog helper keeps the context read here and is later used by checkIdAuthStatus for
        // its forced-auth dialog.
        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();
    }

    @Override protected void initData() {
        refreshViewAfterDoLogin();
    }

    @Override
    public void refreshData() {
        refreshViewAfterDoLogin();
    }

    @Override
    public void onClick(View view) {
        // The portrait leads only to doLogin, so for a logged-in user a tap on it does nothing.
        if (view.equals(portraitIV)) {
            doUploadUserPortrait();
        } else if (view.equals(realNameTV) || view.equals(shipNameTV)) {
            doShowPersonalInfo();
        } else if (view.equals(shipCreditTV)) {
            // The web pages get the current cookies so they can use the same session as the app's
            // HTTP client.
            ARouter.getInstance().build("/ui/web/common")
                    .withString("url", "my/shipcredit/page/main/")
                    .withStringArrayList("cookies", RxHttpManager.getInstance().getAllCookie())
                    .navigation();
        }  else if (view.equals(passlockRatingTV)) {
            ARouter.getInstance().build("/ui/web/common")
                    .withString("url", "passlock/rating/page/main/")
                    .withStringArrayList("cookies", RxHttpManager.getInstance().getAllCookie())
                    .navigation();
        } else if (view.equals(settingTV)) {
            ARouter.getInstance().build("/ui/setting/setting").navigation();
        } else if (view.equals(loginTV)) {
            doLogin();
        } else if (view.equals(logoutTV)) {
            doLogout();
        } else if (view.equals(onlineRegisterTV)){
            ARouter.getInstance().build("/ui/web/common")
                    .withString("url", "online/register/page/main/")
                    .withStringArrayList("cookies", RxHttpManager.getInstance().getAllCookie())
                    .navigation();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if an object is registered twice, so registration is checked first.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop means logout events that arrive while stopped are not
        // delivered here.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override public void onRefreshData() {
        refreshViewAfterDoLogin();
    }

    private void doUploadUserPortrait() {
        doLogin();
    }

    private void doShowPersonalInfo() {
        ARouter.getInstance().build("/ui/web/common")
                .withString("url", "setting/page/personal_info/")
                .withStringArrayList("cookies", RxHttpManager.getInstance().getAllCookie())
                .navigation();
    }

    private void doLogin() {
        // Opens the login screen only when no account is stored.
        AccountInfoBean accountData = accountService.loadLoginAccount();
        if (accountData == null) {
            // Skips navigation when the login screen is already on top, so repeated taps do not
            // stack a second one.
            if (!(ActivityUtils.getTopActivity() instanceof LoginActivity)) {
                ARouter.getInstance().build("/ui/main/login").navigation(getActivity());
            }
        }
    }

    private void doLogout() {
        RxDialogSureCancel cancel = new RxDialogSureCancel(getContext());
        cancel.setContent("确定退出登录吗？");
        cancel.setSure("退出");
        // The confirm action runs its steps in order: hide the logout entry, drop the cached
        // account, redraw the header, stop push, then ask the server to log out.
        cancel.setSureListener(v -> {
            logoutTV.setVisibility(View.GONE);
            // Removes the "ACCOUNT" entry from the disk cache of the same name, so the redraw
            // below works from what loadLoginAccount returns once that entry is gone.
            CacheDiskUtils.getInstance("ACCOUNT").remove("ACCOUNT");
            refreshViewAfterDoLogin();
            JPushUtils.getInstance().stopPush();
            // 调用退出登录
            LoginService.getInstance().logout();
            // The dialog is closed by hand only if it is still shown.
            if (cancel.isShowing()) {
                cancel.dismiss();
            }
        });
        cancel.show();
    }

    private void refreshViewAfterDoLogin() {
        // Reads the account before the view check, so this call also runs when the views are not
        // bound yet.
        AccountInfoBean accountData = accountService.loadLoginAccount();
        // shipNameTV is null until bindView has run; without this check the view writes below
        // would throw.
        if (shipNameTV != null) {
            // Resets the rating label first, so a stale pending count disappears even when the
            // count lookup fails.
            passlockRatingTV.setText(R.string.my_passlock_rating);
            if (accountData != null) {
                loginTV.setVisibility(View.GONE);
                logoutTV.setVisibility(View.VISIBLE);
                realNameTV.setText(accountData.getBoaterName());
                realNameTV.setVisibility(View.VISIBLE);
                shipNameTV.setText(accountData.getShipName());
                shipNameTV.setVisibility(View.VISIBLE);
                shipCreditTV.setVisibility(View.VISIBLE);
                passlockRatingTV.setVisibility(View.VISIBLE);

                // These three lookups run only for a logged-in user and finish asynchronously,
                // each updating its own view or showing a prompt.
                refreshShipCreditScore();
                refreshUnratedPasslockOrderRating();
                checkIdAuthStatus();
            } else {
                loginTV.setVisibility(View.VISIBLE);
                logoutTV.setVisibility(View.GONE);
                realNameTV.setText(R.string.user_realname);
                realNameTV.setVisibility(View.GONE);
                shipNameTV.setText(R.string.user_shipname);
                shipNameTV.setVisibility(View.GONE);
                shipCreditTV.setVisibility(View.GONE);
                passlockRatingTV.setVisibility(View.GONE);
            }
        }
    }

    /** 获取船舶信用积分 */
    private void refreshShipCreditScore() {
        if (accountService != null) {
            accountService.getShipCreditScore(new ServiceObserver<Integer>() {
                @Override public void onSuccess(Context context, Integer score) {
                    // A null or negative score shows the bare label; a score of 85 shows "<label>
                    // (85分)".
                    if (score == null || score < 0) {
                        shipCreditTV.setText(R.string.my_ship_credit);
                    } else {
                        String prefixStr = StringUtils.getString(R.string.my_ship_credit);
                        shipCreditTV.setText(String.format(Locale.getDefault(), "%s (%d分)", prefixStr, score));
                    }
                }
                @Override public void onFailed(Context context, String errorMsg) {
                }
            });
        }
    }

    /** 获取过闸待评价数 */
    private void refreshUnratedPasslockOrderRating() {
        if (passlockRatingService != null) {
            passlockRatingService.countUnratedPasslockOrderRating(
                    new ServiceObserver<Integer>() {
                @Override public void onSuccess(Context context, Integer count) {
                    // A positive count adds it to the label, for example 3 gives "<label> (待评价:
                    // 3)"; zero restores the plain label.
                    if (count > 0) {
                        String prefixStr = StringUtils.getString(R.string.my_passlock_rating);
                        passlockRatingTV.setText(String.format(
                                Locale.getDefault(), "%s (待评价: %d)", prefixStr, count));
                        // 过闸评价的提示
                        Date now = new Date();
                        // 与上次提示间隔一定时间后再提示
                        if (lastTimeOfUnratedPasslockOrderTips == null ||
                                DateUtils.intervalOfSeconds(lastTimeOfUnratedPasslockOrderTips, now) >=
                                        UNRATED_PASSLOCK_ORDER_TIPS_INTERVAL_MIN) {
                            // The time is stored only when the toast shows, so the gap is measured
                            // from the last toast, not from the last refresh.
                            lastTimeOfUnratedPasslockOrderTips = now;
                            ToastUtils.showLong(String.format(
                                    Locale.getDefault(), "您有 %d 条待评价的过闸记录。", count));
                        }
                    } else {
                        passlockRatingTV.setText(R.string.my_passlock_rating);
                    }
                }
                @Override public void onFailed(Context context, String errorMsg) {
                }
            });
        }
    }

    /** 检查身份认证信息是否已认证 */
    private void checkIdAuthStatus() {
        if (accountManageService != null) {
            accountManageService.checkIdAuthStatus(new ServiceObserver<IdAuthStatusVO>() {
                @Override public void onSuccess(Context context, IdAuthStatusVO status) {
                    // Boolean.TRUE.equals counts a null flag as false, so a missing allowlist or
                    // face-registration flag still leads to the prompt.
                    if (status != null &&
                            !Boolean.TRUE.equals(status.getAllowlistAccount()) && // 非白名单用户
                            !Boolean.TRUE.equals(status.getShipBoaterFaceImageRegisted())) { // 未认证
                        // A forced check shows a dialog whose confirm button opens settings;
                        // otherwise only a toast shows.
                        if (Boolean.TRUE.equals(status.getForceAuth())) {
                            alertDialogUtils
                                    .defaultConfirm()
                                    .alert("您的身份认证信息未认证或已过期，请在【设置】-【账号管理】中完成认证。",
                                            v1 -> ARouter.getInstance()
                                                    .build("/ui/setting/setting")
                                                    .navigation());
                        } else {
                            ToastUtils.showLong("您的身份认证信息未认证或已过期，请在【设置】-【账号管理】中完成认证。");
                        }
                    }
                }
                @Override public void onFailed(Context context, String errorMsg) {
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutResponseMessageEvent(LogoutResponseMessageEvent event) {
        // A failed logout shows nothing here, so the screen keeps whatever layout the confirm
        // action already drew.
        if (event.isSuccess()) {
            ToastUtils.showLong("退出成功，您仍可以使用游客身份浏览通知公告等信息。");
            refreshViewAfterDoLogin();
        }
    }
}
