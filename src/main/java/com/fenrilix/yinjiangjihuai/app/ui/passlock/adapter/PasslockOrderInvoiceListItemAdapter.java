/*
 * Renders a passage order's invoices into item_passlock_order_invoice_list rows. Each bind turns
 * the numeric type code and the issue status into text, shows purchaser, number and issue time,
 * and shows the download button only for the GENERAL type. Whole-row taps and download taps both
 * forward the holder's current adapter position to the listener set through
 * setOnPasslockOrderInvoiceListItemClickListener, and the caller resolves that position with
 * getItem. setItems and addItems do not notify RecyclerView, so callers must.
 */
package com.fenrilix.yinjiangjihuai.app.ui.passlock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.passlock.item.PasslockOrderInvoiceListItem;
import com.fenrilix.yinjiangjihuai.app.ui.passlock.listener.OnPasslockOrderInvoiceListItemClickListener;
import com.fenrilix.yinjiangjihuai.core.service.ServiceConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * 通航费发票列表项适配器
 */
public class PasslockOrderInvoiceListItemAdapter extends RecyclerView.Adapter<PasslockOrderInvoiceListItemAdapter.ViewHolder> {

	private Context context;
	private List<PasslockOrderInvoiceListItem> invoiceList;
	private OnPasslockOrderInvoiceListItemClickListener onPasslockOrderInvoiceListItemClickListener;

	public PasslockOrderInvoiceListItemAdapter(Context context, List<PasslockOrderInvoiceListItem> invoiceList) {
		this.context = context;
		this.invoiceList = invoiceList;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_passlock_order_invoice_list, parent, false);
		final ViewHolder viewHolder = new ViewHolder(v);
		// The position is read at click time, so it tracks changes made since creation. A detached
		// holder reports -1, which getItem turns into null.
		viewHolder.itemView.setOnClickListener(view -> {
			onPasslockOrderInvoiceListItemClickListener.onClick(view, viewHolder.getAdapterPosition());
		});
		viewHolder.invoiceDownloadBTN.setOnClickListener(view -> {
			onPasslockOrderInvoiceListItemClickListener.onDownload(view, viewHolder.getAdapterPosition());
		});
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(final ViewHolder viewHolder, int i) {
		PasslockOrderInvoiceListItem invoiceListItem = invoiceList.get(i);
		// Null rows are left unbound. Every bound row gets the same fixed content text, and a null
		// issue time shows as an empty string.
		if (invoiceListItem != null) {
			viewHolder.itemView.setTag(invoiceListItem);

			// 发票类型
			viewHolder.invoiceTypeTV.setText(parseInvoiceType(invoiceListItem.getInvoiceTypeCode()));

			// 发票状态
			viewHolder.invoiceStatusTV.setText(ServiceConstants.InvoiceIssueStatus.defaultDescription(invoiceListItem.getIssueStatus()));

			// 发票内容
			viewHolder.invoiceContentTV.setText("船舶通航费");

			// 购方名称
			viewHolder.invoiceNameTV.setText(invoiceListItem.getPurchaserName());

			// 发票号码
			viewHolder.invoiceNumberTV.setText(invoiceListItem.getInvoiceNumber());

			// 开票时间
			viewHolder.invoiceIssueTimeTV.setText(invoiceListItem.getIssueTime() == null ? "" : TimeUtils.date2String(invoiceListItem.getIssueTime()));

			// 是否提供下载
			if (ServiceConstants.InvoiceTypeCode.GENERAL.equals(invoiceListItem.getInvoiceTypeCode())) {
				// Only the GENERAL code shows the button; every other code, null included, hides
				// it. The activity also requires a non-blank PDF URL before it opens anything.
				viewHolder.invoiceDownloadBTN.setVisibility(View.VISIBLE);
			} else {
				// GONE is set explicitly because holders are recycled and may still carry VISIBLE
				// from a previous row.
				viewHolder.invoiceDownloadBTN.setVisibility(View.GONE);
			}
		}
	}

	private String parseInvoiceType(Short invoiceTypeCode) {
		// GENERAL and SPECIAL get their own names; any other code, null included, falls back to
		// the generic VAT invoice label.
		if (ServiceConstants.InvoiceTypeCode.GENERAL.equals(invoiceTypeCode)) {
			return "增值税电子普通发票";
		} else if (ServiceConstants.InvoiceTypeCode.SPECIAL.equals(invoiceTypeCode)) {
			return "增值税专用发票";
		} else {
			return "增值税发票";
		}
	}

	@Override
	public int getItemCount() {
		// Counts the shared list directly, so the caller's changes show up once a notify call is
		// made.
		return invoiceList.size();
	}

	/**
	 * 添加项
	 */
	public void addItems(List<PasslockOrderInvoiceListItem> items) {
		if (items != null) {
			// Creates the list lazily so appending works even without an initial list.
			if (invoiceList == null) {
				invoiceList = new ArrayList<>();
			}
			invoiceList.addAll(items);
		}
	}

	/**
	 * 获取特定项
	 */
	public PasslockOrderInvoiceListItem getItem(int position) {
		// Negative positions and positions past the end return null instead of throwing.
		if (invoiceList != null && position >= 0 && position < invoiceList.size()) {
			return invoiceList.get(position);
		} else {
			return null;
		}
	}

	public void setItems(List<PasslockOrderInvoiceListItem> items) {
		// Ignores null so the adapter keeps its previous rows.
		if (items != null) {
			this.invoiceList = items;
		}
	}

	public void setOnPasslockOrderInvoiceListItemClickListener(OnPasslockOrderInvoiceListItemClickListener onPasslockOrderInvoiceListItemClickListener) {
		this.onPasslockOrderInvoiceListItemClickListener = onPasslockOrderInvoiceListItemClickListener;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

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

			invoiceTypeTV = (TextView) itemView.findViewById(R.id.tv_passlock_order_invoice_type);
			invoiceStatusTV = (TextView) itemView.findViewById(R.id.tv_passlock_order_invoice_status);
			invoiceContentTV = (TextView) itemView.findViewById(R.id.tv_invoice_content);
			invoiceNameTV = (TextView) itemView.findViewById(R.id.tv_invoice_name);
			invoiceNumberTV = (TextView) itemView.findViewById(R.id.tv_invoice_number);
			invoiceIssueTimeTV = (TextView) itemView.findViewById(R.id.tv_invoice_issuetime);
			invoiceDownloadBTN = (Button) itemView.findViewById(R.id.btn_invoice_download);
		}
	}

}
