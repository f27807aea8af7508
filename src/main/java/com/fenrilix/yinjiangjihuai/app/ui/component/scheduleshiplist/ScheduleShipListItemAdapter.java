/*
 * Feeds a list of ScheduleShipListItem rows into a RecyclerView. onCreateViewHolder inflates one
 * row layout per holder, and the ViewHolder looks up its three text views once. onBindViewHolder
 * then copies the item's index, ship name and sort number into those views and stores the item as
 * the row view's tag. The adapter keeps the caller's list reference, not a copy.
 */
package com.fenrilix.yinjiangjihuai.app.ui.component.scheduleshiplist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrilix.yinjiangjihuai.R;

import java.util.List;

public class ScheduleShipListItemAdapter extends RecyclerView.Adapter<ScheduleShipListItemAdapter.ViewHolder> {

    private Context context;
    private List<ScheduleShipListItem> scheduleShipList;

    public ScheduleShipListItemAdapter(Context context, List<ScheduleShipListItem> scheduleShipList) {
        this.context = context;
        this.scheduleShipList = scheduleShipList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_ship, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry is skipped, so a recycled holder keeps showing the text of the item it was
        // last bound to.
        ScheduleShipListItem scheduleShipListItem = scheduleShipList.get(position);
        if (scheduleShipListItem != null) {
            // The tag lets code that only has the row view get the bound item back through
            // getTag().
            holder.itemView.setTag(scheduleShipListItem);
            holder.indexTV.setText(String.valueOf(scheduleShipListItem.getIndex()));
            holder.nameTV.setText(scheduleShipListItem.getShipName());
            holder.sortNumberTV.setText(String.valueOf(scheduleShipListItem.getSortNumber()));
        }
    }

    @Override
    public int getItemCount() {
        return scheduleShipList.size();
    }

    /**
     * A null argument is ignored and the old list stays. This method does not notify the
     * RecyclerView, so a notify call is still needed before the new rows appear.
     */
    public void setItems(List<ScheduleShipListItem> items) {
        if (items != null) {
            this.scheduleShipList = items;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView indexTV;
        private TextView nameTV;
        private TextView sortNumberTV;

        public ViewHolder(View view) {
            super(view);
            itemView = view;
            indexTV = itemView.findViewById(R.id.tv_schedule_ship_index);
            nameTV = itemView.findViewById(R.id.tv_schedule_ship_name);
            sortNumberTV = itemView.findViewById(R.id.tv_schedule_ship_sort_number);
        }
    }
}
