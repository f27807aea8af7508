/*
 * Feeds a RecyclerView from one flat list of AppButton items that mixes group headers and buttons,
 * and lets rows be dragged into a new order. A row with a non-empty child list becomes a header
 * that shows only its name. Any other row shows an icon, a name and an add/selected badge. Tapping
 * a row sends its current adapter position to the click listener. Tapping the badge of an
 * unselected button asks the select listener, and if it agrees the button is marked selected and
 * every row is redrawn.
 */
package com.fenrilix.yinjiangjihuai.app.ui.component.appbutton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.main.AppCenterActivity;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 应用按钮池
 */
public class AppButtonPoolAdapter extends RecyclerView.Adapter implements AppButtonTouchHelperAdapter {

    /**
     * This is the list passed to the constructor, so swaps and selection flags change the caller's
     * own list and objects.
     */
    private List<AppButton> mAppButtons;
    private OnAppButtonSelectListener onAppButtonSelectListener;
    private OnAppButtonClickListener onAppButtonClickListener;

    public AppButtonPoolAdapter(List<AppButton> appButtons) {
        this.mAppButtons = appButtons;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // View type 0 comes from getItemViewType for header rows. Any other value builds a button
        // row.
        if (viewType == 0) {
            View buttonView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_button_group_title, parent, false);
            viewHolder = new ButtonGroupTitleViewHolder(buttonView);
        } else {
            View buttonView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_button, parent, false);
            ButtonViewHolder buttonViewHolder = new ButtonViewHolder(buttonView);
            viewHolder = buttonViewHolder;
            // 点击时再取位置，创建时尚未绑定
            viewHolder.itemView.setOnClickListener(v -> onAppButtonClickListener.onButtonClick(v, buttonViewHolder.getAdapterPosition()));
        }
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            ((ButtonGroupTitleViewHolder)holder).text.setText(mAppButtons.get(position).getName());
        } else {
            ButtonViewHolder viewHolder = (ButtonViewHolder) holder;
            AppButton appButton = mAppButtons.get(position);
            // An id of "-1" marks a blank cell. It gets no tag, image, text or badge, only a white
            // background.
            if (!"-1".equals(appButton.getId())) {
                viewHolder.itemView.setTag(appButton);
                setImage(viewHolder.iv, appButton.getImage());
                viewHolder.text.setText(appButton.getName());
                // The badge icon follows the selected flag: selected buttons show the selected
                // mark and the rest show the add mark.
                viewHolder.btn.setImageResource(appButton.isSelected() ? R.drawable.ic_block_selected : R.drawable.ic_block_add);

                // Reads the item again when the badge is tapped, so the current selected flag is
                // checked. A button that is already selected ignores the tap.
                viewHolder.btn.setOnClickListener(view -> {
                    AppButton curAppButton = mAppButtons.get(position);
                    // 增加
                    if (!curAppButton.isSelected()) {
                        if (onAppButtonSelectListener != null) {
                            boolean isSelected = onAppButtonSelectListener.onButtonSelect(curAppButton);
                            if(isSelected) {
                                curAppButton.setSelected(true);
                                // A full refresh rebinds every row, so this badge switches to the
                                // selected icon.
                                notifyDataSetChanged();
                            }
                        }
                    }
                });

                // Edit mode shows the badge on a gray cell. Otherwise the badge is gone and the
                // cell is white. The static flag is read only here, so a change shows only after
                // rows are rebound.
                if(AppCenterActivity.IS_EDIT_MODEL) {
                    viewHolder.btn.setVisibility(View.VISIBLE);
                    viewHolder.item.setBackgroundResource(R.color.bg_gray_normal);
                } else{
                    viewHolder.btn.setVisibility(View.GONE);
                    viewHolder.item.setBackgroundResource(R.color.white);
                }
            } else {
                viewHolder.iv.setBackgroundResource(0);
                viewHolder.text.setText("");
                viewHolder.btn.setVisibility(View.GONE);
                viewHolder.item.setBackgroundResource(R.color.white);
            }
        }
    }
    @Override
    public int getItemCount() {
        return mAppButtons.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Chooses the row kind by content. A button with children, for example a group entry
        // holding three buttons, is a header (0). A button whose child list is null or empty is a
        // button row (1).
        if (CollectionUtils.isNotEmpty(mAppButtons.get(position).getAppButtons())) {
            return 0;
        }
        return 1;
    }
    @Override
    public void onButtonMove(@NonNull RecyclerView.ViewHolder viewHolder, int fromPosition, int toPosition) {
        // Positions at or past the list size are ignored. Otherwise the two entries swap places
        // and the view animates the move.
        if (fromPosition < mAppButtons.size() && toPosition < mAppButtons.size()) {
            Collections.swap(mAppButtons, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        }
    }
    @Override
    public void onButtonDismiss(@NonNull RecyclerView.ViewHolder viewHolder) {

    }
    @Override
    public void onButtonSelect(@NonNull RecyclerView.ViewHolder viewHolder) {
        // Shrinks the held row to 80% while it is dragged. onButtonClear brings it back to full
        // size.
        viewHolder.itemView.setScaleX(0.8f);
        viewHolder.itemView.setScaleY(0.8f);
    }

    @Override
    public void onButtonClear(@NonNull RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setScaleX(1);
        viewHolder.itemView.setScaleY(1);
    }

    private void setImage(ImageView imageView, String drawableName) {
        try {
            // Looks up the drawable id by its resource name. On any exception the trace is printed
            // and the view keeps its previous background.
            int id = ResourceUtils.getDrawableIdByName(drawableName);
            imageView.setBackgroundResource(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnAppButtonClickListener(OnAppButtonClickListener listener) {
        this.onAppButtonClickListener = listener;
    }

    public void setOnAppButtonSelectListener(OnAppButtonSelectListener listener) {
        this.onAppButtonSelectListener = listener;
    }
    /**
     * Holder for header rows. Only its text view is filled.
     */
    private class ButtonGroupTitleViewHolder extends RecyclerView.ViewHolder{
        private TextView text;

        public ButtonGroupTitleViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
        }
    }

    /**
     * Holder for button rows. It caches the cell background, the icon, the label and the badge
     * views.
     */
    public class ButtonViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout item;
        private ImageView iv;
        private TextView text;
        private ImageView btn;

        public ButtonViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            iv = itemView.findViewById(R.id.iv);
            text = itemView.findViewById(R.id.text);
            btn = itemView.findViewById(R.id.btn);
        }
    }
}
