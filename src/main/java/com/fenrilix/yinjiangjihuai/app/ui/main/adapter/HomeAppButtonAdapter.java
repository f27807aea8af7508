/*
 * Grid adapter for the home page's app buttons. Each row shows the drawable named by getImage and
 * the button's name, and the layout's extra button and mark are hidden. Clicks go to one optional
 * listener.
 */
package com.fenrilix.yinjiangjihuai.app.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.fenrilix.yinjiangjihuai.app.ui.component.appbutton.AppButton;
import com.fenrilix.yinjiangjihuai.app.ui.component.appbutton.OnAppButtonClickListener;
import com.fenrilix.yinjiangjihuai.databinding.ItemFunctionGridBinding;

import java.util.List;

/**
 * 首页应用按钮
 * A click puts the row's AppButton in the view's tag before calling the listener.
 */
public class HomeAppButtonAdapter extends RecyclerView.Adapter<HomeAppButtonAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports 0, so nothing is bound.
     */
    private List<AppButton> mAppButtons;
    private OnAppButtonClickListener onAppButtonClickListener;

    public HomeAppButtonAdapter(List<AppButton> appButtons) {
        this.mAppButtons = appButtons;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFunctionGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppButton appButton = mAppButtons.get(position);
        // The image is looked up by resource name at bind time, so a stored name must match a
        // drawable in the app. It is set as the background, not as the image source.
        holder.binding.iv.setBackgroundResource(ResourceUtils.getDrawableIdByName(appButton.getImage()));
        holder.binding.text.setText(appButton.getName());
        // Both views are hidden on every bind, so a recycled holder never shows them.
        holder.binding.btn.setVisibility(View.GONE);
        holder.binding.mark.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(view -> {
            view.setTag(appButton);
            if (onAppButtonClickListener != null) {
                // The tag holds the AppButton bound to this row, so the listener can read it
                // instead of indexing the list by position.
                onAppButtonClickListener.onButtonClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAppButtons == null ? 0 : mAppButtons.size();
    }

    /**
     * This only replaces the list. The caller must also call notifyDataSetChanged or a similar
     * method before the grid shows the change.
     */
    public void setItems(List<AppButton> appButtons) {
        this.mAppButtons = appButtons;
    }

    /**
     * The listener is read when a click happens, so one set after binding still receives clicks. A
     * null listener leaves clicks doing nothing beyond setting the tag.
     */
    public void setOnAppButtonClickListener(OnAppButtonClickListener onAppButtonClickListener) {
        this.onAppButtonClickListener = onAppButtonClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemFunctionGridBinding binding;

        ViewHolder(ItemFunctionGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
