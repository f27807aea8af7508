/*
 * Lets a user choose, reorder and open the app shortcuts that are saved for the home screen.
 * loadAppButtons flattens a built-in group tree into one pool list, with each group header
 * followed by its buttons and then eight fillers. It also restores the saved selection from the
 * cache. initAdapter puts the pool and the selection into two grids and builds a row of tabs,
 * which is kept in step with the pool's scroll position both ways. The header button switches
 * between edit and save; saving writes the selection back and makes later exits report RESULT_OK.
 * Outside edit mode a tap checks login and session as needed, then opens the target through
 * ARouter.
 */
package com.fenrilix.yinjiangjihuai.app.ui.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseFrameActivity;
import com.fenrilix.yinjiangjihuai.app.ui.component.appbutton.AppButton;
import com.fenrilix.yinjiangjihuai.app.ui.component.appbutton.AppButtonParam;
import com.fenrilix.yinjiangjihuai.app.ui.component.appbutton.AppButtonPoolAdapter;
import com.fenrilix.yinjiangjihuai.app.ui.component.appbutton.OnAppButtonClickListener;
import com.fenrilix.yinjiangjihuai.app.ui.component.appbutton.SelectedAppButtonAdapter;
import com.fenrilix.yinjiangjihuai.app.ui.component.appbutton.touchhelper.AppButtonTouchCallback;
import com.fenrilix.yinjiangjihuai.app.ui.component.appbutton.touchhelper.AppButtonTouchHelper;
import com.fenrilix.yinjiangjihuai.app.ui.widget.SpaceItemDecoration;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.report.IReportService;
import com.fenrilix.yinjiangjihuai.databinding.ActivityAppCenterBinding;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.CacheUtil;
import com.fenrilix.yinjiangjihuai.utils.MaskDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.IterableUtils;
import org.apache.commons.lang3.StringUtils;

// 应用中心界面
@Route(path = PathCenter.UI.Main.APP_CENTER)
public class AppCenterActivity extends BaseFrameActivity {
    public static final String TAG = "com.fenrilix.yinjiangjihuai.app.ui.main.AppCenterActivity";

    // 应用按钮默认排列列数
    private static final int APP_CENTER_APP_BUTTONS_COLUMN_COUNT = 4;
    // 已选应用按钮排列列数
    private static final int SELECTED_APP_BUTTONS_COLUMN_COUNT = 4;
    // 最大已选应用数
    private static final int MAX_SELECTED_APP_BUTTONS_COUNT = 7;
    // 操作按钮显示文字
    private static final String MODEL_EDIT = "编辑";
    /**
     * MODEL_EDIT and MODEL_SAVE are compared with the header text in doBarRightTwo, so that text
     * is itself the mode state.
     */
    private static final String MODEL_SAVE = "保存";
    // 是否为编辑模式
    public static boolean IS_EDIT_MODEL = false;

    /**
     * Filled by ARouter.inject in initView and used for the local login check, session
     * verification and the new-declaration precondition.
     */
    @Autowired
    IAccountService accountService;
    /**
     * Also filled by ARouter.inject; only newReport uses it, to ask whether an unfinished
     * declaration exists.
     */
    @Autowired
    IReportService reportService;

    private ActivityAppCenterBinding binding;

    TextView myMenuNoteTV;
    RecyclerView selectedAppButtonsRLV;
    HorizontalScrollView selectedAppButtonsGroupHSV;
    RadioGroup tabRG;
    RecyclerView allAppButtonsRLV;

    private AlertDialogUtils alertDialogUtils;
    private MaskDialogUtils maskDialogUtils;

    private Context mContext;

    /**
     * Group tree parsed from the built-in JSON; the tabs are built from it, while the flattened
     * copy lives in allAppButtons.
     */
    private List<AppButton> predefinedAppButtons;
    /**
     * Flattened pool with each group header right before its child buttons, then eight fillers;
     * indexes in this list are the adapter positions that the tabs and scroll logic use.
     */
    private List<AppButton> allAppButtons = new ArrayList<>();
    /**
     * Current selection; loadAppButtons replaces this list object when a cached one exists, so the
     * adapter must be created afterwards.
     */
    private List<AppButton> selectedAppButtons = new ArrayList<>();

    private AppButtonPoolAdapter appButtonPoolAdapter;
    private SelectedAppButtonAdapter selectedAppButtonAdapter;

    /**
     * Kept so the scroll code can ask which pool positions are visible.
     */
    private GridLayoutManager gridManager;

    /**
     * Gate for tab syncing in onScrolled.
     */
    private boolean isDrag = false;
    /**
     * Name of the tab treated as active; it is compared with tab text to skip redundant scrolling.
     */
    private String currentTab;
    /**
     * Names of the groups that got a tab, in the same order as the RadioGroup children, so indexOf
     * yields a child index.
     */
    private List<String> scrollTab = new ArrayList<>();
    /**
     * Width of one pool cell, used as the row height when sizing the selected grid.
     */
    private int appButtonWidth = 0;
    /**
     * Row count last applied to the selected grid, so its layout params are only reset when the
     * row count changes.
     */
    private int lastRow = 0;
    /**
     * Set together with scrollPosition when a smooth scroll targets an item at or past the last
     * visible one; onScrollStateChanged finishes the alignment once scrolling goes idle.
     */
    private boolean isMove = false;
    private int scrollPosition = 0;
    /**
     * Cached width of one tab; 0 means it has not been measured yet.
     */
    private int tabWidth = 0;

    // 是否更新已选应用按钮缓存
    private boolean isUpdateSelectedAppButtons = false;

    @Override
    protected View getBindingView() {
        // Kept in binding so that bindView can pull the child views from it.
        binding = ActivityAppCenterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        // Relies on binding already having been set by getBindingView.
        myMenuNoteTV = binding.tvMyMenuNote;
        selectedAppButtonsRLV = binding.rvSelectedAppButtons;
        selectedAppButtonsGroupHSV = binding.hvSelectedAppButtonsGroup;
        tabRG = binding.rgTab;
        allAppButtonsRLV = binding.rlvAllAppButtons;
    }

    @Override
    protected void initView() {
        super.initView();
        // 记录上下文对象
        this.mContext = this;
        // 注册依赖注入
        ARouter.getInstance().inject(mContext);

        // 初始化提示对话框
        this.alertDialogUtils = new AlertDialogUtils.Builder()
                .context(this.mContext)
                .build();
        // 初始化遮罩层
        this.maskDialogUtils = new MaskDialogUtils.Builder()
                .context(this.mContext)
                .build();

        // 设置界面标题
        setToolbarTitle(getResources().getString(R.string.app_center_title));

        // 默认设置为非编辑状态
        IS_EDIT_MODEL = false;
        // 设置编辑按钮
        headerRightSecondTV.setVisibility(View.VISIBLE);
        // Removes any icon from the shared header view so that it shows text only.
        headerRightSecondTV.setCompoundDrawables(null, null, null, null);
        headerRightSecondTV.setBackgroundResource(R.color.colorPrimary);
        // doBarRightTwo decides the mode from this text, so the toggle only reacts if this string
        // resource equals MODEL_EDIT.
        headerRightSecondTV.setText(getResources().getString(R.string.app_center_actions_edit));
    }

    @Override
    protected void initData() {
        // Order matters: loadAppButtons may replace selectedAppButtons, and initAdapter must wrap
        // the final lists; initListener later uses the adapters created here.
        loadAppButtons();
        initAdapter();
    }

    @Override
    protected void initListener() {
        super.initListener();

        // 监听应用选择事件
        appButtonPoolAdapter.setOnAppButtonSelectListener(appButton -> {
            // Inserts the tapped pool button one slot before the current last entry, so whatever
            // sits last (the id 9999 entry after a save) stays at the end. The boolean result
            // reports whether the button was added; the size check and any exception both give
            // false.
            if (selectedAppButtons != null && selectedAppButtons.size() <= MAX_SELECTED_APP_BUTTONS_COUNT) {
                try {
                    selectedAppButtons.add(selectedAppButtons.size() - 1, appButton);
                    // Resizes the grid before notifying; for example, going from 4 to 5 items
                    // moves from one row to two.
                    resetEditHeight(selectedAppButtons.size());
                    selectedAppButtonAdapter.notifyDataSetChanged();
                    // Flags the pool copy so that the refreshed pool can render it as selected.
                    appButton.setSelected(true);
                    appButtonPoolAdapter.notifyDataSetChanged();
                    return true;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                ToastUtils.showShort("选中的应用不能超过7个");
            }
            return false;
        });
        // 监听移除应用事件
        selectedAppButtonAdapter.setOnAppButtonRemoveListener(appButton -> {
            try {
                // Matches by id because cached selection entries and pool entries are separate
                // objects; only the first matching pool item is unflagged. An entry without an id
                // skips the scan, but the grid is still resized.
                if (appButton != null && !TextUtils.isEmpty(appButton.getId())) {
                    for (int i = 0; i < allAppButtons.size(); i++) {
                        AppButton item = allAppButtons.get(i);
                        if (item != null && !TextUtils.isEmpty(item.getId())) {
                            if (appButton.getId().equals(item.getId())) {
                                item.setSelected(false);
                                break;
                            }
                        }
                    }
                    selectedAppButtonAdapter.notifyDataSetChanged();
                    appButtonPoolAdapter.notifyDataSetChanged();
                }

                // Recomputes the grid height from the list size as it now stands.
                resetEditHeight(selectedAppButtons.size());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
        // 监听应用点击事件
        appButtonPoolAdapter.setOnAppButtonClickListener(onAppButtonClickListener);
        // Both grids share one click handler, so a tap in either opens an app the same way.
        selectedAppButtonAdapter.setOnAppButtonClickListener(onAppButtonClickListener);
        // 设置 RecyclerView 的滑动监听器来实现动态的滑动  tab 的联动
        allAppButtonsRLV.addOnScrollListener(onScrollListener);
    }

    @Override
    protected void setScreenManager() {
        isStatusBar = false;
        isFullScreen = false;
        isScreenPortrait = true;
    }

    @Override
    protected void doBarLeft() {
        // 如果更新过已选应用按钮缓存，将结果返回给首页
        if (isUpdateSelectedAppButtons) {
            // RESULT_OK is set only after saveSelectedAppButtons has run at least once during this
            // visit; otherwise the default result is left as is.
            setResult(RESULT_OK);
        }

        super.doBarLeft();
    }

    @Override
    protected void doBarRightTwo() {
        super.doBarRightTwo();

        // A header text that matches neither constant leaves the mode unchanged, but both grids
        // are still refreshed below.
        String strModel = headerRightSecondTV.getText().toString();
        if (MODEL_EDIT.equals(strModel)) {
            headerRightSecondTV.setText(MODEL_SAVE);

            // IS_EDIT_MODEL is static, so the value is shared beyond this instance; initView
            // resets it to false and onButtonClick ignores taps while it is true.
            IS_EDIT_MODEL = true;
            myMenuNoteTV.setVisibility(View.VISIBLE);

            // Allows drag reordering in the selected grid while editing; saving turns it off
            // again.
            selectedAppButtonAdapter.setCanMove(true);
        } else if (MODEL_SAVE.equals(strModel)) {
            headerRightSecondTV.setText(MODEL_EDIT);

            IS_EDIT_MODEL = false;
            myMenuNoteTV.setVisibility(View.GONE);

            selectedAppButtonAdapter.setCanMove(false);

            // Runs before saving so that the stored order has the 9999 entry last.
            moveMoreAppButtonToLast();
            saveSelectedAppButtons();
        }

        // Refreshes both grids after every toggle.
        selectedAppButtonAdapter.notifyDataSetChanged();
        appButtonPoolAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // 如果更新过已选应用按钮缓存，将结果返回给首页
        if (isUpdateSelectedAppButtons) {
            // Same result rule as doBarLeft, applied on any key press before the default handling.
            setResult(RESULT_OK);
        }

        return super.onKeyDown(i, keyEvent);
    }

    private void loadAppButtons() {
        String selectedAppButtonsJson = "";
        try {
            // A failing cache read is swallowed and leaves the string empty, which keeps the fresh
            // empty selection.
            selectedAppButtonsJson = CacheUtil.getString(this, "key_home_app_buttons", "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // An empty entry keeps the empty ArrayList; otherwise the whole list object is replaced by
        // the parsed one.
        if (!TextUtils.isEmpty(selectedAppButtonsJson)) {
            this.selectedAppButtons = new Gson().fromJson(
                    selectedAppButtonsJson,
                    new TypeToken<List<AppButton>>() {
                    }.getType());
        }

        // Built-in catalogue: top-level groups have groupId 0 and a nested appButtons list. Each
        // child has groupId equal to its parent's id, a uiType of native or web, and a uiPath for
        // ARouter. Web entries also carry params.url, which startApp passes on.
        String appButtonsJson = "[{'id':'1001','groupId':'0','name':'过闸申报','image':'','position':0,'mark':0," +
                "'selected':false,'appButtons':[{'id':'10001','groupId':'1001','name':'新增申报','image':'app_btn_report_new'," +
                "'authorizationRequired':true,'uiType':'native','uiPath':'/ui/report/new','params':{},'position':0,'mark':0," +
                "'selected':false},{'id':'10002','groupId':'1001','name':'申报记录','image':'app_btn_report_history'," +
                "'authorizationRequired':true,'uiType':'native','uiPath':'/ui/report/history','params':{},'position':0," +
                "'mark':0,'selected':false},{'id':'10003','groupId':'1001','name':'过闸开票','image':'app_btn_passlock_history'," +
                "'authorizationRequired':true,'uiType':'native','uiPath':'/ui/passlock/history','params':{},'position':0,'mark':0," +
                "'selected':false},{'id':'10004','groupId':'1001','name':'补缴费','image':'app_btn_repayment','position':0," +
                "'authorizationRequired':true,'uiType':'native','uiPath':'/ui/repayment/history','params':{},'mark':0,'selected':false}]}," +
                "{'id':'2001','groupId':'0','name':'调度排档','image':'','position':0,'mark':0,'selected':false,'appButtons':[{'id':'20001'," +
                "'groupId':'2001','name':'待闸信息','image':'app_btn_schedule_list','authorizationRequired':true,'uiType':'native'," +
                "'uiPath':'/ui/schedule/waiting','params':{},'position':0,'mark':0,'selected':false},{'id':'20002','groupId':'2001'," +
                "'name':'排档信息','image':'app_btn_schedule_grid','authorizationRequired':true,'uiType':'native','uiPath':'/ui/schedule/arrange'," +
                "'params':{},'position':0,'mark':0,'selected':false},{'id':'20003','groupId':'2001','name':'预调度计划','image':'app_btn_schedule_plan'," +
                "'authorizationRequired':true,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'prescheduleplan/page/main/'},'position':0," +
                "'mark':0,'selected':false}]},{'id':'3001','groupId':'0','name':'开票管理','image':'','position':0,'mark':0,'selected':false,'appButtons':[{'id':'30001','groupId':'3001'," +
                "'name':'开票管理','image':'app_btn_manage_invoice_info','authorizationRequired':true,'uiType':'native','uiPath':'/ui/invoice/manageinvoice'," +
                "'params':{},'position':0,'mark':0,'selected':false},{'id':'30002','groupId':'3001','name':'新增普票开票信息','image':'app_btn_new_general_invoice_info'," +
                "'authorizationRequired':true,'uiType':'native','uiPath':'/ui/invoice/newinvoice','params':{},'position':0,'mark':0,'selected':false}]}," +
                "{'id':'4001','groupId':'0','name':'公共信息','image':'','position':0,'mark':0,'selected':false,'appButtons':[{'id':'40000','groupId':'4001','name':'公共信息'," +
                "'image':'app_btn_public_info','authorizationRequired':false,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'pubinfo/page/main/'},'position':0," +
                "'mark':0,'selected':false},{'id':'40001','groupId':'4001','name':'上下游水位','image':'app_btn_waterlevel','authorizationRequired':false,'uiType':'web'," +
                "'uiPath':'/ui/web/common','params':{'url':'pubinfo/page/waterlevel/'},'position':0,'mark':0,'selected':false},{'id':'40002','groupId':'4001','name':'待闸船舶数','image':'app_btn_waitingship_number'," +
                "'authorizationRequired':false,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'pubinfo/page/waitingshipnumber/'},'position':0,'mark':0,'selected':false},{'id':'40003'," +
                "'groupId':'4001','name':'平均闸次时间','image':'app_btn_average_gatetime','authorizationRequired':false,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'pubinfo/page/averagegatetime/'}," +
                "'position':0,'mark':0,'selected':false},{'id':'40004','groupId':'4001','name':'船闸简介','image':'app_btn_shiplock_introduction','authorizationRequired':false,'uiType':'web','uiPath':'/ui/web/common'," +
                "'params':{'url':'pubinfo/page/shiplockintroduction/'},'position':0,'mark':0,'selected':false},{'id':'40005','groupId':'4001','name':'通知公告','image':'app_btn_announcement','authorizationRequired':false,'uiType':'web'," +
                "'uiPath':'/ui/web/common','params':{'url':'announce/page/list/'},'position':0,'mark':0,'selected':false},{'id':'40006','groupId':'4001','name':'水文气象','image':'app_btn_hydrology_weather'," +
                "'authorizationRequired':false,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'pubinfo/page/hydrology_weather/'},'position':0,'mark':0,'selected':false}]},{'id':'5001'," +
                "'groupId':'0','name':'个人中心','image':'','position':0,'mark':0,'selected':false,'appButtons':[{'id':'50001','groupId':'5001','name':'我的消息','image':'app_btn_notification'," +
                "'authorizationRequired':true,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'notify/page/list/'},'position':0,'mark':0,'selected':false},{'id':'50002','groupId':'5001'," +
                "'name':'修改密码','image':'app_btn_reset_password','authorizationRequired':true,'uiType':'native','uiPath':'/ui/setting/resetpassword','params':{},'position':0,'mark':0,'selected':false}]}," +
                "{'id':'6001','groupId':'0','name':'扩展业务','image':'','position':0,'mark':0,'selected':false,'appButtons':[{'id':'60001','groupId':'6001','name':'掌上高频','image':'app_btn_vhf_intercom'," +
                "'authorizationRequired':true,'uiType':'native','uiPath':'/ui/vhf/intercom','params':{},'position':0,'mark':0,'selected':false}]}]";
        this.predefinedAppButtons = new Gson().fromJson(
                appButtonsJson,
                new TypeToken<List<AppButton>>() {
                }.getType());

        // When parsing yields no groups nothing is flattened, and the pool stays empty.
        if (CollectionUtils.isNotEmpty(predefinedAppButtons)) {
            allAppButtons.clear();

            // Flattening keeps each header right before its children: with the catalogue above,
            // the first header is at index 0, its four children at 1 to 4, and the second header
            // at 5.
            for (AppButton appButton : predefinedAppButtons) {
                allAppButtons.add(appButton);
                if (CollectionUtils.isNotEmpty(appButton.getAppButtons())) {
                    allAppButtons.addAll(appButton.getAppButtons());
                }
            }

            // 填充 8 个空白的应用按钮
            for (int i = 0; i < 8; i++) {
                // Fillers have id -1 and no children, so each takes one span and gets no tab; the
                // eight of them fill two rows of four at the end of the pool.
                AppButton fillerAppButton = new AppButton();
                fillerAppButton.setId("-1");
                fillerAppButton.setImage("-" + i);
                fillerAppButton.setName("filler" + i);

                allAppButtons.add(fillerAppButton);
            }

            // Runs after flattening so that every pool item, header and child alike, can be
            // matched against the restored selection.
            initSelectedAppButtons();
        }
    }

    private void initAdapter() {
        // 初始化已选应用数据与适配器
        selectedAppButtonAdapter = new SelectedAppButtonAdapter(this.selectedAppButtons);
        // 设置应用列表每行显示数量
        selectedAppButtonsRLV.setLayoutManager(new GridLayoutManager(this, SELECTED_APP_BUTTONS_COLUMN_COUNT));
        // The adapter receives the same list object that the listeners change before they call
        // notifyDataSetChanged.
        selectedAppButtonsRLV.setAdapter(selectedAppButtonAdapter);
        // 设置应用格子间隙
        int marginSpace = SizeUtils.dp2px(5);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(marginSpace);
        selectedAppButtonsRLV.addItemDecoration(spaceItemDecoration);
        // 已选应用列表启用拖拽
        AppButtonTouchHelper touchHelper = new AppButtonTouchHelper(new AppButtonTouchCallback(selectedAppButtonAdapter));
        // Drag reordering of the selected grid; doBarRightTwo switches whether moving is allowed
        // through setCanMove.
        touchHelper.attachToRecyclerView(selectedAppButtonsRLV);

        // 初始化应用池数据与适配器
        gridManager = new GridLayoutManager(this, APP_CENTER_APP_BUTTONS_COLUMN_COUNT);
        // Header items, meaning those with children, span all four columns so each group starts on
        // its own row; buttons and fillers take one column.
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                AppButton appButton = allAppButtons.get(i);
                if (appButton != null && CollectionUtils.isNotEmpty(appButton.getAppButtons())) {
                    return APP_CENTER_APP_BUTTONS_COLUMN_COUNT;
                }

                return 1;
            }
        });
        appButtonPoolAdapter = new AppButtonPoolAdapter(this.allAppButtons);
        // 设置应用列表每行显示数量
        allAppButtonsRLV.setLayoutManager(gridManager);
        allAppButtonsRLV.setAdapter(appButtonPoolAdapter);
        // 设置应用格子间隙
        allAppButtonsRLV.addItemDecoration(new SpaceItemDecoration(marginSpace));

        // Must be set before resetEditHeight below, or the height formula would use 0; a 1080 px
        // wide screen gives 270 px per cell.
        appButtonWidth = ScreenUtils.getAppScreenWidth() / APP_CENTER_APP_BUTTONS_COLUMN_COUNT;
        resetEditHeight(selectedAppButtons.size());
        // 初始化应用按钮分组 tab
        initAppButtonGroupTab();
    }

    private void initAppButtonGroupTab() {
        // 初始化应用按钮分组 tab
        List<AppButton> appButtons = this.predefinedAppButtons;
        if (CollectionUtils.isNotEmpty(appButtons)) {
            // Starts on the first group's name, so the initial check of tab 0 below does not
            // trigger a scroll.
            currentTab = appButtons.get(0).getName();

            int tabButtonPadding = SizeUtils.dp2px(10);
            int len = appButtons.size();
            try {
                for (int i = 0; i < len; i++) {
                    AppButton item = appButtons.get(i);
                    // Only groups with children get a tab, and scrollTab records their names in
                    // the same order as the RadioGroup children.
                    if (CollectionUtils.isNotEmpty(item.getAppButtons())) {
                        scrollTab.add(item.getName());
                        RadioButton tabButton = new RadioButton(this);
                        tabButton.setPadding(tabButtonPadding, 0, tabButtonPadding, 0);
                        tabButton.setButtonDrawable(null);
                        tabButton.setGravity(Gravity.CENTER);
                        tabButton.setText(item.getName());
                        tabButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        try {
                            tabButton.setTextColor(getResources().getColorStateList(R.color.bg_block_text));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // The tag stores the header's index in the flattened pool, for example 5
                        // for the second group, and onCheckedChangeListener passes it to
                        // moveToPosition; a group whose id is not found in the pool gets no tag.
                        for (int j = 0; j < allAppButtons.size(); j++) {
                            if (allAppButtons.get(j).getId().equals(item.getId())) {
                                tabButton.setTag(j);

                                break;
                            }
                        }
                        Drawable bottomDrawable = getResources().getDrawable(R.drawable.bg_block_tab);
                        tabButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, bottomDrawable);
                        tabButton.setOnCheckedChangeListener(onCheckedChangeListener);
                        tabRG.addView(tabButton);
                    }
                }

                // 默认选中第一个 tab
                RadioButton tabButton = (RadioButton) tabRG.getChildAt(0);
                // Checking it fires onCheckedChangeListener, but currentTab already equals its
                // text, so no scroll happens; with no tabs added, getChildAt returns null and the
                // exception is caught.
                tabButton.setChecked(true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    // 设置已启用按钮为选中状态
    private void initSelectedAppButtons() {
        // Compares ids because cached entries are separate objects from the pool's; each selected
        // entry marks at most the first matching pool item.
        for (AppButton selectedAppButton : selectedAppButtons) {
            for (AppButton appButton : allAppButtons) {
                if (appButton.getId().equals(selectedAppButton.getId())) {
                    // 标记为选中
                    appButton.setSelected(true);
                    break;
                }
            }
        }
    }

    // 将「更多」移动到最后
    private void moveMoreAppButtonToLast() {
        if (CollectionUtils.isNotEmpty(selectedAppButtons)) {
            // Finds the entry with id 9999 and moves it to the end; without such an entry the
            // order is unchanged.
            AppButton mAppButton = IterableUtils.find(selectedAppButtons, item -> {
                return "9999".equals(item.getId());
            });
            if (mAppButton != null) {
                selectedAppButtons.remove(mAppButton);
                selectedAppButtons.add(mAppButton);
            }
        }
    }

    // 持久化已选应用
    private void saveSelectedAppButtons() {
        // Set before writing, so both exit paths report RESULT_OK from the first save on; the list
        // is written with fastjson here and read back with Gson in loadAppButtons.
        isUpdateSelectedAppButtons = true;
        CacheUtil.putString(this, "key_home_app_buttons", JSON.toJSONString(selectedAppButtons));
    }

    private void scrollTab(String item) {
        try {
            // Scrolls the tab strip by the index difference times one tab width; going from tab 1
            // to tab 3 with 240 px tabs scrolls 480 px right, and going back scrolls -480. An
            // unknown previous tab gives a prePosition of -1.
            int prePosition = scrollTab.indexOf(currentTab);
            int currentPosition = scrollTab.indexOf(item);
            currentTab = item;
            if (currentPosition != -1) {
                int offset = (currentPosition - prePosition) * getTabWidth();
                RadioButton tabButton = (RadioButton) tabRG.getChildAt(currentPosition);
                // The listener is detached while checking, so a tab change caused by list
                // scrolling does not call moveToPosition and scroll the list again.
                tabButton.setOnCheckedChangeListener(null);
                tabButton.setChecked(true);
                tabButton.setOnCheckedChangeListener(onCheckedChangeListener);
                // tab 移动
                selectedAppButtonsGroupHSV.scrollBy(offset, 0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 滑动到指定位置
     *
     * @param position 滑动的位置
     */
    private void moveToPosition(int position) {
        //第一个可见项位置
        int firstItem = gridManager.findFirstVisibleItemPosition();
        //最后一个可见项位置
        int lastItem = gridManager.findLastVisibleItemPosition();
        // 特殊情况判断
        if (firstItem == -1 || lastItem == -1) {
            // Both positions are -1 when the grid has no visible items, and then nothing is done.
            return;
        }
        // Three cases: a target above the viewport is jumped to directly; a target at or below the
        // last visible item is smooth-scrolled, and onScrollStateChanged does the final alignment;
        // a target already on screen is scrolled by its view's top so that it reaches the top
        // edge.
        if (position <= firstItem) {
            //如果跳转位置在 firstItem 之前(滑出屏幕的情况)，就用 scrollToPosition 直接跳转
            gridManager.scrollToPosition(position);
        } else if (position >= lastItem) {
            //如果要跳转的位置在lastItem 之后(未在屏幕中的情况)，则smoothScrollToPosition 可以直接跳转,
            //但是由于已经到了最后一项，所以recyclerView 会平滑滚动到最后一项停止，点击的item
            //不能移动到顶部，于是在recyclerview 滑动的监听中对第二次滑动进行处理移动的距离
            isMove = true;
            scrollPosition = position;
            gridManager.smoothScrollToPosition(allAppButtonsRLV, null, position);
        } else {
            //如果要跳转的位置已经显示在屏幕中，则计算需要移动的距离
            int n = position - gridManager.findFirstVisibleItemPosition();
            if (0 < n && n < allAppButtons.size()) {
                View view = gridManager.findViewByPosition(position);
                if (view == null) {
                    return;
                }
                // For example, a view whose top is 300 px down scrolls the list by 300 px, which
                // puts the header at the top edge.
                int top = view.getTop();
                //移动剩余的距离
                allAppButtonsRLV.scrollBy(0, top);
            }
        }
    }

    /**
     * 根据 items 数量重新设置已选应用按钮分布区域的高度
     *
     * @param count - 已选应用按钮个数
     */
    private void resetEditHeight(int count) {
        // Zero is treated as one, so the grid keeps at least one row.
        if (count == 0) {
            count = 1;
        }

        // Ceiling division by the column count: 5 items give 5 / 4 = 1 plus 1 for the remainder,
        // so 2 rows, while 8 items give exactly 2.
        int row = count / SELECTED_APP_BUTTONS_COLUMN_COUNT + (count % SELECTED_APP_BUTTONS_COLUMN_COUNT > 0 ? 1 : 0);
        if (row <= 0) {
            row = 1;
        }
        if (lastRow != row) {
            lastRow = row;

            try {
                ViewGroup.LayoutParams layoutParams = selectedAppButtonsRLV.getLayoutParams();
                // The height is one cell width per row plus 50 px; with 270 px cells and 2 rows
                // that is 590 px.
                layoutParams.height = appButtonWidth * row + 50;
                selectedAppButtonsRLV.setLayoutParams(layoutParams);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 获取单个标签宽度
     *
     * @return 单个标签宽度
     */
    private int getTabWidth() {
        // Measured lazily because the RadioGroup is 0 wide before layout; while that holds the
        // result stays 0 and the next call measures again. For example, 1440 px over 6 tabs gives
        // 240.
        if (tabWidth == 0) {
            if (tabRG != null && tabRG.getChildCount() != 0) {
                tabWidth = tabRG.getWidth() / tabRG.getChildCount();
            }
        }

        return tabWidth;
    }

    // 监听 RecyclerView 内容滚动，联动标签栏
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            try {
                // Second step of moveToPosition's smooth scroll: once scrolling stops, the target
                // view is scrolled up by its top so that it sits at the top edge.
                if (isMove) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        isMove = false;
                        //获取要置顶的项在当前屏幕的位置
                        View view = gridManager.findViewByPosition(scrollPosition);
                        if (view != null) {
                            int top = view.getTop();
                            recyclerView.scrollBy(0, top);
                        }
                    }
                }
                // Set on every scroll state change and never cleared, so the tabs only follow the
                // list after its first state change.
                isDrag = true;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (isDrag) {
                // Walks from 0 to the first visible position and keeps the last header seen, which
                // is the group holding the top row; at position 0 the tab is left as is.
                int first = gridManager.findFirstVisibleItemPosition();
                if (first > 0) {
                    for (int i = 0; i < (first + 1); i++) {
                        if (CollectionUtils.isNotEmpty(allAppButtons.get(i).getAppButtons())) {
                            currentTab = allAppButtons.get(i).getName();
                        }
                    }

                    scrollTab(currentTab);
                }
            }
        }
    };

    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            try {
                // 获取 tab 标签对应的应用按钮在应用按钮池中的位置
                int index = (int) compoundButton.getTag();
                String text = compoundButton.getText().toString();
                // Only a newly checked tab whose text differs from currentTab scrolls the list;
                // the uncheck event of the previous tab is ignored.
                if (!currentTab.equals(text) && isChecked) {
                    currentTab = text;
                    moveToPosition(index);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    private void startApp(AppButton appButton) {
        String uiType = appButton.getUiType();
        // native targets are routed by path, web targets open their uiPath with params.url as the
        // url extra, and any other uiType does nothing.
        if (StringUtils.equals(uiType, "native")) {
            // 利用阿里 ARouter 框架跳转到app内部页面
            String uiPath = appButton.getUiPath();
            // The main screen gets params.page as an int extra; the new-declaration path goes
            // through newReport's precondition instead of direct navigation.
            if (StringUtils.equals(uiPath, "/ui/main/main")) {
                ARouter.getInstance().build(appButton.getUiPath())
                        .withInt("page", appButton.getParams().getPage())
                        .navigation();
            } else if (StringUtils.equals(uiPath, "/ui/report/new")) {
                // 新增申报。必须要登录后判断一下是否有未完成的申报记录。
                newReport();
            } else {
                ARouter.getInstance().build(appButton.getUiPath()).navigation();
            }
        } else if (StringUtils.equals(uiType, "web")) {
            // 利用阿里 ARouter 框架跳转到app web界面
            AppButtonParam appButtonParam = appButton.getParams();
            ARouter.getInstance().build(appButton.getUiPath())
                    .withString("url", appButtonParam.getUrl())
                    .navigation();
        }
    }

    private OnAppButtonClickListener onAppButtonClickListener = new OnAppButtonClickListener() {
        @Override
        public void onButtonClick(View view, int position) {
            // Taps are ignored while in edit mode.
            if (!IS_EDIT_MODEL) {
                Object dataObj = view.getTag();
                // The clicked view's tag must hold the AppButton; a view with any other tag does
                // nothing.
                if (dataObj instanceof AppButton) {
                    AppButton appButton = (AppButton) dataObj;

                    if (appButton.isAuthorizationRequired()) {
                        // The local login check runs first, so no request is sent when logged out;
                        // a logged-in user's session is then verified remotely, and the app starts
                        // only on a true answer.
                        if (!accountService.isLogin()) {
                            ToastUtils.showLong("您未登录或登录信息已过期，请登录后使用。");

                            return;
                        }

                        // 调用验证是否为合法 Session 的接口
                        accountService.verifySession(new ServiceObserver<Boolean>() {
                            @Override
                            public void onSuccess(Context context, Boolean isValidSession) {
                                if (isValidSession) {
                                    startApp(appButton);
                                }
                            }

                            @Override
                            public void onFailed(Context context, String errorMsg) {
                                ToastUtils.showLong("您未登录或登录信息已过期，请登录后使用。");
                            }
                        });
                    } else {
                        startApp(appButton);
                    }
                }
            }
        }
    };

    private void newReport() {
        // Logged-in users are asked whether an unfinished declaration exists: a true answer shows
        // an alert, a false answer opens the new-declaration screen, and a failure shows the error
        // message as a toast.
        if (accountService.isLogin()) {
            // 先调用申报记录接口判断当前是否有未完成的申报
            reportService.hasUnfinishedReport(new ServiceObserver<Boolean>() {
                @Override
                public void onSuccess(Context context, Boolean hasUnfinishedReport) {
                    if (hasUnfinishedReport) {
                        alertDialogUtils.alert("您有未完成的过闸申报，请勿重复申报。");
                    } else {
                        // 新增申报
                        ARouter.getInstance().build("/ui/report/new").navigation();
                    }
                }

                @Override
                public void onFailed(Context context, String errorMsg) {
                    ToastUtils.showLong(errorMsg);
                }
            });
        } else {
            ToastUtils.showLong("您未登录或登录信息已过期，请登录后使用。");
        }
    }
}
