/*
 * Shows the lock waiting queue: the user's own ship with its sort number and the count of ships
 * ahead, plus a scrolling list of all waiting ships. bindView must run before initView, because
 * initView writes into views bound there. initView also injects the services that initData and
 * every refresh rely on. refreshScheduleShipList asks scheduleService for the sorting result and
 * merges it into scheduleShipListItems, the list shared with the adapter. It also updates
 * hasNextPage and fills the header through refreshMyScheduleInfo. The scroll listener raises
 * currentPage and starts further refreshes as the user nears the end of the list.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.schedule;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.schd.GetScheduleSortingResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.schd.ScheduleItemSortingVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.app.ui.component.scheduleshiplist.ScheduleShipListItem;
import com.fenrilix.yinjiangjihuai.app.ui.component.scheduleshiplist.ScheduleShipListItemAdapter;
import com.fenrilix.yinjiangjihuai.core.rxhttp.RxHttpManager;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.schedule.IScheduleService;
import com.fenrilix.yinjiangjihuai.databinding.ActivityScheduleWaitingBinding;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.MaskDialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 排班等候
 */
@Route(path = PathCenter.UI.Schedule.WAITING)
public class ScheduleWaitingActivity extends BaseActivity {

    public static final String TAG = "com.fenrilix.yinjiangjihuai.app.ui.business.schedule.ScheduleWaitingActivity";

    private ActivityScheduleWaitingBinding binding;

    private Context mContext;
    private AlertDialogUtils alertDialogUtils;
    private MaskDialogUtils maskDialogUtils;

    @Autowired
    IAccountService accountService;

    @Autowired
    IScheduleService scheduleService;

    // 标题
    TextView headBackTV;
    TextView headTitleTV;
    TextView headActionTV;

    // 我的 等候情况
    ConstraintLayout myScheduleInfoCL;

    // 本船排序号
    TextView mySortNumberTV;

    // 本船前待闸船数
    TextView myWaitingNumberTV;

    // 实时排序情况（完整的列表）
    RecyclerView scheduleShipListRLV;
    TextView loadMoreTV;
    private ScheduleShipListItemAdapter scheduleShipListItemAdapter;
    private LinearLayoutManager scheduleShipListItemLinearLayoutManager;
    /**
     * Starts true so the first downward scroll near the end may trigger a load; onSuccess
     * recomputes it after each merge.
     */
    private boolean hasNextPage = true;
    /**
     * Only decides whether onSuccess clears the list (value 1); it is not passed to the service,
     * the scroll listener raises it, and nothing here lowers it.
     */
    private int currentPage = 1;
    private int totalPage = 0;
    private int rowsPerPage = 10;
    // 实时排序情况（完整的列表）数据
    private List<ScheduleShipListItem> scheduleShipListItems = new ArrayList<>();

    // 底部功能区
    Button scheduleArrangeBTN;
    Button preschedulePlanBTN;

    @Override
    protected View getBindingView() {
        // The binding kept here is the source for every view that bindView reads.
        binding = ActivityScheduleWaitingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * 初始化控件
     */
    @Override
    protected void bindView() {
        // 标题
        headBackTV = binding.toolbar.tvHeadBack;
        headTitleTV = binding.toolbar.tvHeadTitle;
        headActionTV = binding.toolbar.tvHeadAction;

        // 我的 等候情况
        myScheduleInfoCL = binding.clScheduleInfoMy;

        // 本船排序号
        mySortNumberTV = binding.tvScheduleInfoMySortNumberValue;

        // 本船前待闸船数
        myWaitingNumberTV = binding.tvScheduleInfoMyWaitingNumberValue;

        // 实时排序情况（完整的列表）
        scheduleShipListRLV = binding.rlvScheduleInfo;
        loadMoreTV = binding.tvLoadMore;

        // 底部功能区
        scheduleArrangeBTN = binding.btnScheduleArrange;
        preschedulePlanBTN = binding.btnPreschedulePlan;

        // The activity itself is the listener; onClick tells the four views apart by identity.
        headBackTV.setOnClickListener(this);
        headActionTV.setOnClickListener(this);
        scheduleArrangeBTN.setOnClickListener(this);
        preschedulePlanBTN.setOnClickListener(this);
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        super.initView();

        mContext = this;
        // Fills the @Autowired accountService and scheduleService; initData and
        // refreshScheduleShipList would throw on null services if this had not run.
        ARouter.getInstance().inject(mContext);

        // refreshScheduleShipList returns early while maskDialogUtils is still null, so no request
        // can start before this point.
        alertDialogUtils = AlertDialogUtils.builder().context(mContext).build();
        maskDialogUtils = MaskDialogUtils.builder().context(mContext).build();

        // 设置标题栏
        headTitleTV.setText(getResources().getString(R.string.schedule_waiting_title));
        headActionTV.setText(getResources().getString(R.string.schedule_waiting_action_refresh));

        // 初始化实时排序情况（完整的列表）
        initScheduleShipListItemsView();
    }

    /**
     * 加载数据
     */
    @Override
    protected void initData() {

        // 如果已登录
        if (accountService.isLogin()) {
            // Without a login the list stays empty and the header keeps its layout defaults.
            refreshScheduleShipList();
        }
    }

    /**
     * 设置监听器
     */
    @Override
    protected void initListener() {
        super.initListener();
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        
        // 返回
        if (v.equals(headBackTV)) {
            finish();
        }
        // 刷新
        else if (v.equals(headActionTV)) {
            // Reuses the current page value, so the list is cleared only while currentPage is
            // still 1; otherwise new entries are merged into the existing ones.
            refreshScheduleShipList();
        }
        // 船闸预约功能
        else if (v.equals(scheduleArrangeBTN)) {
            ARouter.getInstance()
                    .build("/ui/schedule/arrange")
                    .navigation();
        }
        // 预排计划调整申请
        else if (v.equals(preschedulePlanBTN)) {
            // Opens the shared web page with a relative path and every cookie currently held by
            // RxHttpManager.
            ARouter.getInstance()
                    .build("/ui/web/common")
                    .withString("url", "prescheduleplan/page/main/")
                    .withStringArrayList("cookies", RxHttpManager.getInstance().getAllCookie())
                    .navigation();
        }
    }

    /**
     * 初始化 实时排序情况（完整列表）
     */
    private void initScheduleShipListItemsView() {
        scheduleShipListItemLinearLayoutManager = new LinearLayoutManager(mContext);
        scheduleShipListRLV.setLayoutManager(scheduleShipListItemLinearLayoutManager);

        scheduleShipListItemAdapter = new ScheduleShipListItemAdapter(mContext, scheduleShipListItems);
        scheduleShipListRLV.setAdapter(scheduleShipListItemAdapter);

        scheduleShipListRLV.setItemAnimator(new DefaultItemAnimator());

        // 增加滚动监听
        scheduleShipListRLV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // canScrollVertically(1) being false means the list is at its bottom once
                // scrolling stops; the load-more label is shown only while more pages are
                // expected.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(1)) {
                        if (hasNextPage) {
                            loadMoreTV.setVisibility(View.VISIBLE);
                        } else {
                            loadMoreTV.setVisibility(View.GONE);
                        }
                    }
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // With 10 items the threshold is 10 - 2 = 8, so seeing position 8 or 9 while
                // scrolling down loads more. Each qualifying callback raises currentPage and
                // starts another request, because hasNextPage changes only when a response
                // arrives.
                int lastVisibleItemPosition = scheduleShipListItemLinearLayoutManager.findLastVisibleItemPosition();
                // 减去2表示滑动到倒数第2个位置就开始加载更多数据
                if (lastVisibleItemPosition >= (scheduleShipListItemLinearLayoutManager.getItemCount() - 2)
                        && dy > 0
                        && hasNextPage)
                {
                    currentPage += 1;
                    refreshScheduleShipList();
                }

            }
        });

    }

    /**
     * 刷新 船闸排序情况
     */
    private void refreshScheduleShipList() {

        // Guards against calls made before initView built the dialogs.
        if (maskDialogUtils == null) {
            return;
        }

        // The mask stays up until onCompleted hides it.
        maskDialogUtils.showMask();
        scheduleService.getScheduleSortingInfo(new ServiceObserver<GetScheduleSortingResult>() {
            @Override
            public void onSuccess(Context context, GetScheduleSortingResult result) {
                // The adapter is notified before the null check, so a null result still shows the
                // cleared list behind the alert.
                if (currentPage == 1) {
                    scheduleShipListItems.clear();
                }
                scheduleShipListItemAdapter.setItems(scheduleShipListItems);
                scheduleShipListItemAdapter.notifyDataSetChanged();

                // 接收数据
                if (result == null) {
                    alertDialogUtils.alert("未获取到您的船舶待闸信息");
                    return;
                }

                // 复制本船待闸信息
                refreshMyScheduleInfo(result.getScheduleItem());

                // 复制完整的排序表
                if (result.getSortingList() != null) {
                    for (ScheduleItemSortingVO v:
                            result.getSortingList()) {
                        // 已存在的排班项跳过
                        if (CollectionUtils.exists(scheduleShipListItems, pre -> Objects.equals(pre.getScheduleItemId(), v.getId()))) {
                            continue;
                        }
                        ScheduleShipListItem scheduleShipListItem = new ScheduleShipListItem();
                        scheduleShipListItem.setIndex(v.getSortIndex());
                        scheduleShipListItem.setScheduleItemId(v.getId());
                        scheduleShipListItem.setShipName(v.getShipName());
                        scheduleShipListItem.setSortNumber(v.getScheduleNumer());
                        scheduleShipListItems.add(scheduleShipListItem);
                    }

                    // For example, a 10-entry response merged into an empty list leaves 10 items;
                    // 10 >= 10 sets hasNextPage to false.
                    if (scheduleShipListItems.size() >= result.getSortingList().size()) {
                        hasNextPage = false;
                    } else {
                        hasNextPage = true;
                    }
                    scheduleShipListItemAdapter.setItems(scheduleShipListItems);
                    scheduleShipListItemAdapter.notifyDataSetChanged();
                } else {
                    // A null sorting list leaves the list as it was after the optional clear and
                    // only shows a toast.
                    ToastUtils.showShort("当前没有您的待闸信息");
                }
            }

            @Override
            public void onFailed(Context context, String errorMsg) {

            }

            @Override
            public void onCompleted(Context context) {
                // Hides the mask that refreshScheduleShipList showed before the request.
                maskDialogUtils.hideMask();
            }
        });
    }

    /**
     * 刷新本船待闸信息
     */
    private void refreshMyScheduleInfo(ScheduleItemSortingVO scheduleShipListItem) {

        if (scheduleShipListItem != null) {

            // 本船排序号
            mySortNumberTV.setText(String.valueOf(scheduleShipListItem.getScheduleNumer()));

            // 本船前待闸船数
            int frontWating = scheduleShipListItem.getSortIndex();
            // The sort index counts the ship itself, so index 3 displays 2 ships ahead. An index
            // of 0 or below is displayed unchanged.
            if (scheduleShipListItem.getSortIndex() > 0) {
                frontWating = scheduleShipListItem.getSortIndex() - 1;
            }
            // A null item resets both header values to "0" instead of leaving stale numbers.
            myWaitingNumberTV.setText(String.valueOf(frontWating));
        } else {
            // 本船排序号
            mySortNumberTV.setText("0");

            // 本船前待闸船数
            myWaitingNumberTV.setText("0");
        }

    }

}
