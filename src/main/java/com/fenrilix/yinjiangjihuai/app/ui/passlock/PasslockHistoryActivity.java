/*
 * Shows a paged list of a ship's finished passlock orders, loading page currentPage with
 * rowsPerPage rows from passlockService into passlockHistory, which the adapter shares. A scroll
 * listener raises currentPage and loads the next page when the user scrolls down near the end,
 * guarded by hasNextPage and loadingMore. The success callback skips orders already listed,
 * recomputes hasNextPage from the total count and toggles the empty-state views. A failure rolls
 * back the page number, and completion clears loadingMore and hides the loading mask shown in
 * initData.
 */
package com.fenrilix.yinjiangjihuai.app.ui.passlock;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.passlock.GetShipFinishedPasslockHistoryResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.passlock.ShipFinishedPasslockListVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.app.ui.main.MainActivity;
import com.fenrilix.yinjiangjihuai.app.ui.passlock.adapter.PasslockListItemAdapter;
import com.fenrilix.yinjiangjihuai.app.ui.passlock.item.PasslockListItem;
import com.fenrilix.yinjiangjihuai.app.ui.passlock.listener.OnPasslockListItemClickListener;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.passlock.IPasslockService;
import com.fenrilix.yinjiangjihuai.databinding.ActivityPasslockHistoryBinding;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.MaskDialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表Activity
 */
@Route(path = PathCenter.UI.Passlock.HISTORY)
public class PasslockHistoryActivity extends BaseActivity {

    public static final String TAG = PasslockHistoryActivity.class.getName();

    TextView headBackTV;
    TextView headTitleTV;
    ImageView emptyRecordsImgIV;
    TextView emptyRecordsTipsTV;
    RecyclerView passlockHistoryRLV;
    TextView loadMoreTV;

    IPasslockService passlockService;

    private ActivityPasslockHistoryBinding binding;

    private Context mContext;
    private MainActivity activity;
    private AlertDialogUtils alertDialogUtils;
    private MaskDialogUtils maskDialogUtils;

    private PasslockListItemAdapter passlockHistoryItemsAdapter;
    private LinearLayoutManager passlockHistoryLinearLayoutManager;
    /**
     * Starts true so the first scroll can load more; it changes only when a response carries data.
     */
    private boolean hasNextPage = true;
    /**
     * 1-based page number; it is raised before a load and lowered again if that load fails.
     */
    private int currentPage = 1;
    private int totalPage = 0;
    /**
     * Page size sent with every request.
     */
    private int rowsPerPage = 10;
    /**
     * Set when a next page is requested and cleared in onCompleted, so scroll events cannot start
     * a second load while one is running.
     */
    private boolean loadingMore = false;
    /**
     * The same list instance is given to the adapter and to setItems; it is cleared and appended
     * in place, never replaced.
     */
    private List<PasslockListItem> passlockHistory = new ArrayList<>();

    @Override
    protected View getBindingView() {
        binding = ActivityPasslockHistoryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        headBackTV = binding.toolbar.tvHeadBack;
        headTitleTV = binding.toolbar.tvHeadTitle;
        emptyRecordsImgIV = binding.ivEmptyRecordsImg;
        emptyRecordsTipsTV = binding.tvEmptyRecordsTips;
        passlockHistoryRLV = binding.rlvPasslockHistory;
        loadMoreTV = binding.tvLoadMore;

        headBackTV.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        ARouter.getInstance().inject(mContext);
        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();
        maskDialogUtils = new MaskDialogUtils.Builder().context(mContext).build();

        // 设置标题
        headTitleTV.setText(getResources().getString(R.string.passlock_history_title));
        // The empty-state views stay hidden until a response shows whether the list is empty.
        emptyRecordsImgIV.setVisibility(View.GONE);
        emptyRecordsTipsTV.setVisibility(View.GONE);

        // 初始化订单RecyclerView
        initPasslockHistoryItemsView();
    }

    @Override
    protected void initData() {
        super.initData();
        // The mask is hidden in onCompleted of whichever request completes; loads from onResume
        // show no mask.
        maskDialogUtils.showMask();
        refreshPasslockHistory();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads currentPage, not page 1, so after scrolling to page 3 only page 3 is fetched
        // again; the id check in onSuccess stops repeated rows.
        refreshPasslockHistory();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(headBackTV)) {
            // 返回
            finish();
        }
    }

    /**
     * 初始化历史订单列表组件
     */
    private void initPasslockHistoryItemsView() {
        // 设置历史订单列表管理器
        passlockHistoryLinearLayoutManager = new LinearLayoutManager(this);
        // The layout manager is kept in a field because the scroll listener reads positions from
        // it.
        passlockHistoryRLV.setLayoutManager(passlockHistoryLinearLayoutManager);
        // 设置历史订单列表适配器
        passlockHistoryItemsAdapter = new PasslockListItemAdapter(this, passlockHistory);
        passlockHistoryRLV.setAdapter(passlockHistoryItemsAdapter);
        // 设置历史订单列表动画
        passlockHistoryRLV.setItemAnimator(new DefaultItemAnimator());
        // Only the invoice action does anything; plain clicks and deletes are ignored.
        passlockHistoryItemsAdapter.setOnPasslockListItemClickListener(new OnPasslockListItemClickListener() {
            @Override
            public void onViewInvoice(View view, int position) {
                // A null item means there is nothing to show, so nothing opens.
                PasslockListItem passlockListItem = passlockHistoryItemsAdapter.getItem(position);
                if (passlockListItem != null) {
                    // 展示发票信息
                    ARouter.getInstance().build("/ui/passlock/orderinvoice").withString("passlockOrderId", passlockListItem.getPasslockOrderId()).navigation();
                }
            }

            @Override
            public void onClick(View view, int position) {

            }

            @Override
            public void onDelete(View view, int position) {

            }
        });
        passlockHistoryRLV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false at the bottom of the list; the "load more" hint
                // then shows only while more pages remain.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    // 处于静息状态并且到达了最底部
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
                // 获取最后一个可见的itemPosition
                int lastItemPosition = passlockHistoryLinearLayoutManager.findLastVisibleItemPosition();
                // 计算整体item数量
                int itemCount = passlockHistoryLinearLayoutManager.getItemCount();

                // 判断是否滑动到了最后一个item，并且是向下滑
                if (lastItemPosition >= itemCount - 2 && dy > 0) {
                    // With 20 items loaded, the last visible position reaching 18 or 19 while
                    // scrolling down (dy > 0) sets off the next load.
                    if (hasNextPage && !loadingMore) {
                        // 滑动的时候加载更多订单列表
                        loadingMore = true;
                        // The page is raised before the call, and the request reads it as its
                        // requestedPage.
                        currentPage++;
                        refreshPasslockHistory();
                    }
                }
            }
        });
    }

    /**
     * 设置订单列表信息
     */
    private void refreshPasslockHistory() {
        // Snapshot of the page this call asks for, so the callbacks can tell whether a newer page
        // has since been requested.
        final int requestedPage = currentPage;
        passlockService.getShipFinishedPasslockHistory(currentPage, rowsPerPage, new ServiceObserver<GetShipFinishedPasslockHistoryResult>() {
            @Override
            public void onSuccess(Context context, GetShipFinishedPasslockHistoryResult result) {
                // Checks currentPage when the response arrives, so a page-1 response replaces the
                // list while later pages append.
                if (currentPage == 1) {
                    passlockHistory.clear();
                }
                if (result != null && result.getData() != null) {
                    for (ShipFinishedPasslockListVO item : result.getData()) {
                        // Skips orders whose id is already listed, so loading a page again adds
                        // nothing.
                        if (!CollectionUtils.exists(passlockHistory, v -> v.getPasslockOrderId().equals(item.getPasslockOrderId()))) {
                            // 当前列表中不包含该订单，则添加
                            passlockHistory.add(convert(item));
                        }
                    }
                    // With a total of 25 and 10 rows per page, the list has 20 rows after page 2,
                    // so more remain; after page 3 it has 25 and hasNextPage turns false.
                    hasNextPage = passlockHistory.size() < result.getTotalCount();
                }
                // The empty-state views show only when the list is still empty after a response.
                int visibility = passlockHistory.isEmpty() ? View.VISIBLE : View.GONE;
                emptyRecordsImgIV.setVisibility(visibility);
                emptyRecordsTipsTV.setVisibility(visibility);
                // The adapter gets the same list and then redraws every row.
                passlockHistoryItemsAdapter.setItems(passlockHistory);
                passlockHistoryItemsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(Context context, String message) {
                // Rolls back only if this request's page is still the current one: a failed page 3
                // sets currentPage back to 2, so the next scroll asks for 3 again, and page 1 is
                // never lowered.
                if (requestedPage > 1 && requestedPage == currentPage) {
                    currentPage--;
                }
            }

            @Override
            public void onError(Context context, String message) {
                // Runs the rollback and cleanup after the base error handling, so errors release
                // loadingMore and the mask too.
                super.onError(context, message);
                onFailed(context, message);
                onCompleted(context);
            }

            @Override
            public void onCompleted(Context context) {
                // Only a request for the current page or a later one clears the flag: a page-1
                // reload from onResume that ends while page 2 is loading (1 < 2) leaves
                // loadingMore set.
                if (requestedPage >= currentPage) {
                    loadingMore = false;
                }
                maskDialogUtils.hideMask();
            }
        });
    }

    /**
     * 将服务返回格式转换为UI层格式
     *
     * @param vo 服务层格式
     * @return UI层格式
     */
    private PasslockListItem convert(ShipFinishedPasslockListVO vo) {
        // A null VO gives a null item; otherwise each field is copied one for one.
        if (vo != null) {
            PasslockListItem passlockListItem = new PasslockListItem();
            passlockListItem.setPasslockOrderId(vo.getPasslockOrderId());
            passlockListItem.setPasslockOrderNumber(vo.getPasslockOrderNumber());
            passlockListItem.setOrderSource(vo.getOrderSource());
            passlockListItem.setShipLockId(vo.getShipLockId());
            passlockListItem.setShipLockName(vo.getShipLockName());
            passlockListItem.setDirection(vo.getDirection());
            passlockListItem.setShipId(vo.getShipId());
            passlockListItem.setShipName(vo.getShipName());
            passlockListItem.setShipLoadState(vo.getShipLoadState());
            passlockListItem.setWeighttonClassId(vo.getWeighttonClassId());
            passlockListItem.setWeighttonClassName(vo.getWeighttonClassName());
            passlockListItem.setAmount(vo.getAmount());
            passlockListItem.setCreateTime(vo.getCreateTime());
            passlockListItem.setFinishTime(vo.getFinishTime());
            passlockListItem.setCancelled(vo.getCancelled());
            return passlockListItem;
        }
        return null;
    }
}
