/*
 * Shows one row per ship lock in a RecyclerView, with the lock name and its upward and downward
 * waiting-ship counts. onCreateViewHolder inflates the item layout through its view binding, and
 * onBindViewHolder copies one item into the row's three text views. The adapter reads whichever
 * list it was last given, and the list may be null.
 */
package com.fenrilix.yinjiangjihuai.app.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrilix.yinjiangjihuai.app.ui.main.bean.ShipLockWaitingShipListItem;
import com.fenrilix.yinjiangjihuai.databinding.ItemShiplockWaitingShipBinding;

import java.util.List;

/**
 * 船闸待闸船舶数：每个船闸一行，上行与下行分列
 */
public class ShipLockWaitingShipListItemAdapter extends RecyclerView.Adapter<ShipLockWaitingShipListItemAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * May be null, from the constructor or setItems; getItemCount treats null as an empty list.
     */
    private List<ShipLockWaitingShipListItem> mItems;

    public ShipLockWaitingShipListItemAdapter(Context context, List<ShipLockWaitingShipListItem> items) {
        this.mContext = context;
        this.mItems = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches the row itself.
        return new ViewHolder(ItemShiplockWaitingShipBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position comes from getItemCount, so it stays within the list.
        ShipLockWaitingShipListItem item = mItems.get(position);
        holder.binding.tvShiplockWaitingshipItemShiplock.setText(item.getShipLockName());
        // A null count shows "-" rather than "0", so a missing count is not read as zero waiting
        // ships.
        holder.binding.tvShiplockWaitingshipItemUpwaitingshipnumber.setText(toText(item.getUpWaitingShipNumber()));
        holder.binding.tvShiplockWaitingshipItemDownwaitingshipnumber.setText(toText(item.getDownWaitingShipNumber()));
    }

    /**
     * A count that is not set shows as "-".
     */
    private static String toText(Integer number) {
        return number == null ? "-" : String.valueOf(number);
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Only replaces the reference; the caller must notify the adapter for the rows to refresh.
     */
    public void setItems(List<ShipLockWaitingShipListItem> items) {
        this.mItems = items;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemShiplockWaitingShipBinding binding;

        ViewHolder(ItemShiplockWaitingShipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
