/*
 * Backs a RecyclerView of buttons already chosen, kept in a list shared with the caller. Each
 * bound cell shows an icon, a name and a delete badge. Pressing the badge removes the item from
 * the list, tells the remove listener and redraws all rows. Tapping the cell sends its current
 * position to the click listener. Dragging reorders items only after setCanMove(true). The static
 * edit-mode flag of AppCenterActivity is read on each bind to set badge visibility and background.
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

/**
 * 已选应用按钮池
 */
public class SelectedAppButtonAdapter extends RecyclerView.Adapter<SelectedAppButtonAdapter.ViewHolder> implements AppButtonTouchHelperAdapter {

    private List<AppButton> mAppButtons;
    /**
     * False by default, so drag moves are ignored until setCanMove(true) is called.
     */
    private boolean canMove = false;
    // 按钮移除监听
    private OnAppButtonRemoveListener onAppButtonRemoveListener;
    private OnAppButtonClickListener onAppButtonClickListener;

    public SelectedAppButtonAdapter(List<AppButton> mAppButtons) {
        this.mAppButtons = mAppButtons;
    }

    @Override
    public SelectedAppButtonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View buttonView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_button, parent, false);
        ViewHolder viewHolder = new ViewHolder(buttonView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SelectedAppButtonAdapter.ViewHolder holder, int position) {
        AppButton appButton = mAppButtons.get(position);
        // An id of "9999" is a blank slot with no image, text or badge. In edit mode it shows the
        // bg_gray_imaginary_line drawable, otherwise a white background.
        if (!"9999".equals(appButton.getId())) {
            setImage(holder.iv, appButton.getImage());
            holder.text.setText(appButton.getName());
            holder.btn.setImageResource(R.drawable.ic_block_delete);
            holder.btn.setOnClickListener(view -> {
                // Removes by the row's current adapter position, which stays correct after moves.
                // The full refresh below rebinds every row.
                int curPos = holder.getAdapterPosition();
                if (curPos == RecyclerView.NO_POSITION) {
                    return;
                }
                // The list is the one passed to the constructor, so the caller's list loses this
                // item too.
                AppButton curAppButton = mAppButtons.remove(curPos);
                if (onAppButtonRemoveListener != null) {
                    onAppButtonRemoveListener.onButtonRemove(curAppButton);
                }
                notifyDataSetChanged();
            });

            // Edit mode shows the delete badge on a gray cell. Outside edit mode the badge is gone
            // and the cell is white.
            if(AppCenterActivity.IS_EDIT_MODEL) {
                holder.btn.setVisibility(View.VISIBLE);
                holder.item.setBackgroundResource(R.color.bg_gray_normal);
            } else{
                holder.btn.setVisibility(View.GONE);
                holder.item.setBackgroundResource(R.color.white);
            }
        } else {
            holder.iv.setBackgroundResource(0);
            holder.text.setText("");
            holder.btn.setVisibility(View.GONE);
            if(AppCenterActivity.IS_EDIT_MODEL) {
                holder.item.setBackgroundResource(R.drawable.bg_gray_imaginary_line);
            } else{
                holder.item.setBackgroundResource(R.color.white);
            }
        }
        // This listener is set for every row, blank slots included.
        holder.itemView.setOnClickListener(view -> {
            // Tags the view with the item bound here, so the listener can read it through getTag.
            view.setTag(appButton);
            int curPos = holder.getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to a row of the list, so the tap is
            // dropped.
            if (curPos == RecyclerView.NO_POSITION) {
                return;
            }
            onAppButtonClickListener.onButtonClick(view, curPos);
        });
    }

    @Override
    public int getItemCount() {
        return mAppButtons.size();
    }

    @Override
    public void onButtonMove(@NonNull RecyclerView.ViewHolder viewHolder, int srcPos, int targetPos) {
        if (!canMove) {
            return;
        }

        if (srcPos < mAppButtons.size() && targetPos < mAppButtons.size()) {
            // Moves the item one step at a time so the others shift rather than trade places. For
            // srcPos 1 and targetPos 4, the swaps (1,2), (2,3) and (3,4) put the item at 4 and
            // move items 2 to 4 down to 1 to 3. That is the shift notifyItemMoved animates.
            if(srcPos < targetPos) {
                for (int i = srcPos; i < targetPos; i++) {
                    Collections.swap(mAppButtons, i, i + 1);
                }
            } else {
                for (int i = srcPos; i > targetPos; i--) {
                    Collections.swap(mAppButtons, i, i - 1);
                }
            }
            notifyItemMoved(srcPos, targetPos);
        }
    }

    @Override
    public void onButtonDismiss(@NonNull RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void onButtonSelect(@NonNull RecyclerView.ViewHolder viewHolder) {
        // Shrinks the held row to 80%. onButtonClear sets it back to full size.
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
            // Resolves the drawable by name. Failures are printed and the icon is left as it was.
            int id = ResourceUtils.getDrawableIdByName(drawableName);
            imageView.setBackgroundResource(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout item;
        private ImageView iv;
        private ImageView btn;
        private TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            iv = itemView.findViewById(R.id.iv);
            btn = itemView.findViewById(R.id.btn);
            text = itemView.findViewById(R.id.text);
        }

    }

    /**
     * 是否可以移动
     */
    public void setCanMove(boolean canMove) {
        this.canMove = canMove;
    }

    public void setOnAppButtonClickListener(OnAppButtonClickListener onAppButtonClickListener) {
        this.onAppButtonClickListener = onAppButtonClickListener;
    }

    public void setOnAppButtonRemoveListener(OnAppButtonRemoveListener onAppButtonRemoveListener) {
        this.onAppButtonRemoveListener = onAppButtonRemoveListener;
    }
}
