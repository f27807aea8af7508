/*
 * Turns ItemTouchHelper drag events on a RecyclerView into calls on an
 * AppButtonTouchHelperAdapter, with long-press dragging in all four directions and swiping turned
 * off. A move passes the dragged holder with its old and new adapter positions, and a drag start
 * passes the selected holder. The end of the interaction passes the released holder, posted to run
 * later when RecyclerView is in a layout pass.
 */
package com.fenrilix.yinjiangjihuai.app.ui.component.appbutton.touchhelper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrilix.yinjiangjihuai.app.ui.component.appbutton.AppButtonTouchHelperAdapter;

public class AppButtonTouchCallback extends ItemTouchHelper.Callback {

    private AppButtonTouchHelperAdapter touchHelperAdapter;

    public AppButtonTouchCallback(AppButtonTouchHelperAdapter touchHelperAdapter) {
        this.touchHelperAdapter = touchHelperAdapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Dragging both vertically and horizontally lets a button move across rows and columns;
        // zero swipe flags keep swiping off.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        int slipFlags = 0;
        return makeMovementFlags(dragFlags, slipFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        touchHelperAdapter.onButtonMove(source, source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move happened, so it goes on to call onMoved.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The idle state arrives when a drag ends, and clearView reports that, so only selections
        // are passed on here.
        if(actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            touchHelperAdapter.onButtonSelect(viewHolder);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Deferred while RecyclerView is computing layout, so the adapter callback never runs in
        // the middle of a layout pass.
        if (!recyclerView.isComputingLayout()) {
            touchHelperAdapter.onButtonClear(viewHolder);
        } else {
            recyclerView.post(() -> touchHelperAdapter.onButtonClear(viewHolder));
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    }

}
