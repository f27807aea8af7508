/*
 * Shows the user's repayment history as a paged `RecyclerView` list and routes row actions to
 * detail, payment and invoice screens. `refreshRepaymentHistory` fetches page `currentPage`
 * through the injected `repaymentService`, merges the rows by `sourceObjectId` into the shared
 * `repaymentHistory` list, then updates `hasNextPage`, the empty-state views and the adapter. The
 * scroll listener advances `currentPage` and fetches again when the user scrolls down near the
 * end, guarded by `hasNextPage` and `isLoading`. The detail and pay actions first query the
 * service for the tapped row, then navigate with the result serialized to JSON by Gson. Every
 * fetch relies on `maskDialogUtils` and `repaymentService`, which `initView` creates and injects.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.repayment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.repayment.GetRepaymentHistoryResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.repayment.RepaymentDetailVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.repayment.RepaymentListVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.repayment.RepaymentOrderVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.app.ui.business.repayment.adapter.RepaymentListItemAdapter;
import com.fenrilix.yinjiangjihuai.app.ui.business.repayment.bean.RepaymentListBean;
import com.fenrilix.yinjiangjihuai.app.ui.business.repayment.listener.OnRepaymentListItemClickListener;
import com.fenrilix.yinjiangjihuai.app.ui.main.MainActivity;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.pay.IRepaymentService;
import com.fenrilix.yinjiangjihuai.databinding.ActivityRepaymentHistoryBinding;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.MaskDialogUtils;

import org.apache.commons.collections4.IterableUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens this screen by the `PathCenter.UI.Repayment.HISTORY` path.
 */
@Route(path = PathCenter.UI.Repayment.HISTORY)
public class RepaymentHistoryActivity extends BaseActivity {
    public static final String TAG = RepaymentHistoryActivity.class.getName();

    private Context mContext;
    private MainActivity activity;
    private ActivityRepaymentHistoryBinding binding;
    TextView headBackTV, headTitleTV;
    ImageView emptyRecordsImgIV;
    TextView emptyRecordsTipsTV;
    RecyclerView repaymentHistoryRLV;
    private RepaymentListItemAdapter repaymentHistoryItemsAdapter;
    private LinearLayoutManager repaymentHistoryLinearLayoutManager;
    TextView loadMoreTV;

    /**
     * Starts true so the first downward scroll can page; each successful fetch with data
     * recomputes it from the server's total count.
     */
    private boolean hasNextPage = true; // 是否有下一页
    /**
     * 1-based page index sent to the service; the scroll listener raises it, and a failed fetch of
     * a later page lowers it back.
     */
    private int currentPage = 1;    // 当前页
    private int totalPage = 0;      // 总页数
    /**
     * Page size for every request; it is also the step by which the kept row count grows when no
     * rows are replaced.
     */
    private int rowsPerPage = 10;   // 每页记录数
    /**
     * Set while a fetch is in flight so the scroll listener does not start a second one;
     * `onFailed` and `onCompleted` clear it.
     */
    private boolean isLoading = false;  // 是否正在加载

    /**
     * One list serves as the adapter's backing data: it is passed at construction and again
     * through `setItems` after each fetch, and is cleared only when page 1 answers.
     */
    private List<RepaymentListBean> repaymentHistory = new ArrayList<>();

    /**
     * Filled by the `ARouter.inject` call in `initView`, and null until then.
     */
    @Autowired
    IRepaymentService repaymentService;

    private AlertDialogUtils alertDialogUtils;
    private MaskDialogUtils maskDialogUtils;

    @Override
    protected View getBindingView() {
        // 绑定视图
        binding = ActivityRepaymentHistoryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        headBackTV = binding.toolbar.tvHeadBack;
        headTitleTV = binding.toolbar.tvHeadTitle;
        emptyRecordsImgIV = binding.ivEmptyRecordsImg;
        emptyRecordsTipsTV = binding.tvEmptyRecordsTips;
        repaymentHistoryRLV = binding.rlvRepaymentHistory;
        loadMoreTV = binding.tvLoadMore;

        headBackTV.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // Injection sets `repaymentService`, which `refreshRepaymentHistory` and the row actions
        // call without a null check, so it has to happen before any fetch.
        ARouter.getInstance().inject(mContext);

        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();
        // The mask is the waiting overlay shown around every service call below.
        maskDialogUtils = new MaskDialogUtils.Builder().context(mContext).build();

        headTitleTV.setText(getResources().getString(R.string.repayment_history_title));

        // 隐藏空记录提示
        emptyRecordsImgIV.setVisibility(View.GONE);
        emptyRecordsTipsTV.setVisibility(View.GONE);

        initRepaymentHistoryItemsView();    // 补缴费记录

    }

    @Override
    protected void initData() {
        super.initData();
        refreshRepaymentHistory();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches `currentPage` as it stands on every resume, so coming back from the detail or
        // pay screen reloads that page. The merge by `sourceObjectId` replaces rows instead of
        // adding them twice.
        refreshRepaymentHistory();
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar back text is wired to this listener; it closes the screen.
        if (v.equals(headBackTV)) {
            finish();
        }
    }

    /**
     * 初始化补缴费记录列表的Adapter
     */
    private void initRepaymentHistoryItemsView() {
        repaymentHistoryLinearLayoutManager = new LinearLayoutManager(this);
        repaymentHistoryRLV.setLayoutManager(repaymentHistoryLinearLayoutManager);
        // The adapter is given the same list that `refreshRepaymentHistory` fills.
        repaymentHistoryItemsAdapter = new RepaymentListItemAdapter(repaymentHistory);
        repaymentHistoryRLV.setAdapter(repaymentHistoryItemsAdapter);

        DefaultItemAnimator animator = new DefaultItemAnimator();
        repaymentHistoryRLV.setItemAnimator(animator);

        repaymentHistoryItemsAdapter.setOnRepaymentListItemClickListener(new OnRepaymentListItemClickListener() {

            @Override
            public void onClick(View view, int position) {
                // A tap on the row itself opens the same detail flow as `onDetail`.
                showRepaymentDetail(view, position);    // 查看补缴费详情信息
            }

            @Override
            public void onViewInvoice(View view, int position) {
                viewInvoice(view, position);    // 查看电子发票

            }

            @Override
            public void onPay(View view, int position) {
                showRepaymentPay(view, position);   // 重新支付
            }

            @Override
            public void onDetail(View view, int position) {
                showRepaymentDetail(view, position);    // 查看补缴费详情信息
            }
        });

        // 设置滚动翻页监听器
        repaymentHistoryRLV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs only when scrolling stops and the list cannot move further down. It only
                // shows the load-more hint or a toast, since the fetch itself starts in
                // `onScrolled`.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    // 已滚动到底部
                    if (hasNextPage) {
                        loadMoreTV.setVisibility(View.VISIBLE);
                    } else {
                        loadMoreTV.setVisibility(View.GONE);
                        ToastUtils.showShort("已全部加载");
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItemPosition = repaymentHistoryLinearLayoutManager.findLastVisibleItemPosition();
                int totalItemCount = repaymentHistoryLinearLayoutManager.getItemCount();
                // 向下滚动接近列表末尾时加载下一页
                if (lastVisibleItemPosition >= totalItemCount - 2 && dy > 0) {
                    if (hasNextPage && !isLoading) {
                        // The page is raised before the fetch, and `refreshRepaymentHistory`
                        // records it as `requestedPage` so a failure can undo the step.
                        currentPage++;
                        refreshRepaymentHistory();
                    }
                }
            }
        });
    }

    /**
     * @FUNCTION : 查看电子发票信息
     * @param view
     * @param position
     */
    private void viewInvoice(View view, int position) {
        // A null item from the adapter leaves the tap without effect.
        RepaymentListBean repaymentListItemBean = repaymentHistoryItemsAdapter.getItem(position);
        if (repaymentListItemBean != null) {
            // Only the row's `sourceObjectId` is passed; the viewer is looked up by this literal
            // route path.
            ARouter.getInstance().build("/ui/invoice/viewer")
                    .withString("sourceObjectId", repaymentListItemBean.getSourceObjectId())
                    .navigation();
        }
    }

    /**
     * @param view
     * @param position
     * @FUNCTION : 查看待支付补缴费信息
     */
    private void showRepaymentPay(@NonNull View view, int position) {
        RepaymentListBean repayment = repaymentHistoryItemsAdapter.getItem(position);
        if (repayment != null) {
            // 查看待支付补缴费信息
            maskDialogUtils.showMask();

            // The order is identified by three values from the list row: payment order id, source
            // object id and source type code.
            repaymentService.getUnpaidRepaymentOrder(repayment.getPaymentOrderId(),
                    repayment.getSourceObjectId(),
                    repayment.getSourceObjectTypeCode(),
                    new ServiceObserver<RepaymentOrderVO>() {

                        @Override
                        public void onSuccess(Context context, RepaymentOrderVO unpaidRepaymentOrderVO) {
                            // The pay screen receives the row's ids plus the whole unpaid order as
                            // a Gson JSON string; a null order shows a toast instead.
                            if (unpaidRepaymentOrderVO != null) {
                                ARouter.getInstance()
                                        .build("/ui/repayment/pay")
                                        .withString("paymentOrderId", repayment.getPaymentOrderId())
                                        .withString("sourceObjectId", repayment.getSourceObjectId())
                                        .withString("sourceObjectTypeCode", String.valueOf(repayment.getSourceObjectTypeCode()))
                                        .withString("unpaidRepaymentOrderJson", new Gson().toJson(unpaidRepaymentOrderVO))
                                        .navigation();
                            } else {
                                ToastUtils.showLong("未获取到待支付补缴费信息，请稍后再试。");

                            }
                        }

                        @Override
                        public void onFailed(Context context, String errMsg) {
                            maskDialogUtils.hideMask(); // 隐藏等待动画
                            ToastUtils.showLong("获取待支付补缴费信息失败，请稍后再试。");
                        }

                        @Override
                        public void onCompleted(Context context) {
                            maskDialogUtils.hideMask(); // 隐藏等待动画
                        }
                    });
        }
    }

    /**
     * @param view
     * @param position
     * @FUNCTION : 查看补缴费详情信息
     */
    private void showRepaymentDetail(@NonNull View view, int position) {
        RepaymentListBean repayment = repaymentHistoryItemsAdapter.getItem(position);
        if (repayment != null) {
            // 查看补缴费详情信息
            maskDialogUtils.showMask();

            repaymentService.getRepaymentDetail(repayment.getPaymentOrderId(),
                    repayment.getSourceObjectId(),
                    repayment.getSourceObjectTypeCode(),
                    new ServiceObserver<RepaymentDetailVO>() {

                        @Override
                        public void onSuccess(Context context, RepaymentDetailVO repaymentDetailVO) {
                            // Unlike the pay path, the ids sent here come from the returned detail
                            // object, not from the list row.
                            if (repaymentDetailVO != null) {
                                ARouter.getInstance()
                                        .build("/ui/repayment/detail")
                                        .withString("paymentOrderId", repaymentDetailVO.getPaymentOrderId())
                                        .withString("sourceObjectId", repaymentDetailVO.getSourceObjectId())
                                        .withString("sourceObjectTypeCode", String.valueOf(repaymentDetailVO.getSourceObjectTypeCode()))
                                        .withString("repaymentDetailJson", new Gson().toJson(repaymentDetailVO))
                                        .navigation();
                            } else {
                                ToastUtils.showLong("未获取到补缴费记录详情信息，请稍后再试。");

                            }
                        }

                        @Override
                        public void onFailed(Context context, String errMsg) {
                            // The service's error text is appended so the toast shows why the
                            // lookup failed.
                            ToastUtils.showLong("获取补缴费记录详情失败：" + errMsg);
                        }

                        @Override
                        public void onCompleted(Context context) {
                            maskDialogUtils.hideMask(); // 隐藏等待动画
                        }
                    });
        }
    }

    /**
     * 获取补缴费记录
     */
    private void refreshRepaymentHistory() {

        // The mask and the loading flag are set before the request so that a scroll during the
        // wait starts no second page.
        maskDialogUtils.showMask();
        isLoading = true;
        // Snapshot of the page this request asks for, which lets `onFailed` tell whether
        // `currentPage` has moved since.
        final int requestedPage = currentPage;
        repaymentService.getRepaymentHistory(currentPage, rowsPerPage, new ServiceObserver<GetRepaymentHistoryResult>() {

            @Override
            public void onSuccess(Context context, GetRepaymentHistoryResult result) {
                // `currentPage` is read when the response arrives: a page-1 answer rebuilds the
                // list from scratch, and a later page merges into what is kept.
                if (currentPage == 1) {
                    // 仅在第一页时清除旧数据
                    repaymentHistory.clear();
                }
                //校验数据不为空
                if (result != null && result.getData()!=null) {
                    // A row whose sourceObjectId is already listed is replaced, so a page fetched
                    // again, as on onResume, adds nothing twice and shows current statuses.
                    for (RepaymentListVO repaymentListItemVO : result.getData()) {

                        // 检查补缴费记录列表中是否已存在相同的记录
                        int existingIndex = IterableUtils.indexOf(repaymentHistory, (repaymentListItemBean) -> repaymentListItemBean.getSourceObjectId().equals(repaymentListItemVO.getSourceObjectId()));
                        if (existingIndex >= 0) {
                            repaymentHistory.set(existingIndex, toRepaymentListBean(repaymentListItemVO));
                        } else {
                            repaymentHistory.add(toRepaymentListBean(repaymentListItemVO));
                        }
                    }

                    // Paging stops once the kept rows reach the server's total count. Example: a
                    // total of 23 with 10 rows per page gives sizes 10, 20 and 23, so the third
                    // page sets this to false. Replaced duplicates do not add to the size.
                    hasNextPage = repaymentHistory.size() >= result.getTotalCount() ? false : true;

                }
                // 无补缴费记录时显示空记录提示
                int emptyRecordsVisibility = repaymentHistory.isEmpty() ? View.VISIBLE : View.GONE;
                emptyRecordsImgIV.setVisibility(emptyRecordsVisibility);
                emptyRecordsTipsTV.setVisibility(emptyRecordsVisibility);

                // 刷新列表缓存
                repaymentHistoryItemsAdapter.setItems(repaymentHistory);
                repaymentHistoryItemsAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailed(Context context, String errMsg) {
                isLoading = false;
                // Example: scrolling raised the page from 2 to 3 and page 3 fails. `requestedPage`
                // and `currentPage` are both 3, so the page drops back to 2 and the next scroll
                // retries page 3. Page 1 is never lowered.
                if (requestedPage > 1 && currentPage == requestedPage) {
                    currentPage--;
                }
                ToastUtils.showLong("获取补缴费记录失败：" + errMsg);
            }

            @Override
            public void onError(Context context, String errMsg) {
                // An error is handled as a failure followed by completion, so the loading flag
                // clears, the page rolls back and the mask hides.
                onFailed(context, errMsg);
                onCompleted(context);
            }

            @Override
            public void onCompleted(Context context) {
                isLoading = false;
                maskDialogUtils.hideMask(); // 隐藏等待动画
            }
        });
    }

    /**
     * Copies every field of a list VO into a new adapter bean, returning null for a null VO. A
     * field added to both types has to be copied here as well, or the list will not show it.
     */
    private RepaymentListBean toRepaymentListBean(@NonNull RepaymentListVO vo) {
        if (vo == null) return null;
        RepaymentListBean bean = new RepaymentListBean();
        // 船舶信息
        bean.setShipId(vo.getShipId());
        bean.setShipName(vo.getShipName());
        bean.setShipIdentificationNumber(vo.getShipIdentificationNumber());
        // 船闸信息
        bean.setShipLockId(vo.getShipLockId());
        bean.setShipLockName(vo.getShipLockName());

        // 补缴费信息
        bean.setPaymentOrderId(vo.getPaymentOrderId());
        bean.setSourceObjectId(vo.getSourceObjectId());
        bean.setSourceObjectTypeCode(vo.getSourceObjectTypeCode());
        bean.setPaymentOrderAmount(vo.getPaymentOrderAmount());

        // 补缴费原因
        bean.setScene(vo.getScene());
        // 订单状态
        bean.setPaymentOrderStatus(vo.getPaymentOrderStatus());
        // 通行时间
        bean.setCreateTime(vo.getCreateTime());
        // 通行方向
        bean.setDirection(vo.getDirection());
        // 船舶载重状态
        bean.setShipLoadState(vo.getShipLoadState());
        // 载重吨级
        bean.setWeighttonClassId(vo.getWeighttonClassId());
        bean.setWeighttonClassName(vo.getWeighttonClassName());
        // 实际载重
        bean.setTonnage(vo.getTonnage());
        // 原始的通行总费用
        bean.setAmount(vo.getAmount());

        // 新的船舶载重状态
        bean.setNewShipLoadState(vo.getNewShipLoadState());
        // 新的载重吨级
        bean.setNewWeighttonClassId(vo.getNewWeighttonClassId());
        bean.setNewWeighttonClassName(vo.getNewWeighttonClassName());
        // 新的船舶实际载重
        bean.setNewTonnage(vo.getNewTonnage());
        // 新的通行总费用
        bean.setNewAmount(vo.getNewAmount());
        // 通行变更订单的通行说明
        bean.setPasslockOrderAlterNote(vo.getPasslockOrderAlterNote());
        // 通行变更订单状态
        bean.setPasslockOrderAlterStatus(vo.getPasslockOrderAlterStatus());
        return bean;
    }
}
