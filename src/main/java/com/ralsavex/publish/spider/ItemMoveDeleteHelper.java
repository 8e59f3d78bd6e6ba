package com.ralsavex.publish.spider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Canvas;

/**
 * Long-press drag of a list's items in every direction, for reordering and for dropping an item
 * on a delete area. What may move, what a move does and what happens at drag start, on each
 * drawn frame and at drag end is left to the ItemMoveAdapter. Swiping is off.
 */
public class ItemMoveDeleteHelper extends ItemTouchHelper {

    public ItemMoveDeleteHelper(@NonNull ItemMoveAdapter adapter) {
        super(new DragCallback(adapter));
    }

    /**
     * The drag steps, called by the helper. By default every item may move and the steps other
     * than onMove2 do nothing.
     */
    public abstract static class ItemMoveAdapter {

        /** Whether the item of this holder may be dragged. */
        public boolean canMove(@NonNull RecyclerView.ViewHolder holder) {
            return true;
        }

        /** A drag of this holder's item has started. */
        public void onDragStart(@NonNull RecyclerView.ViewHolder holder) {
        }

        /** A frame of the dragged item is being drawn at the given offset. */
        public void onChildDraw2(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder,
                                 float dX, float dY, int actionState, boolean isCurrentlyActive) {
        }

        /** The drag of this holder's item has ended (dropped or cancelled). */
        public void onDragEnd(@NonNull RecyclerView.ViewHolder holder) {
        }

        /** The dragged item is over another one; returns whether they were swapped. */
        public abstract boolean onMove2(@NonNull RecyclerView.ViewHolder fromHolder,
                                        @NonNull RecyclerView.ViewHolder toHolder);
    }

    static class DragCallback extends ItemTouchHelper.Callback {
        private final ItemMoveAdapter adapter;

        DragCallback(ItemMoveAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            if (!adapter.canMove(viewHolder)) {
                return 0;
            }
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            // An item that may not move (e.g. a video) is not swapped with either.
            if (!adapter.canMove(target)) {
                return false;
            }
            return adapter.onMove2(viewHolder, target);
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                adapter.onDragStart(viewHolder);
            }
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                adapter.onChildDraw2(recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            adapter.onDragEnd(viewHolder);
        }
    }
}
