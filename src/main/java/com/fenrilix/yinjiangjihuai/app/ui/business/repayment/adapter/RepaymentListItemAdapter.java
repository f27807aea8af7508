/*
 * Displays repayment orders in a RecyclerView. Each row shows the source, creation time, status,
 * ship lock, direction and load text, and the amount. A pay button appears only for unpaid orders,
 * and every other order shows a view-invoice button instead. onCreateViewHolder routes four click
 * targets to one OnRepaymentListItemClickListener with the holder's current position, and the host
 * can turn that position back into a bean through getItem. setItems replaces the shared list and
 * addItems appends to it, but neither notifies the RecyclerView, so callers must refresh it
 * themselves; the listener must be set before the first click.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.repayment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.business.repayment.bean.RepaymentListBean;
import com.fenrilix.yinjiangjihuai.app.ui.business.repayment.listener.OnRepaymentListItemClickListener;
import com.fenrilix.yinjiangjihuai.core.service.ServiceConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RepaymentListItemAdapter extends RecyclerView.Adapter<RepaymentListItemAdapter.ViewHolder>{
    /**
     * Backing rows, replaced by setItems or extended by addItems. getItemCount reads its size
     * directly, so it must be non-null while the adapter is attached.
     */
    private List<RepaymentListBean> repaymentList;
    private OnRepaymentListItemClickListener onRepaymentListItemClickListener;

    public RepaymentListItemAdapter(List<RepaymentListBean> repaymentList){
        this.repaymentList = repaymentList;
    }

    @NonNull
    @Override
    public RepaymentListItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repayment_list,
                parent,
                false);
        ViewHolder holder = new ViewHolder(view);

        // Listeners are attached once per holder rather than on each bind. They read the position
        // at click time, so they stay correct after rebinding or item shifts. getAdapterPosition
        // can return RecyclerView.NO_POSITION (-1), and getItem turns that into null.
        holder.repaymentInfoTV.setOnClickListener(v -> onRepaymentListItemClickListener.onClick(v, holder.getAdapterPosition()));

        holder.viewInvoiceBTN.setOnClickListener(v -> onRepaymentListItemClickListener.onViewInvoice(v, holder.getAdapterPosition()));

        holder.payBTN.setOnClickListener(v -> onRepaymentListItemClickListener.onPay(v, holder.getAdapterPosition()));

        holder.detailBTN.setOnClickListener(v -> onRepaymentListItemClickListener.onDetail(v, holder.getAdapterPosition()));

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RepaymentListItemAdapter.ViewHolder holder, int position) {
        // A null entry leaves the row's views as they were.
        RepaymentListBean item = repaymentList.get(position);
        if(item != null){
            // The bean is also kept as the row's tag.
            holder.itemView.setTag(item);
            holder.sourceTypeTV.setText(makeRepaymentSourceType(item));
            holder.createTimeTV.setText(TimeUtils.date2String(item.getCreateTime()));
            holder.statusTV.setText(makeRepaymentStatus(item));
            holder.repaymentInfoTV.setText(makeRepaymentInfo(item));
            holder.amountTV.setText(makeRepaymentAmount(item));

            // Colors are resolved from the application context on every bind.
            int WHITE = Utils.getApp().getResources().getColor(R.color.white);
            int RED = Utils.getApp().getResources().getColor(R.color.red_light);
            int BLACK = Utils.getApp().getResources().getColor(R.color.black_light);
            int GRAY = Utils.getApp().getResources().getColor(R.color.gray_light);

            // Recycled holders keep their earlier state, so the backgrounds and the actions bar
            // are reset on each bind before the status-specific styling below.
            holder.createTimeTV.setBackgroundColor(WHITE);
            holder.statusTV.setBackgroundColor(WHITE);
            holder.repaymentInfoTV.setBackgroundColor(WHITE);
            holder.repaymentActionsCL.setVisibility(View.VISIBLE);

            // Only NOT_PAY counts as payable and gets red text and the pay button. Every other
            // status, including PAYING, is styled as settled and shows the invoice button.
            if(needPay(item)){
                holder.statusTV.setTextColor(RED);
                holder.amountTV.setTextColor(RED);
                holder.payBTN.setVisibility(View.VISIBLE);
                holder.viewInvoiceBTN.setVisibility(View.GONE);
            }else{
                holder.statusTV.setTextColor(GRAY);
                holder.amountTV.setTextColor(BLACK);
                holder.payBTN.setVisibility(View.GONE);
                holder.viewInvoiceBTN.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return repaymentList.size();
    }

    /**
     * Adds the elements of the given list to the current one and creates an empty list first if
     * there is none. A null argument is ignored.
     */
    public void addItems(List<RepaymentListBean> repaymentList){
        if(repaymentList != null){
            if(this.repaymentList == null){
                this.repaymentList = new ArrayList<>();
            }
            this.repaymentList.addAll(repaymentList);
        }
    }

    /**
     * Returns null instead of throwing when the list is missing or the position lies outside
     * 0..size-1, which covers NO_POSITION from click callbacks.
     */
    public RepaymentListBean getItem(int position){
        if(repaymentList == null || position < 0 || position >= repaymentList.size()){
            return null;
        }
        return repaymentList.get(position);
    }

    private boolean needPay(RepaymentListBean item){
        return  ServiceConstants.PaymentOrderStatus.NOT_PAY.equals(item.getPaymentOrderStatus());
    }

    private String makeRepaymentSourceType(RepaymentListBean item){
        if(item == null){
            return "";
        }
        return String.format("来源：%s", parseSourceType(item.getSourceObjectTypeCode()));
    }

    /**
     * CLOSED gets its own label, and NOT_PAY and PAYING share the pending label. FINISHED gets the
     * paid label, and any other value, including null, falls through to the abnormal-status label.
     */
    private String makeRepaymentStatus(RepaymentListBean item){
        if(item == null){
            return "";
        }
        return ServiceConstants.PaymentOrderStatus.CLOSED.equals(item.getPaymentOrderStatus()) ? "已关闭"
                : (ServiceConstants.PaymentOrderStatus.NOT_PAY.equals(item.getPaymentOrderStatus()) || ServiceConstants.PaymentOrderStatus.PAYING.equals(item.getPaymentOrderStatus())) ? "待缴费"
                : ServiceConstants.PaymentOrderStatus.FINISHED.equals(item.getPaymentOrderStatus()) ? "已支付"
                : "状态异常";
    }

    /**
     * For PASSLOCK_ORDER_ALTER sources the load state after alteration is shown, otherwise the
     * original one. The lock name, direction description and load description are joined with
     * single spaces.
     */
    private String makeRepaymentInfo(RepaymentListBean item){
        if(item == null){
            return "";
        }
        Short shipLoadState = ServiceConstants.PaymentOrderSourceObjectType.PASSLOCK_ORDER_ALTER.equals(item.getSourceObjectTypeCode()) ? item.getNewShipLoadState() : item.getShipLoadState();
        return String.format("%s %s %s",item.getShipLockName(), ServiceConstants.Direction.defaultDescription(item.getDirection()),  ServiceConstants.ShipLoadState.defaultDescription(shipLoadState));
    }

    /**
     * Formats with two decimals in the device locale, so an amount of 12.5 prints as 12.50 between
     * the fixed label and the currency suffix. A null amount prints as "null".
     */
    private String makeRepaymentAmount(RepaymentListBean item){
        if(item == null){
            return "";
        }
        needPay(item);
        return String.format(Locale.getDefault(),"补缴金额：%.2f元", item.getPaymentOrderAmount());
    }

    /**
     * Only PASSLOCK_ORDER_ALTER has a label. Any other code, including null, yields an empty
     * string, so the row shows just the prefix.
     */
    private String parseSourceType(Short sourceType){
        if(ServiceConstants.PaymentOrderSourceObjectType.PASSLOCK_ORDER_ALTER.equals(sourceType)){
            return "吨位复核";
        }
        return "";
    }

    /**
     * Keeps the caller's list object as the backing list, so later changes the caller makes to it
     * affect the rows. A null argument is ignored and the old rows stay.
     */
    public void setItems(List<RepaymentListBean> repaymentList){
        if(repaymentList!= null){
            this.repaymentList = repaymentList;
        }
    }

    public void setOnRepaymentListItemClickListener(OnRepaymentListItemClickListener onRepaymentListItemClickListener){
        this.onRepaymentListItemClickListener = onRepaymentListItemClickListener;
    }

    /**
     * Looks up every row view once at creation so that binds avoid repeated findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private View itemView;
        private TextView sourceTypeTV;
        private TextView createTimeTV;
        private TextView statusTV;
        private TextView repaymentInfoTV;
        private TextView amountTV;
        private ConstraintLayout repaymentActionsCL;
        private Button viewInvoiceBTN;
        private Button payBTN;
        private Button detailBTN;

        public ViewHolder(View itemView){
            super(itemView);
            this.itemView = itemView;
            this.sourceTypeTV = itemView.findViewById(R.id.tv_repayment_source_type);
            this.createTimeTV = itemView.findViewById(R.id.tv_repayment_create_time);
            this.statusTV = itemView.findViewById(R.id.tv_repayment_order_status);
            this.repaymentInfoTV = itemView.findViewById(R.id.tv_repayment_info);
            this.amountTV = itemView.findViewById(R.id.tv_repayment_amount);

            this.repaymentActionsCL = this.itemView.findViewById(R.id.cl_repayment_actions);
            this.viewInvoiceBTN = this.itemView.findViewById(R.id.btn_repayment_view_invoice);
            this.payBTN = this.itemView.findViewById(R.id.btn_repayment_pay);
            this.detailBTN = this.itemView.findViewById(R.id.btn_repayment_detail);
        }
    }
}
