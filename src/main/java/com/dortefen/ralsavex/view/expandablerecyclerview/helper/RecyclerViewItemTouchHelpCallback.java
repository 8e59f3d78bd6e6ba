/*
 * Tells ItemTouchHelper which gestures a RecyclerView item allows, and forwards gesture results to
 * an OnItemTouchCallbackListener as adapter positions. Long-press drag and swipe stay off until
 * setDragEnable or setSwipeEnable turns them on. getMovementFlags picks the allowed directions
 * from the layout manager. ItemTouchHelper calls onMove while an item is dragged over another,
 * onMoved only after onMove returned true, onSwiped when a swipe completes, and onSelectedChanged
 * when the drag or swipe state changes.
 */
package com.dortefen.ralsavex.view.expandablerecyclerview.helper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 拖动效果
 */
public class RecyclerViewItemTouchHelpCallback extends ItemTouchHelper.Callback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 是否可以长按拖动
     */
    private boolean canDrag = false;
    /**
     * 是否可以滑动
     */
    private boolean canSwipe = false;
    /**
     * May be null; the callbacks then do nothing and onMove returns false, so no move is ever
     * committed.
     */
    private OnItemTouchCallbackListener onItemTouchCallbackListener;


    public RecyclerViewItemTouchHelpCallback(OnItemTouchCallbackListener onItemTouchCallbackListener) {
        this.onItemTouchCallbackListener = onItemTouchCallbackListener;
    }

    /**
     * 是否可以拖动
     * 
     * @param canDrag
     */
    public void setDragEnable(boolean canDrag) {
        this.canDrag = canDrag;
    }

    public void setSwipeEnable(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    /**
     * ItemTouchHelper reads this to decide whether a long press starts a drag; it stays false
     * until setDragEnable(true).
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return canDrag;
    }

    /**
     * Gates swiping in the same way; false until setSwipeEnable(true).
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return canSwipe;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // When the patch redirect supports this call, its result is returned and the body below is
        // skipped; onMove, onSwiped, onMoved and onSelectedChanged do the same.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{recyclerView,viewHolder},this,changeQuickRedirect,false,31704,new Class[]{RecyclerView.class,RecyclerView.ViewHolder.class},int.class);
        if(proxyResult.isSupported){
            return (Integer)proxyResult.result;
        }
        int swipeFlags = 0;
        int dragFlags = 0;

        // GridLayoutManager extends LinearLayoutManager, so it must be tested first; any other
        // layout manager leaves both flags 0 and the item cannot move.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            //grid，均可以上下左右拖动
            dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            // Grids never swipe, whatever canSwipe says.
            swipeFlags = 0;
        } else if (manager instanceof LinearLayoutManager) {
            final int linearOrientation = ((LinearLayoutManager) manager).getOrientation();
            // Drag runs along the scroll axis and swipe across it: a horizontal list drags
            // left/right and swipes up/down, and a vertical list does the reverse.
            if (linearOrientation == LinearLayoutManager.HORIZONTAL) {
                swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (linearOrientation == LinearLayoutManager.VERTICAL) {
                swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
        }

        // These packed directions are used together with canDrag and canSwipe when a long press or
        // swipe begins.
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{recyclerView,viewHolder,target},this,changeQuickRedirect,false,31705,new Class[]{RecyclerView.class,RecyclerView.ViewHolder.class,RecyclerView.ViewHolder.class},boolean.class);
        if(proxyResult.isSupported){
            return (Boolean)proxyResult.result;
        }
        if (onItemTouchCallbackListener != null) {
            // Positions may be RecyclerView.NO_POSITION while adapter updates are pending;
            // returning true tells ItemTouchHelper the move happened and makes it call onMoved.
            return onItemTouchCallbackListener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewHolder,direction},this,changeQuickRedirect,false,31706,new Class[]{RecyclerView.ViewHolder.class,int.class},void.class);
        if(proxyResult.isSupported){
            return;
        }
        if (onItemTouchCallbackListener != null) {
            // The swipe direction is dropped; the listener only learns which position was swiped.
            onItemTouchCallbackListener.onSwiped(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPos, RecyclerView.ViewHolder target, int toPos, int x, int y) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{recyclerView,viewHolder,fromPos,target,toPos,x,y},this,changeQuickRedirect,false,31703,
                new Class[]{RecyclerView.class,RecyclerView.ViewHolder.class,int.class,RecyclerView.ViewHolder.class,int.class,int.class,int.class},void.class);
        if(proxyResult.isSupported){
            return;
        }
        // The base call runs first so the base class can keep the dropped item in view, then the
        // listener hears fromPos and toPos.
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
        if (onItemTouchCallbackListener != null) {
            onItemTouchCallbackListener.onMoved(fromPos, toPos);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewHolder,actionState},this,changeQuickRedirect,false,31702,new Class[]{RecyclerView.ViewHolder.class,int.class},void.class);
        if(proxyResult.isSupported){
            return;
        }
        // The listener gets only actionState, such as ItemTouchHelper.ACTION_STATE_DRAG when a
        // drag starts and ACTION_STATE_IDLE when it ends.
        super.onSelectedChanged(viewHolder, actionState);
        if (onItemTouchCallbackListener != null) {
            onItemTouchCallbackListener.onSelectedChanged(actionState);
        }
    }

    /**
     * Implemented by the list's owner to apply gestures to its data; onMoved and onSelectedChanged
     * receive ItemTouchHelper's values unchanged.
     */
    public interface OnItemTouchCallbackListener {
        /**
         * 当某个Item被滑动删除的时候
         *
         * @param adapterPosition item的position
         */
        void onSwiped(int adapterPosition);

        /**
         * 当两个Item位置互换的时候被回调
         *
         * @param srcPosition    拖动item的position
         * @param targetPosition 目标位置Item的position
         * @return 开发者处理了操作应该返回true，开发这没有处理不返回true
         */
        boolean onMove(int srcPosition, int targetPosition);

        void onMoved(int fromPos, int toPos);

        void onSelectedChanged(int actionState);
    }
}
