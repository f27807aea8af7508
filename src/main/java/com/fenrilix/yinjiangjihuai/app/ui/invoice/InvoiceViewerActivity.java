/*
 * Shows the invoices linked to one source object as a vertical list and lets the user open an
 * invoice's PDF. bindView must run before initView, which sets the header title through a view
 * bindView takes from the binding, and initView must run before initData, because injection there
 * supplies invoiceService and sourceObjectId and the mask dialog is built there. initData queries
 * the invoice service, and each returned InvoiceVO is copied into an InvoiceListItem in the list
 * the adapter shows. A mask covers the screen while the request is pending, and an empty result
 * shows a prompt instead of the list.
 */
package com.fenrilix.yinjiangjihuai.app.ui.invoice;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.invoice.InvoiceVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.app.ui.invoice.adapter.InvoiceListItemAdapter;
import com.fenrilix.yinjiangjihuai.app.ui.invoice.item.InvoiceListItem;
import com.fenrilix.yinjiangjihuai.app.ui.invoice.listener.OnInvoiceListItemClickListener;
import com.fenrilix.yinjiangjihuai.app.ui.main.MainActivity;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.invoice.IInvoiceService;
import com.fenrilix.yinjiangjihuai.databinding.ActivityInvoiceViewerBinding;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.MaskDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

@Route(path = PathCenter.UI.Invoice.INVOICE_VIEWER)
public class InvoiceViewerActivity extends BaseActivity {

    public static final String TAG = InvoiceViewerActivity.class.getName();

    private Context mContext;

    private ActivityInvoiceViewerBinding binding;

    TextView headBackTV;
    TextView headTitleTV;
    RecyclerView invoiceViewerRLV;
    TextView emptyPromptTV;

    private LinearLayoutManager invoiceLinearLayoutManager;
    private InvoiceListItemAdapter invoiceItemsAdapter;
    /**
     * Backing list handed to the adapter; refreshInvoiceItems refills this same list in place on
     * each successful query.
     */
    private List<InvoiceListItem> invoiceItems = new ArrayList<>();

    private AlertDialogUtils alertDialogUtils;
    private MaskDialogUtils maskDialogUtils;

    private MainActivity activity;

    // injected by InvoiceViewerActivity$$ARouter$$Autowired
    IInvoiceService invoiceService;

    /**
     * Comes from the "sourceObjectId" Intent extra during injection, so it is null when the extra
     * was not supplied.
     */
    String sourceObjectId;

    @Override
    protected View getBindingView() {
        binding = ActivityInvoiceViewerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        headBackTV = binding.toolbar.tvHeadBack;
        headTitleTV = binding.toolbar.tvHeadTitle;

        invoiceViewerRLV = binding.rlvInvoiceViewer;
        emptyPromptTV = binding.tvInvoiceViewerEmptyPrompt;

        headBackTV.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        this.mContext = this;

        // Fills invoiceService and sourceObjectId; refreshInvoiceItems dereferences
        // invoiceService, so this must happen before initData runs.
        ARouter.getInstance().inject(mContext);

        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();
        maskDialogUtils = new MaskDialogUtils.Builder().context(mContext).build();

        headTitleTV.setText(getResources().getString(R.string.invoice_viewer_title));

        initInvoiceItemsView();
    }

    @Override
    protected void initData() {
        super.initData();

        refreshInvoiceItems(sourceObjectId);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onClick(View view) {
        // Only the header back view is handled here; any other view routed to this listener is
        // ignored.
        if (view.equals(headBackTV)) {
            finish();
        }
    }

    private void initInvoiceItemsView() {
        invoiceLinearLayoutManager = new LinearLayoutManager(this);
        invoiceViewerRLV.setLayoutManager(invoiceLinearLayoutManager);
        //设置adapter
        invoiceItemsAdapter = new InvoiceListItemAdapter(invoiceItems);
        invoiceViewerRLV.setAdapter(invoiceItemsAdapter);
        //设置item增加、移除动画
        invoiceViewerRLV.setItemAnimator(new DefaultItemAnimator());

        invoiceItemsAdapter.setOnInvoiceListItemClickListener(new OnInvoiceListItemClickListener() {
            @Override
            public void onClick(View view, int position) {
            }

            @Override
            public void onDownload(View view, int position) {
                // The list can hold null entries, because convert turns a null InvoiceVO into
                // null, so a null item ends the handler with no feedback.
                InvoiceListItem invoiceListItem = invoiceItemsAdapter.getItem(position);
                if (invoiceListItem == null) {
                    return;
                }

                // A null, empty or whitespace-only URL shows a toast; any other URL is parsed and
                // offered to whichever app handles ACTION_VIEW for it.
                if (StringUtils.isNotBlank(invoiceListItem.getInvoicePdfUrl())) {
                    Uri invoicePdfUrl = Uri.parse(invoiceListItem.getInvoicePdfUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, invoicePdfUrl);
                    startActivity(intent);
                }
                else {
                    ToastUtils.showLong("该发票暂不提供下载");
                }
            }
        });
    }

    private void refreshInvoiceItems(String sourceId) {
        // The mask is hidden in onCompleted, not in onSuccess or onFailed, so it stays up until
        // the observer reports completion.
        maskDialogUtils.showMask();

        invoiceService.getInvoices(sourceId, new ServiceObserver<List<InvoiceVO>>() {
            @Override
            public void onSuccess(Context context, List<InvoiceVO> invoiceVOS) {
                // Clearing first keeps only the latest response; a null response leaves the list
                // empty, which then shows the empty prompt.
                invoiceItems.clear();
                if (invoiceVOS != null) {
                    for (InvoiceVO invoiceVO : invoiceVOS) {
                        // A null element in the response still adds an entry (null), so the list
                        // size always matches the response size.
                        invoiceItems.add(convert(invoiceVO));
                    }
                }
                invoiceItemsAdapter.setItems(invoiceItems);
                invoiceItemsAdapter.notifyDataSetChanged();

                // With zero items, e.g. an empty or null response, the prompt is shown; with one
                // or more it is removed from layout with GONE.
                if (CollectionUtils.isEmpty(invoiceItems)) {
                    emptyPromptTV.setVisibility(View.VISIBLE);
                } else {
                    emptyPromptTV.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(Context context, String message) {
                // A failure leaves the current items and the empty prompt as they were; only a
                // toast with the service's message is shown.
                ToastUtils.showLong("获取发票信息失败：" + message);
            }

            @Override
            public void onCompleted(Context context) {
                maskDialogUtils.hideMask();
            }
        });
    }

    /**
     * Copies ten fields one to one from the response object into a list item, with no conversion;
     * a null input gives null rather than an empty item.
     */
    private InvoiceListItem convert(InvoiceVO invoiceVO) {
        if (invoiceVO == null) {
            return null;
        }

        InvoiceListItem invoiceListItem = new InvoiceListItem();
        invoiceListItem.setSourceObjectId(invoiceVO.getSourceObjectId());
        invoiceListItem.setInvoiceId(invoiceVO.getInvoiceId());
        invoiceListItem.setTransactionNumber(invoiceVO.getTransactionNumber());
        invoiceListItem.setInvoiceTypeCode(invoiceVO.getInvoiceTypeCode());
        invoiceListItem.setIssueStatus(invoiceVO.getIssueStatus());

        invoiceListItem.setPurchaserName(invoiceVO.getPurchaserName());
        invoiceListItem.setIssueTime(invoiceVO.getIssueTime());
        invoiceListItem.setInvoiceCode(invoiceVO.getInvoiceCode());
        invoiceListItem.setInvoiceNumber(invoiceVO.getInvoiceNumber());
        invoiceListItem.setInvoicePdfUrl(invoiceVO.getInvoicePdfUrl());

        return invoiceListItem;
    }

}
