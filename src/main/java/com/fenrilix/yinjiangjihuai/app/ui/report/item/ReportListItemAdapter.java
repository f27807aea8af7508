/*
 * Binds a list of report records to a RecyclerView, inflating item_report_list for each row and
 * filling its creation time, status and info text. A listener set through
 * setOnReportListItemClickListener receives any row click, with the view and the holder's current
 * adapter position. The listener must be set before a row is clicked, because the click lambda
 * calls it directly.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrilix.yinjiangjihuai.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class ReportListItemAdapter extends RecyclerView.Adapter<ReportListItemAdapter.ViewHolder> {

    /**
     * Held by reference; the count and each bind read it live.
     */
    private List<ReportListItem> mReportListItems; //申报记录列表
    private OnReportListItemClickListener onReportListItemClickListener;

    public ReportListItemAdapter(List<ReportListItem> reportListItems) {
        this.mReportListItems = reportListItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_report_list, viewGroup, false);

        // The holder is final so the click lambda can capture it. getAdapterPosition is read at
        // click time, so it gives the row's current index, or NO_POSITION (-1) while the row is
        // pending removal.
        final ViewHolder viewHolder = new ViewHolder(itemView);
        //给整个条目设置点击事件监听器
        itemView.setOnClickListener(v -> onReportListItemClickListener.onItemClick(v, viewHolder.getAdapterPosition()));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        ReportListItem reportListItem = mReportListItems.get(i);
        // A null entry is skipped, leaving the reused holder's previous texts in place.
        if (null != reportListItem) {
            // The tag lets code holding only the row view reach its record.
            viewHolder.itemView.setTag(reportListItem); //申报记录放入tag中

            // The pattern gives 24-hour time to the second.
            viewHolder.reportCreateTimeTV.setText(DateFormatUtils.format(reportListItem.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            viewHolder.reportStatusTV.setText(reportListItem.getReportStatus());
            viewHolder.reportInfoTV.setText(reportListItem.getReportInfo());
        }
    }

    @Override
    public int getItemCount() {
        return mReportListItems.size();
    }

    public void setOnReportListItemClickListener(OnReportListItemClickListener onReportListItemClickListener) {
        this.onReportListItemClickListener = onReportListItemClickListener;
    }

    /**
     * Looks up the row's views once per holder, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView reportCreateTimeTV;
        private TextView reportStatusTV;
        private TextView reportInfoTV;
        private Button reportDetailBTN;

        public ViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;
            this.reportCreateTimeTV = (TextView) itemView.findViewById(R.id.tv_report_createtime);
            this.reportStatusTV = (TextView) itemView.findViewById(R.id.tv_report_status);
            this.reportInfoTV = (TextView) itemView.findViewById(R.id.tv_report_info);
            this.reportDetailBTN = (Button) itemView.findViewById(R.id.btn_report_detail);
        }
    }
}
