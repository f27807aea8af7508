/*
 * Renders passage records into item_passlock_list rows, each showing a time, a cancelled or
 * completed status and a one-line summary. The list reference is shared with the caller: setItems
 * swaps it and addItems appends to it. Neither notifies RecyclerView, so callers must call a
 * notify method afterwards. Only the view-invoice button is wired, and it forwards the holder's
 * current adapter position to the listener registered through setOnPasslockListItemClickListener.
 */
package com.fenrilix.yinjiangjihuai.app.ui.passlock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.passlock.item.PasslockListItem;
import com.fenrilix.yinjiangjihuai.app.ui.passlock.listener.OnPasslockListItemClickListener;
import com.fenrilix.yinjiangjihuai.core.service.ServiceConstants;

import java.util.ArrayList;
import java.util.List;

public class PasslockListItemAdapter extends RecyclerView.Adapter<PasslockListItemAdapter.ViewHolder> {

	private Context context;
	private List<PasslockListItem> passlockList;
	private OnPasslockListItemClickListener onPasslockListItemClickListener;

	public PasslockListItemAdapter(Context context, List<PasslockListItem> passlockList) {
		this.context = context;
		this.passlockList = passlockList;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_passlock_list, parent, false);
		final ViewHolder viewHolder = new ViewHolder(v);
		// The position is read at click time rather than captured here, so it follows later
		// inserts and moves. It is -1 for a detached holder, which getItem turns into null.
		viewHolder.viewInvoiceBTN.setOnClickListener(view -> {
			onPasslockListItemClickListener.onViewInvoice(view, viewHolder.getAdapterPosition());
		});
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(final ViewHolder viewHolder, int i) {
		PasslockListItem passlockListItem = passlockList.get(i);
		if (passlockListItem != null) {
			// The time column shows the record's create time in TimeUtils' default pattern, or an
			// empty string when the time is null.
			viewHolder.itemView.setTag(passlockListItem);
			// 过闸时间
			viewHolder.finishTimeTV.setText(passlockListItem.getCreateTime() == null ? "" : TimeUtils.date2String(passlockListItem.getCreateTime()));
			// 订单状态
			if (ServiceConstants.PasslockOrderCancelled.YES.equals(passlockListItem.getCancelled())) {
				// Only the YES constant counts as cancelled and shows in light red; any other
				// value, null included, shows as completed in dark gray.
				viewHolder.statusTV.setText("已取消");
				viewHolder.statusTV.setTextColor(ColorUtils.getColor(R.color.red_light));
			} else {
				viewHolder.statusTV.setText("已完成");
				viewHolder.statusTV.setTextColor(ColorUtils.getColor(R.color.gray_dark));
			}
			// 过闸信息
			viewHolder.passlockInfoTV.setText(makePasslockInfo(passlockListItem));
		}
	}

	private String makePasslockInfo(PasslockListItem passlockListItem) {
		if (passlockListItem == null) {
			return "";
		}
		String direction = ServiceConstants.Direction.defaultDescription(passlockListItem.getDirection());
		String shipLoadState = ServiceConstants.ShipLoadState.defaultDescription(passlockListItem.getShipLoadState());
		// Joins lock name, direction text and load-state text with single spaces. A null lock name
		// is printed by String.format as the word null.
		return String.format("%s %s %s", passlockListItem.getShipLockName(), direction, shipLoadState);
	}

	@Override
	public int getItemCount() {
		return passlockList.size();
	}

	/**
	 * 添加项
	 */
	public void addItems(List<PasslockListItem> items) {
		if (items != null) {
			// Creates a list only when none exists, so appending works even without an initial
			// list.
			if (passlockList == null) {
				passlockList = new ArrayList<>();
			}
			passlockList.addAll(items);
		}
	}

	/**
	 * 获取特定项
	 */
	public PasslockListItem getItem(int position) {
		// Negative positions and positions at or past the size return null instead of throwing.
		if (passlockList != null && position >= 0 && position < passlockList.size()) {
			return passlockList.get(position);
		} else {
			return null;
		}
	}

	public void setItems(List<PasslockListItem> items) {
		// A null argument keeps the current list rather than clearing it.
		if (items != null) {
			this.passlockList = items;
		}
	}

	public void setOnPasslockListItemClickListener(OnPasslockListItemClickListener onPasslockListItemClickListener) {
		this.onPasslockListItemClickListener = onPasslockListItemClickListener;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		private View itemView;
		private TextView finishTimeTV;
		private TextView statusTV;
		private TextView passlockInfoTV;
		private ConstraintLayout passlockActionsCL;
		private Button viewInvoiceBTN;

		public ViewHolder(View itemView) {
			super(itemView);
			this.itemView = itemView;
			finishTimeTV = (TextView) itemView.findViewById(R.id.tv_passlock_finishTime);
			statusTV = (TextView) itemView.findViewById(R.id.tv_passlock_status);
			passlockInfoTV = (TextView) itemView.findViewById(R.id.tv_passlock_info);
			passlockActionsCL = (ConstraintLayout) itemView.findViewById(R.id.cl_passlock_actions);
			viewInvoiceBTN = (Button) itemView.findViewById(R.id.btn_passlock_view_invoice);
		}
	}

}
