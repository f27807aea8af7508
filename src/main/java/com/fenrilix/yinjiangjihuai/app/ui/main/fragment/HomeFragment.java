package com.fenrilix.yinjiangjihuai.app.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.ShipLockWaitingShipDataVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseFragment;
import com.fenrilix.yinjiangjihuai.app.ui.component.appbutton.AppButton;
import com.fenrilix.yinjiangjihuai.app.ui.component.appbutton.AppButtonParam;
import com.fenrilix.yinjiangjihuai.app.ui.main.MainActivity;
import com.fenrilix.yinjiangjihuai.app.ui.main.adapter.HomeAppButtonAdapter;
import com.fenrilix.yinjiangjihuai.app.ui.main.adapter.ShipLockWaitingShipListItemAdapter;
import com.fenrilix.yinjiangjihuai.app.ui.main.bean.ShipLockWaitingShipListItem;
import com.fenrilix.yinjiangjihuai.constant.ActivityRequestCode;
import com.fenrilix.yinjiangjihuai.core.eventbus.message.event.LogoutResponseMessageEvent;
import com.fenrilix.yinjiangjihuai.core.eventbus.message.event.MainActivityRefreshDataMessageEvent;
import com.fenrilix.yinjiangjihuai.core.rxhttp.RxHttpManager;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.common.IAnnounceService;
import com.fenrilix.yinjiangjihuai.core.service.common.IShipLockService;
import com.fenrilix.yinjiangjihuai.core.service.common.bean.AnnouncementBean;
import com.fenrilix.yinjiangjihuai.core.service.login.LoginService;
import com.fenrilix.yinjiangjihuai.core.service.notify.INotifyService;
import com.fenrilix.yinjiangjihuai.core.service.report.IReportService;
import com.fenrilix.yinjiangjihuai.databinding.FragmentMainHomeBinding;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.CacheUtil;
import com.fenrilix.yinjiangjihuai.utils.CommonUtils;
import com.fenrilix.yinjiangjihuai.utils.DateUtils;
import com.fenrilix.yinjiangjihuai.utils.JPushUtils;
import com.fenrilix.yinjiangjihuai.view.SwitchTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */

public class HomeFragment extends BaseFragment {
    public static final String TAG = HomeFragment.class.getName();
    private static final int APP_BUTTONS_COLUMN_COUNT = 4;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Autowired
    IAccountService accountService;

    @Autowired
    IShipLockService shipLockService;

    @Autowired
    IReportService reportService;

    @Autowired
    IAnnounceService announceService;

    @Autowired
    INotifyService notifyService;

    private MainActivity activity;

    private FragmentMainHomeBinding binding;

    TextView accountTV;
    TextView messageTV;
    TextView messageBargeTV;
    TextView noticeMoreTV;
    SwitchTextView noticeSTV;
    LinearLayout passlockReportLL;
    LinearLayout scheduleWaitingLL;
    LinearLayout scheduleArrangeLL;
    LinearLayout passlockInvoiceLL;
    RecyclerView appButtonsRLV;
    RecyclerView shipLockWaitingShipListRLV;

    TextView shipLockWaitingShipMoreTV;

    private Context mContext;

    private HomeAppButtonAdapter homeAppButtonAdapter;
    private List<AppButton> homeAppButtons = new ArrayList<>();

    private static final int SHIPLOCK_WAITINGSHIP_REFRESH_INTERVAL = 10;
    private ShipLockWaitingShipListItemAdapter shipLockWaitingShipListItemAdapter;
    private LinearLayoutManager shipLockWaitingShipListItemLinearLayoutManager;

    private List<ShipLockWaitingShipListItem> shipLockWaitingShipListItems = new ArrayList<>();

    Disposable drefreshShipLockWaitingShipTaskDisposable;

    private boolean accountLoginStatus = false;

    private AlertDialogUtils alertDialogUtils;

    public HomeFragment() {
        // Fills the @Autowired service fields through the generated
        // HomeFragment$$ARouter$$Autowired class. Every service call below depends on this, so
        // ARouter must be initialised before the fragment is constructed.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be MainActivity, or this cast throws. startApp relies on it to switch tabs
        // and to open the app centre for a result.
        this.activity = (MainActivity) getActivity();
    }

    @Override
    protected View getBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMainHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        accountTV = binding.toolbar.tvHomeAccount;
        messageTV = binding.toolbar.tvHomeMessage;
        messageBargeTV = binding.toolbar.tvHomeMessageBarge;
        noticeMoreTV = binding.tvNoticeMore;
        noticeSTV = binding.stvNotice;
        passlockReportLL = binding.llHomeHeaderActionPasslockReport;
        scheduleWaitingLL = binding.llHomeHeaderActionScheduleWaiting;
        scheduleArrangeLL = binding.llHomeHeaderActionScheduleArrange;
        passlockInvoiceLL = binding.llHomeHeaderActionPasslockInvoice;
        appButtonsRLV = binding.rlvHomeApps;
        shipLockWaitingShipMoreTV = binding.tvShiplockWaitingshipMore;
        shipLockWaitingShipListRLV = binding.rlvShiplockWaitingshipList;

        //binding事件
        accountTV.setOnClickListener(this);
        messageTV.setOnClickListener(this);
        noticeMoreTV.setOnClickListener(this);
        noticeSTV.setOnClickListener(this);
        passlockReportLL.setOnClickListener(this);
        scheduleWaitingLL.setOnClickListener(this);
        scheduleArrangeLL.setOnClickListener(this);
        passlockInvoiceLL.setOnClickListener(this);
        shipLockWaitingShipMoreTV.setOnClickListener(this);

    }

    @Override
    protected void initView() {
        this.mContext = this.getContext();

        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();

        messageBargeTV.setVisibility(View.GONE);

        initAppButtons();

        // Must run before any refresh succeeds, because refreshShipLockWaitingShipList writes
        // straight into shipLockWaitingShipListItemAdapter.
        initShipLockWaitingShipListView();

        // 每10秒刷新一次船闸等待船只信息
        drefreshShipLockWaitingShipTaskDisposable = Observable.interval(SHIPLOCK_WAITINGSHIP_REFRESH_INTERVAL, SHIPLOCK_WAITINGSHIP_REFRESH_INTERVAL, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object tick) throws Exception {
                        // The interval's initial delay equals its period, so the first tick comes
                        // 10 seconds after initView. initData covers the immediate load. observeOn
                        // puts each tick on the main thread, where the adapter can be touched.
                        HomeFragment.this.refreshShipLockWaitingShipList();
                    }

                });
    }

    @Override
    protected void initData() {
        refreshAccountStatus();
        getAnnouncementInfo();
        getUnreadedNotifyMessage();
        refreshShipLockWaitingShipList();
    }

    @Override
    public void refreshData() {
        refreshAccountStatus();
        getAnnouncementInfo();
        getUnreadedNotifyMessage();
        refreshShipLockWaitingShipList();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // accountLoginStatus is set only in updateAccountStatus. The same icon logs out when
        // logged in and opens login otherwise.
        if (view.equals(accountTV)) {
            if (this.accountLoginStatus) {
                doLogout();
            } else {
                // After a successful login, the login page forwards back to the main route.
                ARouter.getInstance().build("/ui/main/login")
                        .withString("forwardToOnLoginSuccess", "/ui/main/main").navigation();
            }
        } else if (view.equals(messageTV)) {
            // Unlike doOnAppButtonClick, the Boolean is not inspected here; reaching onSuccess is
            // enough to navigate. The cookies let the web page share the app's HTTP session.
            accountService.verifySession(new ServiceObserver<Boolean>() {
                @Override
                public void onSuccess(Context context, Boolean passed) {
                    ARouter.getInstance().build("/ui/web/common")
                            .withString("url", "notify/page/list/")
                            .withStringArrayList("cookies", RxHttpManager.getInstance().getAllCookie())
                            .navigation();
                }

                @Override
                public void onFailed(Context context, String error) {
                    ToastUtils.showLong("未登录或登录信息已过期");
                }
            });
        } else if (view.equals(noticeMoreTV) || view.equals(noticeSTV)) {
            // Announcements and the waiting-ship page open without a session check, so visitors
            // can browse them.
            ARouter.getInstance().build("/ui/web/common")
                    .withString("url", "announce/page/list/")
                    .withStringArrayList("cookies", RxHttpManager.getInstance().getAllCookie())
                    .navigation();
        } else if (view.equals(shipLockWaitingShipMoreTV)) {
            ARouter.getInstance().build("/ui/web/common")
                    .withString("url", "pubinfo/page/waitingshipnumber/")
                    .withStringArrayList("cookies", RxHttpManager.getInstance().getAllCookie())
                    .navigation();
        } else if (view.equals(passlockReportLL)) {
            accountService.verifySession(new ServiceObserver<Boolean>() {
                @Override
                public void onSuccess(Context context, Boolean passed) {
                    ARouter.getInstance().build("/ui/report/main").navigation();
                }

                @Override
                public void onFailed(Context context, String error) {
                    ToastUtils.showLong("未登录或登录信息已过期");
                }
            });
        } else if (view.equals(scheduleWaitingLL)) {
            accountService.verifySession(new ServiceObserver<Boolean>() {
                @Override
                public void onSuccess(Context context, Boolean passed) {
                    ARouter.getInstance().build("/ui/schedule/waiting").navigation();
                }

                @Override
                public void onFailed(Context context, String error) {
                    ToastUtils.showLong("未登录或登录信息已过期");
                }
            });
        } else if (view.equals(scheduleArrangeLL)) {
            accountService.verifySession(new ServiceObserver<Boolean>() {
                @Override
                public void onSuccess(Context context, Boolean passed) {
                    ARouter.getInstance().build("/ui/schedule/arrange").navigation();
                }

                @Override
                public void onFailed(Context context, String error) {
                    ToastUtils.showLong("未登录或登录信息已过期");
                }
            });
        } else if (view.equals(passlockInvoiceLL)) {
            accountService.verifySession(new ServiceObserver<Boolean>() {
                @Override
                public void onSuccess(Context context, Boolean passed) {
                    ARouter.getInstance().build("/ui/passlock/history").navigation();
                }

                @Override
                public void onFailed(Context context, String error) {
                    ToastUtils.showLong("未登录或登录信息已过期");
                }
            });
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }//onDetach

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, hence the check. Events are
        // received only between onStart and onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }//onStart

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }//onStop

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The polling timer is only disposed here, not in onStop or onPause, so it keeps
        // requesting data while the fragment is stopped.
        if (drefreshShipLockWaitingShipTaskDisposable != null && !drefreshShipLockWaitingShipTaskDisposable.isDisposed()) {
            drefreshShipLockWaitingShipTaskDisposable.dispose();
        }
        if (noticeSTV != null) {
            noticeSTV.stop();
            // Nulled after stop(); refreshAnnounceInfo checks for null, so a late announcement
            // response after destroy is dropped.
            noticeSTV = null;
        }
    }//onDestroy

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK answer to the app-centre request reloads the buttons from the cache.
        if (requestCode == ActivityRequestCode.HOME_APP_BUTTON_MORE.getCode()) {
            if (resultCode == Activity.RESULT_OK) {
                updateAppButtonsData();
            }
        }
    }

    @Override
    public void onRefreshData() {
        refreshAccountStatus();
        getAnnouncementInfo();
        getUnreadedNotifyMessage();
        refreshShipLockWaitingShipList();
    }

    private void initAppButtons() {
        // Four columns, so the eight default buttons fill two rows.
        appButtonsRLV.setLayoutManager(new GridLayoutManager(getContext(), APP_BUTTONS_COLUMN_COUNT));
        homeAppButtonAdapter = new HomeAppButtonAdapter(homeAppButtons);
        appButtonsRLV.setAdapter(homeAppButtonAdapter);
        appButtonsRLV.setItemAnimator(new DefaultItemAnimator());
        homeAppButtonAdapter.setOnAppButtonClickListener(this::doOnAppButtonClick);
        updateAppButtonsData();
    }

    private void doOnAppButtonClick(View view, int i) {
        Object tag = view.getTag();
        // The adapter must put the AppButton in the view tag. Clicks on views with any other tag
        // are ignored.
        if (tag instanceof AppButton) {
            final AppButton appButton = (AppButton) tag;

            if (appButton.isAuthorizationRequired()) {
                // The local login check runs first, so a logged-out user gets the toast without a
                // server round trip.
                if(!accountService.isLogin()){
                    ToastUtils.showLong("您未登录或登录信息已过期，请登录后使用。");
                    return;
                }

                accountService.verifySession(new ServiceObserver<Boolean>() {
                    @Override
                    public void onSuccess(Context context, Boolean passed) {
                        // The app starts only when the server confirms the session with true.
                        if (passed.booleanValue()) {
                            startApp(appButton);
                        }
                    }

                    @Override
                    public void onFailed(Context context, String error) {
                        ToastUtils.showLong("您未登录或登录信息已过期，请登录后使用。");
                    }
                });
            } else {
                startApp(appButton);
            }
        }
    }

    private void startApp(AppButton appButton) {
        String extraId = appButton.getId();
        // "9999" is the "more" button. It always opens the app centre for a result, whatever its
        // uiType.
        if(!"9999".equals(extraId)){
            String uiType = appButton.getUiType();
            if (StringUtils.equals(uiType, "native")) {
                String uiPath = appButton.getUiPath();
                if (StringUtils.equals(uiPath, "/ui/main/main")) {
                    // This route is the hosting activity itself, so instead of navigating it
                    // switches to the page named in the button params.
                    activity.cutFragment(appButton.getParams().getPage());
                } else if (StringUtils.equals(uiPath, "/ui/report/new")) {
                    // New reports are intercepted so that an unfinished report can be checked for
                    // first.
                    newReport();
                } else {
                    ARouter.getInstance().build(uiPath).navigation();
                }
            } else if (StringUtils.equals(uiType, "web")) {
                AppButtonParam appButtonParam = appButton.getParams();
                ARouter.getInstance().build(appButton.getUiPath())
                        .withString("url", appButtonParam.getUrl())
                        .withStringArrayList("cookies", RxHttpManager.getInstance().getAllCookie())
                        .navigation();
            }
        } else {
            ARouter.getInstance().build("/ui/main/app_center")
                    .navigation(activity, ActivityRequestCode.HOME_APP_BUTTON_MORE.getCode());
        }
    }

    private void newReport() {
        if(accountService.isLogin()) {
            // The server decides whether an unfinished report exists. Only false leads to the
            // new-report page.
            reportService.hasUnfinishedReport(new ServiceObserver<Boolean>() {
                @Override
                public void onSuccess(Context context, Boolean ret) {
                    if (ret.booleanValue()) {
                        alertDialogUtils.alert("您有未完成的过闸申报，请勿重复申报。");
                    } else {
                        ARouter.getInstance().build("/ui/report/new").navigation();
                    }
                }

                @Override
                public void onFailed(Context context, String error) {
                    ToastUtils.showLong(error);
                }
            });
        }else{
            ToastUtils.showLong("您未登录或登录信息已过期，请登录后使用。");
        }
    }

    private void updateAppButtonsData() {
        String listJSON = null;
        try {
            // A cached list stored under key_home_app_buttons wins. The default JSON is used only
            // when the cache has none. Gson parses this single-quoted form leniently.
            listJSON = CacheUtil.getString(getContext(), "key_home_app_buttons",
                    "[{'id':'40000','groupId':'4001','name':'公共信息','image':'app_btn_public_info','authorizationRequired':false,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'pubinfo/page/main/'},'position':0},{'id':'10001','groupId':'1001','name':'新增申报','image':'app_btn_report_new','authorizationRequired':true,'uiType':'native','uiPath':'/ui/report/new','params':{},'position':1},{'id':'10002','groupId':'1001','name':'申报记录','image':'app_btn_report_history','authorizationRequired':true,'uiType':'native','uiPath':'/ui/report/history','params':{},'position':2},{'id':'20003','groupId':'2001','name':'预调度计划','image':'app_btn_schedule_plan','authorizationRequired':true,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'prescheduleplan/page/main/'},'position':5},{'id':'40006','groupId':'4001','name':'水文气象','image':'app_btn_hydrology_weather','authorizationRequired':false,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'pubinfo/page/hydrology_weather/'},'position':6},{'id':'10004','groupId':'1001','name':'补缴费','image':'app_btn_repayment','position':0,'authorizationRequired':true,'uiType':'native','uiPath':'/ui/repayment/history','params':{},'position':7},{'id':'30001','groupId':'3001','name':'开票管理','image':'app_btn_manage_invoice_info','authorizationRequired':true,'uiType':'native','uiPath':'/ui/invoice/manageinvoice','params':{},'position':8},{'id':'9999','groupId':'0','name':'更多','image':'app_btn_more','authorizationRequired':true,'uiType':'native','uiPath':'/ui/main/app_center','position':9}]");
        } catch (Exception e) {
            Logger.t(TAG).e("load home menu list failed.", e);
        }

        // An empty string or a failed load leaves the current buttons untouched.
        if (TextUtils.isEmpty(listJSON)) {
            return;
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<AppButton>>() {
        }.getType();
        List<AppButton> buttons = gson.fromJson(listJSON, type);
        homeAppButtons = buttons;
        // The adapter is null only before initAppButtons has created it. The list reference is
        // replaced instead of mutated, so setItems must hand the adapter the new list.
        if (homeAppButtonAdapter != null) {
            homeAppButtonAdapter.setItems(buttons);
            homeAppButtonAdapter.notifyDataSetChanged();
        }
    }

    private void getAnnouncementInfo() {
        announceService.listLatestAnnouncements(new ServiceObserver<List<AnnouncementBean>>() {
            @Override
            public void onSuccess(Context context, List<AnnouncementBean> data) {
                refreshAnnounceInfo(data);
            }

            @Override
            public void onFailed(Context context, String error) {
            }
        });
    }

    private void getUnreadedNotifyMessage() {
        // Hidden first, so a stale count disappears when the user is logged out, has zero unread
        // messages, or the request fails.
        if(messageBargeTV != null) {
            messageBargeTV.setVisibility(View.GONE);
        }

        // With no stored account, no network calls are made.
        if(accountService.loadLoginAccount() == null){
            return;
        }

        accountService.verifySession(new ServiceObserver<Boolean>() {
            @Override
            public void onSuccess(Context context, Boolean bool) {
                notifyService.countUnreadedMessage(new ServiceObserver<Integer>() {
                    @Override
                    public void onSuccess(Context context, Integer integer) {
                        // A count of zero keeps the badge hidden.
                        if(integer.intValue() > 0 && messageBargeTV != null) {
                            messageBargeTV.setText(String.valueOf(integer));
                            messageBargeTV.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailed(Context context, String error) {

                    }
                });
            }

            @Override
            public void onFailed(Context context, String s) {
                //尚未登录或登陆信息过期
            }
        });

    }

    private void refreshAnnounceInfo(List<AnnouncementBean> list) {
        List<String> announces = new ArrayList<>();
        // A null list still reaches startPlay as an empty list, which replaces any previously
        // shown announcements.
        if (list != null) {
            for (AnnouncementBean b : list) {
                // Each entry reads "<publish day> <title with HTML stripped>", separated by a
                // single space.
                String str = String.format("%s %s", DateUtils.formatToDay(b.getPublishTime()), CommonUtils.stripHtml(b.getTitle()));
                announces.add(str);
            }
        }

        if (noticeSTV != null) {
            noticeSTV.startPlay(announces);
        }
    }

    private void refreshAccountStatus(){
        refreshViewAfterDoLogin();
    }

    private void updateAccountStatus(boolean loginAccount) {
        this.accountLoginStatus = loginAccount;
        if (loginAccount) {
            accountTV.setBackground(ResourceUtils.getDrawable(R.drawable.ic_home_toolbar_account_logout));
        } else {
            accountTV.setBackground(ResourceUtils.getDrawable(R.drawable.ic_home_toolbar_account));
        }
    }


    private void initShipLockWaitingShipListView() {
        shipLockWaitingShipListItemLinearLayoutManager = new LinearLayoutManager(mContext);
        shipLockWaitingShipListRLV.setLayoutManager(shipLockWaitingShipListItemLinearLayoutManager);
        shipLockWaitingShipListItemAdapter = new ShipLockWaitingShipListItemAdapter(mContext, shipLockWaitingShipListItems);
        shipLockWaitingShipListRLV.setAdapter(shipLockWaitingShipListItemAdapter);
        shipLockWaitingShipListRLV.setItemAnimator(new DefaultItemAnimator());
        shipLockWaitingShipListRLV.setNestedScrollingEnabled(false);
    }

    private void refreshShipLockWaitingShipList() {
        shipLockService.getShipLockWaitingShipData(new ServiceObserver<List<ShipLockWaitingShipDataVO>>() {
            @Override
            public void onCompleted(Context context) {

            }

            @Override
            public void onSuccess(Context context, List<ShipLockWaitingShipDataVO> shipLockWaitingShipDataVOS) {
                // Cleared and redrawn first, so a null response leaves an empty list rather than
                // stale rows. The same list instance was given to the adapter when it was built.
                shipLockWaitingShipListItems.clear();
                shipLockWaitingShipListItemAdapter.setItems(shipLockWaitingShipListItems);
                shipLockWaitingShipListItemAdapter.notifyDataSetChanged();

                if (shipLockWaitingShipDataVOS != null) {
                    for (ShipLockWaitingShipDataVO p : shipLockWaitingShipDataVOS) {
                        ShipLockWaitingShipListItem item = new ShipLockWaitingShipListItem();
                        item.setShipLockId(p.getShipLockId());
                        item.setShipLockName(p.getShipLockName());
                        item.setUpWaitingShipNumber(p.getUpWaitingShipNumber());
                        item.setDownWaitingShipNumber(p.getDownWaitingShipNumber());
                        shipLockWaitingShipListItems.add(item);
                    }

                    shipLockWaitingShipListItemAdapter.setItems(shipLockWaitingShipListItems);
                    shipLockWaitingShipListItemAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(Context context, String error) {
            }
        });
    }

    private void doLogout() {
        final RxDialogSureCancel dialog = new RxDialogSureCancel(getContext());
        dialog.setContent("确定退出登录吗？");
        dialog.setSure("退出");
        dialog.setSureListener((v) -> {
            // The local account is removed before the server logout runs, so the UI switches to
            // guest mode at once. The server's answer arrives later as LogoutResponseMessageEvent.
            CacheDiskUtils.getInstance("ACCOUNT").remove("ACCOUNT");
            refreshViewAfterDoLogin();    // 退出成功后就刷新界面，而不需等完全退出成功后刷新
            JPushUtils.getInstance().stopPush();

            // 尝试退出
            LoginService.getInstance().logout();

            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void refreshViewAfterDoLogin(){
        // A stored account means logged-in mode and the announcements are reloaded; otherwise
        // guest mode, with the unread badge hidden.
        if(accountService.loadLoginAccount() != null) {
            updateAccountStatus(true);
            getAnnouncementInfo();
        } else {
            updateAccountStatus(false);
            if(messageBargeTV != null) {
                messageBargeTV.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sticky, so a refresh posted while the fragment was stopped is still delivered when onStart
     * registers again. It reacts only when the pager's current item is 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainActivityRefreshDataMessageEvent(MainActivityRefreshDataMessageEvent event) {
        if (event.getViewPagerCurrentItem() == 0) {
            refreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutResponseMessageEvent(LogoutResponseMessageEvent event) {
        // A failed logout shows nothing here; the UI was already switched when the dialog was
        // confirmed.
        if (event.isSuccess()) {
            ToastUtils.showLong("退出成功，您仍可以使用游客身份浏览通知公告等信息。");
            refreshViewAfterDoLogin();
        }
    }




}
