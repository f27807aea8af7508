/*
 * Binds a list of function buttons, each an image, a name and a mark icon, to RecyclerView rows.
 * Row taps go to an OnFunctionButtonClickListener with the tapped view and the row's adapter
 * position. The list passed to the constructor is kept by reference, so its size and order decide
 * what is shown.
 */
package com.fenrilix.yinjiangjihuai.app.ui.component.functionbutton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrilix.yinjiangjihuai.R;

import java.util.List;

public class FunctionButtonAdapter extends RecyclerView.Adapter<FunctionButtonAdapter.ViewHolder> {

    private List<FunctionButton> mFunctionButtons;
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View buttonView;
        private ImageView buttonImageIV;
        private TextView buttonNameTV;
        private ImageView buttonMarkIV;
        public ViewHolder(View buttonView) {
            super(buttonView);
            this.buttonView = buttonView;
            buttonImageIV = buttonView.findViewById(R.id.iv_btn_image);
            buttonNameTV = buttonView.findViewById(R.id.tv_btn_name);
            buttonMarkIV = buttonView.findViewById(R.id.iv_btn_mark);
        }
    }

    private OnFunctionButtonClickListener onFunctionButtonClickListener;

    public FunctionButtonAdapter(List<FunctionButton> functionButtons) {
        this.mFunctionButtons = functionButtons;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_function_button, viewGroup,false);
        ViewHolder holder = new ViewHolder(view);
        // Attached once per holder; getAdapterPosition is read at tap time, so a recycled or
        // shifted holder reports where it is now, not where it was created.
        holder.buttonView.setOnClickListener(
                v -> onFunctionButtonClickListener.onButtonClick(v, holder.getAdapterPosition())
        );
        return holder;
    }

    /**
     * 将数据绑定在视图上
     */
    @Override
    public void onBindViewHolder(FunctionButtonAdapter.ViewHolder holder, int position) {
        FunctionButton button = mFunctionButtons.get(position);
        // A null entry skips binding, so a recycled holder keeps whatever the previous binding put
        // in its views.
        if(button != null) {
            // The tag lets code holding only the row view get back its FunctionButton.
            holder.itemView.setTag(button);
            holder.buttonImageIV.setImageResource(button.getImageId());
            holder.buttonNameTV.setText(button.getName());
            /* 当标记大于0时，则显示，否则显示占位 */
            holder.buttonMarkIV.setVisibility(button.getMark() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mFunctionButtons.size();
    }

    /**
     * 设置事件监听器
     */
    public void setOnFunctionButtonClickListener(OnFunctionButtonClickListener onFunctionButtonClickListener){
        this.onFunctionButtonClickListener = onFunctionButtonClickListener;
    }

}
