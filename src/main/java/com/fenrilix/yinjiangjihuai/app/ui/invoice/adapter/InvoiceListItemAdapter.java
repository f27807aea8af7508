/*
 * Feeds a RecyclerView with invoice rows from a list of InvoiceListItem. Each holder is inflated
 * and given its click handlers once at creation. Binding fills its views from the item at the
 * bound position, turning the type code and the issue status into text. Clicks pass the view and
 * the holder's current adapter position to the listener set by setOnInvoiceListItemClickListener.
 * The list can be swapped with setItems or extended with addItems, and getItem maps a position
 * back to its item.
 */
package com.fenrilix.yinjiangjihuai.app.ui.invoice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.invoice.item.InvoiceListItem;
import com.fenrilix.yinjiangjihuai.app.ui.invoice.listener.OnInvoiceListItemClickListener;
import com.fenrilix.yinjiangjihuai.core.service.ServiceConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: [发票列表Adapter]</p >
 */
public class InvoiceListItemAdapter extends RecyclerView.Adapter<InvoiceListItemAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder{

        private View itemView;
        private TextView invoiceTypeTV;
        private TextView invoiceStatusTV;
        private TextView invoiceContentTV;
        private TextView invoiceNameTV;
        private TextView invoiceNumberTV;
        private TextView invoiceIssueTimeTV;
        private Button invoiceDownloadBTN;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            invoiceTypeTV = itemView.findViewById(R.id.tv_invoice_type);
            invoiceStatusTV = itemView.findViewById(R.id.tv_invoice_status);
            invoiceContentTV = itemView.findViewById(R.id.tv_invoice_content);
            invoiceNameTV = itemView.findViewById(R.id.tv_invoice_name);
            invoiceNumberTV = itemView.findViewById(R.id.tv_invoice_number);
            invoiceIssueTimeTV = itemView.findViewById(R.id.tv_invoice_issue_time);
            invoiceDownloadBTN = itemView.findViewById(R.id.btn_invoice_download);
        }
    }

    /**
     * Backing list shared by binding, counting and getItem; setItems may swap it and addItems
     * appends to it, and getItemCount reports its size.
     */
    private List<InvoiceListItem> invoiceList;
    /**
     * Shared by every row's two handlers and looked up only when a click fires, so setting it
     * after holders exist still reaches those rows.
     */
    private OnInvoiceListItemClickListener onInvoiceListItemClickListener;

    public InvoiceListItemAdapter(List<InvoiceListItem> invoiceList) {
        this.invoiceList = invoiceList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_list, parent, false);
        // 注册发票列表项点击事件
        final ViewHolder holder = new ViewHolder(view);
        // Handlers are attached here rather than in onBindViewHolder, so each holder gets them
        // once however often it is rebound.
        prepareBindItemEvent(holder);
        return holder;
    }

    /**
     * 准备绑定[发票查看列表]项的点击监听
     * @param holder
     */
    private void prepareBindItemEvent(final ViewHolder holder) {
        // The position is read through the holder at click time, so a row that moved after binding
        // reports where it is now, not where it was bound.
        holder.itemView.setOnClickListener(v -> onInvoiceListItemClickListener.onClick(v,
                holder.getAdapterPosition()));
        holder.invoiceDownloadBTN.setOnClickListener(v -> onInvoiceListItemClickListener.onDownload(
                v, holder.getAdapterPosition()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InvoiceListItem invoiceListItem = invoiceList.get(position);
        if (invoiceListItem != null) {
            holder.itemView.setTag(invoiceListItem);
            // 发票类型
            holder.invoiceTypeTV.setText(parseInvoiceType(invoiceListItem.getInvoiceTypeCode()));
            // 发票状态描述
            holder.invoiceStatusTV.setText(ServiceConstants.InvoiceIssueStatus.defaultDescription(invoiceListItem.getIssueStatus()));
            // 发票内容, 固定值
            holder.invoiceContentTV.setText("船舶通航费");
            // 发票抬头
            holder.invoiceNameTV.setText(invoiceListItem.getPurchaserName());
            // 发票号码
            holder.invoiceNumberTV.setText(invoiceListItem.getInvoiceNumber());
            // 开票时间
            holder.invoiceIssueTimeTV.setText(invoiceListItem.getIssueTime() == null ? "" :
                    TimeUtils.date2String(invoiceListItem.getIssueTime()));
            // 增值税电子普通发票才可下载
            if (ServiceConstants.InvoiceTypeCode.GENERAL.equals(invoiceListItem.getInvoiceTypeCode())) {
                // Both branches set visibility because holders are reused: a special invoice shown
                // in a holder that last showed a general invoice must hide the button again. Only
                // the general type code shows it.
                holder.invoiceDownloadBTN.setVisibility(View.VISIBLE);
            } else {
                holder.invoiceDownloadBTN.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 解析发票类型代码为发票类型描述
     * @param invoiceTypeCode
     * @return
     */
    private String parseInvoiceType(Short invoiceTypeCode) {
        // equals is called on the constant, so a null code causes no exception here; null or any
        // unmatched code falls through to the generic VAT invoice label.
        if (ServiceConstants.InvoiceTypeCode.GENERAL.equals(invoiceTypeCode)) {
            return "增值税电子普通发票";
        }
        if (ServiceConstants.InvoiceTypeCode.SPECIAL.equals(invoiceTypeCode)) {
            return "增值税专用发票";
        }
        return "增值税发票";
    }

    @Override
    public int getItemCount() {
        return invoiceList.size();
    }

    /**
     * 增加[发票信息]Item
     * @param addList
     */
    public void addItems(List<InvoiceListItem> addList) {
        // A null argument is ignored. A null backing list is first replaced by an empty ArrayList,
        // so appending works even if the adapter was built with null. Only the list changes; rows
        // redraw after the adapter is notified.
        if (addList != null) {
            if (invoiceList == null) {
                invoiceList = new ArrayList<InvoiceListItem>();
            }
            invoiceList.addAll(addList);
        }
    }

    /**
     * 获取当前项目
     * @param index
     * @return
     */
    public InvoiceListItem getItem(int index) {
        // Negative or too-large indexes and a null list give null instead of throwing; with three
        // items, index 3 or -1 both return null.
        if (invoiceList != null && index >= 0 && index < invoiceList.size()) {
            return invoiceList.get(index);
        }
        return null;
    }

    /**
     * 设置[发票列表]
     * @param invoiceList
     */
    public void setItems(List<InvoiceListItem> invoiceList) {
        // A null argument keeps the current list. Otherwise the given list is used as is, not
        // copied, so the caller's later changes to it reach this adapter.
        if (invoiceList != null) {
            this.invoiceList = invoiceList;
        }
    }

    /**
     * 设置[发票列表]项点击监听
     * @param onInvoiceListItemClickListener
     */
    public void setOnInvoiceListItemClickListener(OnInvoiceListItemClickListener onInvoiceListItemClickListener) {
        this.onInvoiceListItemClickListener = onInvoiceListItemClickListener;
    }
}
