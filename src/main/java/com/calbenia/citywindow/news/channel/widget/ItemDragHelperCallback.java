/*
 * Configures ItemTouchHelper for drag reordering only. Swipe is off, and so is starting a drag by
 * long press, so a drag begins only when ItemTouchHelper.startDrag is called. Moves are forwarded
 * to an adapter that implements OnItemMoveListener. Drag start and end are reported to view
 * holders that implement OnItemDragListener.
 */
package com.calbenia.citywindow.news.channel.widget;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ItemDragHelperCallback extends ItemTouchHelper.Callback {
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // StaggeredGridLayoutManager is not a GridLayoutManager subclass, so it needs its own
        // check. A LinearLayoutManager gets only UP and DOWN.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // 默认只支持上下, grid布局和瀑布流布局支持上下左右
        int dragFlag = manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager
                ? ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;

        // Swipe flags are 0, matching isItemViewSwipeEnabled returning false.
        return makeMovementFlags(dragFlag, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Refusing moves across view types stops a dragged item from swapping with an item of
        // another type.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        if (recyclerView.getAdapter() instanceof OnItemMoveListener) {
            ((OnItemMoveListener) recyclerView.getAdapter()).onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        }

        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state, including a drag begun by startDrag, counts as selection. The super
        // call keeps ItemTouchHelper's default handling.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof OnItemDragListener) {
            ((OnItemDragListener) viewHolder).onItemSelected();
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof OnItemDragListener) {
            ((OnItemDragListener) viewHolder).onItemFinish();
        }

        super.clearView(recyclerView, viewHolder);
    }
}
