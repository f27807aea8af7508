/*
 * Callbacks an adapter receives while rows are dragged: move an item between positions, dismiss
 * it, and mark when holding a row starts and ends.
 */
package com.fenrilix.yinjiangjihuai.app.ui.component.appbutton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface AppButtonTouchHelperAdapter {

    /**
     * 按钮移动
     */
    void onButtonMove(@NonNull RecyclerView.ViewHolder srcCHolder, int srcPos, int targetPos);

    void onButtonDismiss(@NonNull RecyclerView.ViewHolder viewHolder);

    /**
     * 按钮选中
     */
    void onButtonSelect(@NonNull RecyclerView.ViewHolder viewHolder);

    /**
     * 按钮取消选中
     */
    void onButtonClear(@NonNull RecyclerView.ViewHolder viewHolder);
}
