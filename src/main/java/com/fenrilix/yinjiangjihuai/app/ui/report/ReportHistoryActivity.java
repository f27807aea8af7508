/*
 * Shows the user's report history as a paged list, fetched through IReportService and drawn by
 * ReportListItemAdapter in a RecyclerView. bindView has to run before initView, which uses the
 * bound views. initView also injects the services, so it has to run before initData, whose first
 * history request uses reportService. The fields currentPage, hasNextPage and loading are shared
 * by the scroll listener and refreshReportHistory. Scrolling near the end moves to the next page,
 * and that page's rows are appended without duplicates, while page 1 replaces the list. Item
 * actions look up the report by id behind a mask dialog, then either open another route with a
 * JSON extra or reload from page 1.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.report.GetReportHistoryResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.PaymentOrderVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.report.ReportDetailVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.report.ReportListVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.app.ui.component.reportlist.OnReportListItemClickListener;
import com.fenrilix.yinjiangjihuai.app.ui.component.reportlist.ReportListItemAdapter;
import com.fenrilix.yinjiangjihuai.app.ui.main.MainActivity;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.pay.IPayService;
import com.fenrilix.yinjiangjihuai.core.service.report.IReportService;
import com.fenrilix.yinjiangjihuai.databinding.ActivityReportHistoryBinding;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.MaskDialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 申报记录表。
 */
@Route(path = PathCenter.UI.Report.HISTORY)
public class ReportHistoryActivity extends BaseActivity {

    public static final String TAG = ReportHistoryActivity.class.getName();

    private ActivityReportHistoryBinding binding;

    private MainActivity activity;

    private Context mContext;

    private AlertDialogUtils alertDialogUtils;

    private MaskDialogUtils maskDialogUtils;

    /**
     * Filled by ARouter.inject in initView and null until then, so any payment call before
     * initView fails.
     */
    @Autowired
    IPayService payService;

    /**
     * Filled by ARouter.inject in initView, and every history, detail, delete and cancel request
     * goes through it.
     */
    @Autowired
    IReportService reportService;

    //******************** 申报记录样式 ********************

    TextView headBackTV;
    TextView headTitleTV;

    ImageView emptyRecordsImgIV;
    TextView emptyRecordsTipsTV;

    RecyclerView reportHistoryRLV;
    TextView loadMoreTV;

    private ReportListItemAdapter reportHistoryItemsAdapter;
    private LinearLayoutManager reportHistoryLinearLayoutManager;

    /**
     * Whether the server has rows beyond those loaded. It is recomputed from totalCount after each
     * successful load and gates both the next-page load and the load-more label.
     */
    private boolean hasNextPage = true;
    /**
     * 1-based page sent by refreshReportHistory. Callers set it before calling, 1 meaning a full
     * reload, and onFailed steps it back after a failed next-page load.
     */
    private int currentPage = 1;
    private int totalPage = 0;
    /**
     * Page size sent with every history request.
     */
    private int rowsPerPage = 10;
    /**
     * True while a history request is pending, so the many onScrolled callbacks start at most one
     * next-page load. Both onSuccess and onFailed clear it.
     */
    private boolean loading = false;
    /**
     * The list handed to the adapter. It is cleared and refilled when page 1 arrives and appended
     * to for later pages.
     */
    private List<ReportListVO> reportHistory = new ArrayList<>();

    //******************** 申报记录样式 ********************

    /**
     * 获取引入页面的视图布局的方法。
     *
     * @return 页面加载的动态布局。
     */
    @Override
    protected View getBindingView() {

        // The binding is kept in a field because bindView reads all its views from it.
        binding = ActivityReportHistoryBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    /**
     * 初始化绑定DOM/组件。
     */
    @Override
    protected void bindView() {
        // 头栏
        this.headBackTV = binding.toolbar.tvHeadBack;
        this.headTitleTV = binding.toolbar.tvHeadTitle;

        // 申报记录
        this.emptyRecordsImgIV = binding.ivEmptyRecordsImg;
        this.emptyRecordsTipsTV = binding.tvEmptyRecordsTips;
        this.reportHistoryRLV = binding.rlvReportHistory;
        this.loadMoreTV = binding.tvLoadMore;

        // 事件添加
        this.headBackTV.setOnClickListener(this);
    }

    /**
     * 初始化页面状态。
     */
    @Override
    protected void initView() {
        super.initView();

        this.mContext = this;
        // Injection fills payService and reportService, and initData's first history load depends
        // on it.
        ARouter.getInstance().inject(this.mContext);

        // 设置消息框
        alertDialogUtils = new AlertDialogUtils
                .Builder()
                .context(mContext)
                .build();

        // 设置蒙板
        maskDialogUtils = new MaskDialogUtils
                .Builder()
                .context(mContext)
                .build();

        this.headTitleTV.setText(getResources().getString(R.string.report_history_title));

        // 申报记录初始状态，隐藏记录图片和记录标语
        this.emptyRecordsImgIV.setVisibility(View.GONE);
        this.emptyRecordsTipsTV.setVisibility(View.GONE);

        // 申报记录界面初始化
        this.initReportHistoryItemsView();
    }

    /**
     * 初始化活动页面数据。
     */
    @Override
    protected void initData() {
        super.initData();

        // 初始化申报列表数据
        this.refreshReportHistory();
    }

    /**
     * 初始化事件监听活动。
     */
    @Override
    protected void initListener() {
        super.initListener();
    }

    /**
     * 页面恢复时刷新申报历史。
     */
    @Override
    public void onResume() {
        super.onResume();

        // 申报历史刷新
        this.currentPage = 1;
        // Resetting to page 1 makes refreshReportHistory clear the list, so coming back to this
        // screen reloads it instead of appending.
        this.refreshReportHistory();
    }

    /**
     * 重写视图点击事件方法。
     *
     * @param view 点击的视图。
     */
    @Override
    public void onClick(View view) {

        // 返回主窗体
        if (view.equals(headBackTV)) {
            finish();
        }

    }

    /******************** 申报记录样式渲染函数 ********************/

    /**
     * 初始化申报历史视图
     */
    private void initReportHistoryItemsView() {

        // 设置申报项管理器
        this.reportHistoryLinearLayoutManager = new LinearLayoutManager(this);
        // 设置申报历史显示的布局管理器
        this.reportHistoryRLV.setLayoutManager(this.reportHistoryLinearLayoutManager);
        // 申报项适配器设置
        this.reportHistoryItemsAdapter = new ReportListItemAdapter(this, this.reportHistory);
        // 设置申报项适配器
        this.reportHistoryRLV.setAdapter(this.reportHistoryItemsAdapter);
        // 设置申报项显示的动画效果
        this.reportHistoryRLV.setItemAnimator(new DefaultItemAnimator());

        // 申报历史动作项的单击事件监听器
        reportHistoryItemsAdapter.setOnReportListItemClickListener(new OnReportListItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // 打开申报详情页
                showReportDetail(view, position);
            }

            // Only starts the spinning animation on the tapped view; the reload itself is the
            // page-1 refresh below.
            @Override
            public void onRefresh(View view, int position) {

                // 设置旋转动画效果
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_loading));

                // 申报记录刷新
                currentPage = 1;
                // With currentPage at 1, the success callback clears the list before adding rows.
                refreshReportHistory();
            }

            @Override
            public void onDelete(View view, int position) {
                // 删除该申报记录
                deleteReport(view, position);
            }

            @Override
            public void onPay(View view, int position) {

                // 弹出交税面板
                showReportPay(view, position);
            }

            @Override
            public void onDetail(View view, int position) {
                // 打开详情页
                showReportDetail(view, position);
            }

            @Override
            public void onCancel(View view, int position) {
                // 取消申报
                cancelReport(view, position);
            }

        });

        // 申报历史动作项的滚动条事件监听器
        reportHistoryRLV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 判断当前状态是否在页面底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    // Only when scrolling has stopped and the list cannot move further down does
                    // the load-more label appear or hide, depending on hasNextPage.
                    if (hasNextPage) {
                        loadMoreTV.setVisibility(View.VISIBLE);
                    } else {
                        loadMoreTV.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 最后可见的表项位置 >= 当前表项的数量 - 2 时，向下滚动则加载下一页
                if (reportHistoryLinearLayoutManager.findLastVisibleItemPosition() >= reportHistoryLinearLayoutManager.getItemCount() - 2) {
                    // With 10 items loaded the threshold is 10 - 2 = 8, so page 2 is requested
                    // once item 8 is visible. Only downward scrolls (dy > 0) trigger it.
                    if (dy > 0) {
                        // Without the loading check, every onScrolled call near the bottom would
                        // increment currentPage again and skip pages.
                        if (hasNextPage && !loading) {
                            // 加载下一页的申报历史
                            currentPage++;

                            // 获取下一页的申报历史
                            refreshReportHistory();
                        }

                    }
                }
            }
        });

    }

    /**
     * 删除申报
     *
     * @param view     删除申报按钮
     * @param position 当前申报的位置
     */
    private void deleteReport(View view, int position) {

        // 获取当前的申报信息
        ReportListVO item = this.reportHistoryItemsAdapter.getItem(position);

        // 判断当前申报是否存在
        if (item != null) {
            // 删除申报信息
            this.alertDialogUtils.dangerConfirm().confirm("确定删除该申报记录？", view1 -> {
                // 调用删除申报接口
                maskDialogUtils.showMask();
                // onSuccess and onFailed only report the outcome. The reload from page 1 and
                // hiding the mask are left to onCompleted.
                reportService.deleteReport(item.getReportId(), new ServiceObserver<Boolean>() {
                    @Override
                    public void onSuccess(Context context, Boolean aBoolean) {
                        // A null result counts as a failed delete.
                        if (Boolean.TRUE.equals(aBoolean)) {
                            alertDialogUtils.alert("申报记录删除成功。");
                        } else {
                            ToastUtils.showLong("申报记录删除失败。");
                        }
                    }

                    @Override
                    public void onFailed(Context context, String s) {
                        ToastUtils.showLong("申报记录删除失败。" + s);
                    }

                    @Override
                    public void onCompleted(Context context) {
                        currentPage = 1;
                        // 调用申报历史接口获取申报历史
                        refreshReportHistory();
                        maskDialogUtils.hideMask();
                    }
                });

            });
        }

    }

    /**
     * 申报支付信息界面
     *
     * @param view     按钮信息
     * @param position 当前按钮中的数据
     */
    private void showReportPay(View view, int position) {
        // 获取申报数据
        ReportListVO item = this.reportHistoryItemsAdapter.getItem(position);
        // 调用待支付订单接口
        if (item != null) {
            maskDialogUtils.showMask();
            // This observer has no onCompleted override, so each callback hides the mask itself.
            payService.getUnpaidPaymentOrder(item.getReportId(), new ServiceObserver<PaymentOrderVO>() {
                @Override
                public void onSuccess(Context context, PaymentOrderVO paymentOrderVO) {
                    maskDialogUtils.hideMask();
                    if (paymentOrderVO != null) {
                        // The order is serialized to JSON with Gson and passed as a string extra,
                        // together with the report id read from the returned order.
                        ARouter
                                .getInstance()
                                .build("/ui/report/pay")
                                .withString("reportId", paymentOrderVO.getReportId())
                                .withString("unpaidPaymentOrderJson", new Gson().toJson(paymentOrderVO))
                                .navigation();
                    } else {
                        ToastUtils.showLong("未获取到待支付信息，请稍后再试。");
                    }
                }

                @Override
                public void onFailed(Context context, String s) {
                    maskDialogUtils.hideMask();
                    ToastUtils.showLong("获取待支付信息失败，请稍后再试。");
                }
            });

        }
    }

    /**
     * 申报详细信息界面
     *
     * @param view     按钮信息
     * @param position 当前按钮中的数据
     */
    private void showReportDetail(View view, int position) {
        // 获取申报数据
        ReportListVO item = this.reportHistoryItemsAdapter.getItem(position);
        // 调用申报详细信息接口
        if (item != null) {
            maskDialogUtils.showMask();
            // As with payment, both callbacks hide the mask. The fetched detail travels to the
            // detail route as a Gson JSON string.
            reportService.getReportDetail(item.getReportId(), new ServiceObserver<ReportDetailVO>() {
                @Override
                public void onSuccess(Context context, ReportDetailVO reportDetailVO) {
                    maskDialogUtils.hideMask();
                    if (reportDetailVO != null) {
                        ARouter
                                .getInstance()
                                .build("/ui/report/detail")
                                .withString("reportId", reportDetailVO.getReportId())
                                .withString("reportDetailJson", new Gson().toJson(reportDetailVO))
                                .navigation();
                    } else {
                        ToastUtils.showLong("未获取到申报详情信息，请稍后再试。");
                    }
                }

                @Override
                public void onFailed(Context context, String s) {
                    // A failed detail lookup only removes the mask and shows no message.
                    maskDialogUtils.hideMask();
                }
            });

        }
    }

    /**
     * 取消申报
     *
     * @param view     取消申报按钮
     * @param position 当前申报的位置
     */
    private void cancelReport(View view, int position) {

        // 获取当前的申报信息
        ReportListVO item = this.reportHistoryItemsAdapter.getItem(position);

        // 判断当前申报是否存在
        if (item != null) {
            // 确认取消申报
            this.alertDialogUtils.dangerConfirm().confirm("确定取消本次申报？", view1 -> {
                // 调用取消申报接口
                maskDialogUtils.showMask();
                // As with delete, the page-1 reload and hiding the mask happen in onCompleted.
                reportService.cancelReport(item.getReportId(), new ServiceObserver<Boolean>() {
                    @Override
                    public void onSuccess(Context context, Boolean aBoolean) {
                        // A null result counts as a failed cancel.
                        if (Boolean.TRUE.equals(aBoolean)) {
                            alertDialogUtils.alert("申报已取消。");
                        } else {
                            ToastUtils.showLong("取消申报失败，请稍后重试。");
                        }
                    }

                    @Override
                    public void onFailed(Context context, String s) {
                        ToastUtils.showLong("取消申报失败。" + s);
                    }

                    @Override
                    public void onCompleted(Context context) {
                        currentPage = 1;
                        // 调用申报历史接口获取申报历史
                        refreshReportHistory();
                        maskDialogUtils.hideMask();
                    }
                });

            });
        }
    }

    /**
     * 申报记录初始化方法。
     */
    private void refreshReportHistory() {

        // 调用申请记录接口获取申报历史
        loading = true;
        // Requests page currentPage of rowsPerPage rows. loading was set just before so that
        // scrolling does not overlap this request.
        reportService.getReportHistory(currentPage, rowsPerPage, new ServiceObserver<GetReportHistoryResult>() {
            @Override
            public void onSuccess(Context context, GetReportHistoryResult getReportHistoryResult) {
                loading = false;
                // 清除原所有数据，请重新加载数据。
                if (currentPage == 1) {
                    reportHistory.clear();
                }

                // If the result or its data is null, neither the list nor hasNextPage changes.
                // Otherwise, a row whose report id is already present is skipped. hasNextPage then
                // compares the loaded count with totalCount: 20 of 25 keeps it true, and 25 of 25
                // makes it false.
                if (getReportHistoryResult != null && getReportHistoryResult.getData() != null) {
                    // 遍历所有数据，跳过已存在的申报
                    for (ReportListVO item : getReportHistoryResult.getData()) {

                        // 判断当前数据是否存在
                        if (!CollectionUtils.exists(reportHistory, oldItem -> oldItem.getReportId().equals(item.getReportId()))) {
                            reportHistory.add(item);
                        }
                    }

                    // 判断当前分页是否还有剩余分页
                    hasNextPage = reportHistory.size() < getReportHistoryResult.getTotalCount();
                }

                // The empty placeholder is updated after every successful load, so page 1 coming
                // back empty shows it and any rows hide it.
                if (reportHistory.isEmpty()) {
                    // 空数据
                    emptyRecordsImgIV.setVisibility(View.VISIBLE);
                    emptyRecordsTipsTV.setVisibility(View.VISIBLE);
                } else {
                    emptyRecordsImgIV.setVisibility(View.GONE);
                    emptyRecordsTipsTV.setVisibility(View.GONE);
                }

                // 更新数据
                reportHistoryItemsAdapter.setItems(reportHistory);

                // 刷新元素
                reportHistoryItemsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(Context context, String s) {
                loading = false;
                // A failed next-page load steps currentPage back, so the next qualifying scroll
                // asks for the same page again. A failure on page 1 leaves it at 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                ToastUtils.showLong("获取申报记录失败。" + s);
            }

            @Override
            public void onError(Context context, String s) {
                // Errors take the same path as failures, including the loading reset and the page
                // rollback.
                onFailed(context, s);
            }
        });
    }
}
