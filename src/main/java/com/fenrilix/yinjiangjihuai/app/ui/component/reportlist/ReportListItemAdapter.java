/*
 * Shows a list of report records in a RecyclerView and turns each record's closed flag, report
 * status, payment status and schedule status into a status label and a set of visible action
 * controls. onCreateViewHolder wires every control once to the single listener, and
 * onBindViewHolder fills text and toggles visibility from the four need* checks. The backing list
 * is shared state that setItems replaces and addItems extends; neither calls a notify method, so
 * callers must do that. The listener must be set before any tap.
 */
package com.fenrilix.yinjiangjihuai.app.ui.component.reportlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.report.ReportListVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.core.service.ServiceConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ReportListItemAdapter extends RecyclerView.Adapter<ReportListItemAdapter.ViewHolder> {

    private Context context;

    /**
     * Holds the caller's list by reference, with no copy, so outside changes to that list show up
     * here.
     */
    private List<ReportListVO> reportList;

    /**
     * Receives all row actions; the click lambdas call it with no null check, so it must be set
     * before the user can tap.
     */
    private OnReportListItemClickListener onReportListItemClickListener;

    public ReportListItemAdapter(Context context, List<ReportListVO> reportList) {
        this.context = context;
        this.reportList = reportList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_list, parent, false);

        final ViewHolder holder = new ViewHolder(view);

        // Listeners are set once per holder, not per bind, so each one reads getAdapterPosition
        // when tapped to report the row the holder shows now, not the row it first showed.
        holder.reportInfoTV.setOnClickListener(v -> onReportListItemClickListener.onClick(v, holder.getAdapterPosition()));
        holder.refreshIV.setOnClickListener(v -> onReportListItemClickListener.onRefresh(v, holder.getAdapterPosition()));
        holder.deleteIV.setOnClickListener(v -> onReportListItemClickListener.onDelete(v, holder.getAdapterPosition()));
        holder.payBTN.setOnClickListener(v -> onReportListItemClickListener.onPay(v, holder.getAdapterPosition()));
        holder.detailBTN.setOnClickListener(v -> onReportListItemClickListener.onDetail(v, holder.getAdapterPosition()));
        holder.cancelBTN.setOnClickListener(v -> onReportListItemClickListener.onCancel(v, holder.getAdapterPosition()));

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ReportListVO item = reportList.get(position);

        // A null entry skips all binding and leaves the holder's views as they were.
        if (item != null) {
            holder.itemView.setTag(item);

            holder.createTimeTV.setText(TimeUtils.date2String(item.getCreateTime()));
            holder.statusTV.setText(makeReportStatus(item));
            holder.reportInfoTV.setText(makeReportInfo(item));

            // Backgrounds, the action bar and each action's visibility are set on every bind
            // because a recycled holder still carries the state of the row it showed before.
            int normalColor = Utils.getApp().getResources().getColor(R.color.white);
            holder.createTimeTV.setBackgroundColor(normalColor);
            holder.statusTV.setBackgroundColor(normalColor);
            holder.reportInfoTV.setBackgroundColor(normalColor);

            // The holder constructor hides this bar, so it only appears once a non-null item is
            // bound.
            holder.reportActionsCL.setVisibility(View.VISIBLE);

            if (needRefresh(item)) {
                holder.refreshIV.setVisibility(View.VISIBLE);
            } else {
                // Clears any animation on the refresh icon before hiding it, so an animation from
                // an earlier row does not keep acting on a recycled holder.
                holder.refreshIV.setAnimation(null);
                holder.refreshIV.setVisibility(View.GONE);
            }

            if (needDelete(item)) {
                holder.deleteIV.setVisibility(View.VISIBLE);
            } else {
                holder.deleteIV.setVisibility(View.GONE);
            }

            if (needPay(item)) {
                holder.payBTN.setVisibility(View.VISIBLE);
            } else {
                holder.payBTN.setVisibility(View.GONE);
            }

            if (needCancel(item)) {
                holder.cancelBTN.setVisibility(View.VISIBLE);
            } else {
                holder.cancelBTN.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }

    /**
     * A null argument is ignored; a null backing list is created first, then items are appended at
     * the end.
     */
    public void addItems(List<ReportListVO> list) {
        if (list != null) {
            if (reportList == null) {
                reportList = new ArrayList<>();
            }
            reportList.addAll(list);
        }
    }

    /**
     * Out-of-range positions return null, so a click that arrives with NO_POSITION (-1) from
     * getAdapterPosition yields null here.
     */
    public ReportListVO getItem(int position) {
        if (reportList != null && position >= 0 && position < reportList.size()) {
            return reportList.get(position);
        } else {
            return null;
        }
    }

    /**
     * Closed orders never show refresh; an open one shows it only while its report is waiting for
     * audit.
     */
    private boolean needRefresh(ReportListVO item) {
        if (Objects.equals(ServiceConstants.PasslockOrderClosed.YES, item.getClosed())) {
            return false;
        }
        return Objects.equals(ServiceConstants.ReportStatus.AUDIT_WAITING, item.getReportStatus());
    }

    /**
     * Delete shows for any closed order, whatever its status, or for a failed audit; an open order
     * in any other status gets false.
     */
    private boolean needDelete(ReportListVO item) {
        if (Objects.equals(ServiceConstants.PasslockOrderClosed.YES, item.getClosed())) {
            return true;
        }
        if (Objects.equals(ServiceConstants.ReportStatus.AUDIT_FAILED, item.getReportStatus())) {
            return true;
        }
        if (Objects.equals(ServiceConstants.ReportStatus.AUDIT_SUCCESS, item.getReportStatus())) {
            return Objects.equals(ServiceConstants.PasslockOrderClosed.YES, item.getClosed());
        }
        return false;
    }

    /**
     * Objects.equals makes a null status or closed flag fail the check, so such an item shows no
     * pay button.
     */
    private boolean needPay(ReportListVO item) {
        // 审核通过且订单未关闭时, 未缴费或部分缴费的需要支付
        if (Objects.equals(ServiceConstants.ReportStatus.AUDIT_SUCCESS, item.getReportStatus())
                && Objects.equals(ServiceConstants.PasslockOrderClosed.NO, item.getClosed())) {
            return Arrays.asList(ServiceConstants.PaymentStatus.NOT_PAID, ServiceConstants.PaymentStatus.PARTLY_PAID).contains(item.getPaymentStatus());
        }
        return false;
    }

    /**
     * For example, an approved open order that is PARTLY_PAID returns false here, while a NOT_PAID
     * one returns true.
     */
    private boolean needCancel(ReportListVO item) {
        // 订单未关闭时才可以取消
        if (Objects.equals(ServiceConstants.PasslockOrderClosed.NO, item.getClosed())) {
            // 未提交或审核中的, 可以取消
            if (Arrays.asList(ServiceConstants.ReportStatus.NOT_SUBMITTED, ServiceConstants.ReportStatus.AUDIT_WAITING).contains(item.getReportStatus())) {
                return true;
            } else if (Objects.equals(ServiceConstants.ReportStatus.AUDIT_SUCCESS, item.getReportStatus())) {
                // 审核通过后, 未缴费的可以取消
                return Objects.equals(ServiceConstants.PaymentStatus.NOT_PAID, item.getPaymentStatus());
            }
        }

        return false;
    }

    /**
     * Checks against NO with a negation, so a null or any other closed value shows the cancelled
     * label, while needPay and needCancel need an exact NO. For an open approved order, a NO_NEED
     * or FULL_PAID payment shows the schedule label; NOT_PAID shows the payment label.
     */
    private String makeReportStatus(ReportListVO item) {
        if (item == null) {
            return "";
        }

        if (!Objects.equals(ServiceConstants.PasslockOrderClosed.NO, item.getClosed())) {
            return "已取消";
        } else {
            // 审核通过的, 根据支付状态, 展示缴费状态还是排档状态
            if (Objects.equals(ServiceConstants.ReportStatus.AUDIT_SUCCESS, item.getReportStatus())) {
                if (Arrays.asList(ServiceConstants.PaymentStatus.NO_NEED, ServiceConstants.PaymentStatus.FULL_PAID).contains(item.getPaymentStatus())) {
                    return parseScheduleStatus(item.getScheduleStatus());
                } else {
                    return parsePaymentStatus(item.getPaymentStatus());
                }
            } else {
                return parseReportStatus(item.getReportStatus());
            }
        }
    }

    private String makeReportInfo(ReportListVO item) {
        if (item == null) {
            return "";
        }

        // Three parts joined by spaces; an unknown direction or load state gives an empty part, so
        // the text can end with extra spaces.
        return String.format("%s %s %s", item.getShipLockName(), parseDirection(item.getDirection()), parseShipLoadState(item.getShipLoadState()));
    }

    /**
     * Each parse helper calls equals on the constant, so a null code falls through to the empty
     * string, as an unknown code does.
     */
    private String parseDirection(Short status) {

        if (ServiceConstants.Direction.UP.equals(status)) {
            return "上行";
        } else if (ServiceConstants.Direction.DOWN.equals(status)) {
            return "下行";
        }

        return "";
    }

    private String parseShipLoadState(Short status) {

        if (ServiceConstants.ShipLoadState.EMPTY.equals(status)) {
            return "空船";
        } else if (ServiceConstants.ShipLoadState.FULL.equals(status)) {
            return "重船";
        }

        return "";
    }

    private String parseReportStatus(Short status) {

        if (ServiceConstants.ReportStatus.AUDIT_FAILED.equals(status)) {
            return "审核未通过";
        } else if (ServiceConstants.ReportStatus.NOT_SUBMITTED.equals(status)) {
            return "未提交";
        } else if (ServiceConstants.ReportStatus.AUDIT_WAITING.equals(status)) {
            return "审核中";
        } else if (ServiceConstants.ReportStatus.AUDIT_SUCCESS.equals(status)) {
            return "已审核";
        }

        return "";
    }

    /**
     * NO_NEED and FULL_PAID map to the same label.
     */
    private String parsePaymentStatus(Short status) {

        if (ServiceConstants.PaymentStatus.NO_NEED.equals(status)) {
            return "已缴费";
        } else if (ServiceConstants.PaymentStatus.REFUND.equals(status)) {
            return "已退款";
        } else if (ServiceConstants.PaymentStatus.NOT_PAID.equals(status)) {
            return "待缴费";
        } else if (ServiceConstants.PaymentStatus.PARTLY_PAID.equals(status)) {
            return "部分已缴费";
        } else if (ServiceConstants.PaymentStatus.FULL_PAID.equals(status)) {
            return "已缴费";
        }

        return "";
    }

    /**
     * NO_NEED and FINISHED both map to the finished label.
     */
    private String parseScheduleStatus(Short status) {

        if (ServiceConstants.ScheduleStatus.NO_NEED.equals(status)) {
            return "已完成";
        } else if (ServiceConstants.ScheduleStatus.NOT_ARRANGED.equals(status)) {
            return "未排档";
        } else if (ServiceConstants.ScheduleStatus.ARRANGED.equals(status)) {
            return "已排档";
        } else if (ServiceConstants.ScheduleStatus.SCHEDULED.equals(status)) {
            return "已调度";
        } else if (ServiceConstants.ScheduleStatus.FINISHED.equals(status)) {
            return "已完成";
        }

        return "";
    }

    /**
     * A null list is ignored and the current one kept; the new list is held by reference.
     */
    public void setItems(List<ReportListVO> reportList) {
        if (reportList != null) {
            this.reportList = reportList;
        }
    }

    public void setOnReportListItemClickListener(OnReportListItemClickListener onReportListItemClickListener) {
        this.onReportListItemClickListener = onReportListItemClickListener;
    }

    /**
     * Caches the row's child views so binds do not look them up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private View itemView;

        private TextView createTimeTV;

        private TextView statusTV;

        private TextView reportInfoTV;

        private ConstraintLayout reportActionsCL;

        private ImageView refreshIV;

        private ImageView deleteIV;

        private Button payBTN;

        private Button detailBTN;

        private Button cancelBTN;

        public ViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;

            createTimeTV = itemView.findViewById(R.id.tv_report_createtime);
            statusTV = itemView.findViewById(R.id.tv_report_status);
            reportInfoTV = itemView.findViewById(R.id.tv_report_info);
            reportActionsCL = itemView.findViewById(R.id.cl_report_actions);
            refreshIV = itemView.findViewById(R.id.iv_report_refresh);
            deleteIV = itemView.findViewById(R.id.iv_report_delete);
            payBTN = itemView.findViewById(R.id.btn_report_pay);
            detailBTN = itemView.findViewById(R.id.btn_report_detail);
            cancelBTN = itemView.findViewById(R.id.btn_report_cancel);

            // Starts with all optional actions hidden; the detail button is not in this group, so
            // it shows whenever the action bar does.
            reportActionsCL.setVisibility(View.GONE);
            refreshIV.setVisibility(View.GONE);
            deleteIV.setVisibility(View.GONE);
            payBTN.setVisibility(View.GONE);
            cancelBTN.setVisibility(View.GONE);
        }

    }

}
