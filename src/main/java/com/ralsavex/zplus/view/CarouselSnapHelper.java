/*
 * Snaps a horizontal RecyclerView so the child whose decorated start is nearest the left edge
 * comes to rest itemPadding in from that edge. While scrolling, it shrinks each child by its left
 * offset and reports the snapped adapter position to a listener. findSnapView stores that position
 * in selectedPosition, and the scroll listener reports it when scrolling goes idle.
 * attachToRecyclerView adds that listener and an item decoration that pads the first item on the
 * left and gives the last item a wide right margin, so the last item can also reach the snap
 * point.
 */
package com.ralsavex.zplus.view;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.home.util.DisplayUtils;

/**
 * 页面滑动特效实现
 */
public class CarouselSnapHelper extends PagerSnapHelper {
    /**
     * Set only by attachToRecyclerView with a non-null view; findSnapView and getDistanceToSnap
     * dereference it, so snapping needs a prior attach.
     */
    private RecyclerView recyclerView;
    private OrientationHelper horizontalHelper;
    private OnPositionSelectedListener selectionListener;
    //辅助判断是否改变选中的item
    private int selectedPosition;
    /**
     * Last position given to the listener, -1 before any report; both reporting paths compare
     * against it so the same position is not reported twice in a row.
     */
    private int lastNotifiedPosition = -1;
    /**
     * True while the list is dragging or settling; lets the idle handler tell a real scroll from a
     * repeated idle event.
     */
    private boolean isScrolling = false;
    /**
     * Serves both as the offset range over which children shrink and as part of the default right
     * margin of the last item.
     */
    private float scaleDistance = DisplayUtils.dpToPx(210); //缩放边距
    //item之间的边距
    private int itemPadding = DisplayUtils.dpToPx(12);
    //最后一个item右侧的边距
    private int lastItemRightOffset = 0;

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE && selectionListener != null) {
                // isScrolling still holds the state before this event here, so a report happens
                // only when the list was moving just before going idle.
                if (selectedPosition != RecyclerView.NO_POSITION && isScrolling && lastNotifiedPosition != selectedPosition) {
                    selectionListener.onPositionSelected(selectedPosition);
                    lastNotifiedPosition = selectedPosition;
                }
            }
            // Updated after the idle check on purpose; moving it above would make isScrolling
            // false on every idle event and suppress all reports.
            isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // 轮播图的缩放功能
            int childCount = recyclerView.getChildCount();
            // Each child must be a ViewGroup or the cast throws; scale is measured from the
            // child's left edge, e.g. with scaleDistance 210 and itemPadding 12, left 0 gives temp
            // 0 and scale 1, left 105 gives temp 6 and scale about 0.943, and left over 210 gives
            // about 0.886.
            for (int i = 0; i < childCount; i++) { // 遍历所有的子view 进行缩放大小
                ViewGroup child = (ViewGroup) recyclerView.getChildAt(i);
                // Using the absolute value shrinks children hanging past the left edge the same
                // way as those to the right of it.
                int left = Math.abs(child.getLeft()); // 这里用的是绝对值
                float scale;
                if (left > scaleDistance) {
                    scale = 1 - ((float) itemPadding * 2) / scaleDistance;
                } else {
                    int temp = (int) (((float) itemPadding) * (1 - Math.abs(scaleDistance - left) / scaleDistance));
                    scale = 1 - ((float) temp * 2) / scaleDistance;
                }
                child.setScaleX(scale);
                child.setScaleY(scale);
            }

            // 最后列不居中的场景
            LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
            // When the end of the list is fully visible the last item may never reach the snap
            // point, so it is selected and reported at once, even mid-scroll.
            boolean needHelpLastItem = isAtEndOfList(layoutManager);
            if (needHelpLastItem && recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
                selectedPosition = recyclerView.getAdapter().getItemCount() - 1;
                if (lastNotifiedPosition != selectedPosition && selectionListener != null) {
                    selectionListener.onPositionSelected(selectedPosition);
                    lastNotifiedPosition = selectedPosition;
                }
            }
        }
    };

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null) {
            // Clears any existing fling listener, since the base attach throws if one is already
            // set.
            recyclerView.setOnFlingListener(null);
            recyclerView.addOnScrollListener(scrollListener);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                    super.getItemOffsets(outRect, itemPosition, parent);
                    // Position 0 takes the first branch, so in a one-item list that item gets a
                    // left inset and no right margin.
                    if (itemPosition == 0) {
                        outRect.left = itemPadding;
                    } else if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0 && itemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                        if (lastItemRightOffset > 0) { //外部设置了右边的间距
                            outRect.right = lastItemRightOffset;
                        } else {
                            // Default margin lets the last item scroll to the snap point, e.g. a
                            // 1080px screen, scaleDistance 577 and itemPadding 33 give 470px.
                            outRect.right = (int) (DisplayUtils.getScreenWidthPixels() - scaleDistance - itemPadding);
                        }
                    }
                }
            });
            this.recyclerView = recyclerView;
        }
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView){
        int[] out = new int[2];
        if (layoutManager instanceof LinearLayoutManager){
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager)layoutManager;
            if (linearLayoutManager.canScrollHorizontally()){
                 // Subtracting itemPadding makes the target's decorated start land itemPadding
                 // from the left edge rather than at zero.
                 out[0] = getDistanceToSnap(targetView,linearLayoutManager,getHorizontalHelper(linearLayoutManager)) - itemPadding;
            }
            else {
                out[0] = 0;
            }
            out[1] = 0;//不处理纵向方向
        }

        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View snapView = null;
        // Any other layout manager gets no snap view, and calculateDistanceToFinalSnap then
        // returns {0, 0}.
        if (!(layoutManager instanceof LinearLayoutManager)){
            return null; //只接受线性layoutmanager
        }
        else {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            snapView = findClosestToStart(linearLayoutManager,getHorizontalHelper(linearLayoutManager));
        }

        if (snapView != null){
            // Records the candidate so the idle handler in scrollListener can report it once
            // scrolling settles.
            selectedPosition = recyclerView.getChildAdapterPosition(snapView);
        }
        else {
            selectedPosition = RecyclerView.NO_POSITION;
        }

        return snapView;
    }

    private int getDistanceToSnap(View targetView,LinearLayoutManager linearLayoutManager, OrientationHelper helper){
        int output = 0;
        // With clipToPadding off, item 0 counts as snapped at the padded start: a start at least
        // half the start padding is measured from that padding, e.g. padding 40 and start 40 gives
        // 0, while start 10 stays 10.
        if (recyclerView.getChildLayoutPosition(targetView) == 0 && !recyclerView.getClipToPadding()){
            output = helper.getDecoratedStart(targetView);
            if (output >= helper.getStartAfterPadding() / 2){
                output = output - helper.getStartAfterPadding();
            }
        }
        else {
            output = helper.getDecoratedStart(targetView);
        }
        return output;
    }

    private View findClosestToStart(LinearLayoutManager layoutManager,OrientationHelper helper){
        View closetView = null;
        int distance = Integer.MAX_VALUE;
        if (layoutManager.getChildCount() == 0)
            return closetView;

        for (int i = 0;i < layoutManager.getChildCount();i++){
            View view = layoutManager.getChildAt(i);
            // Uses the absolute distance so a child partly scrolled past the edge can win; on a
            // tie the earlier child is kept.
            int temp = Math.abs(helper.getDecoratedStart(view));
            if (temp < distance){
                distance = temp;
                closetView = view;
            }
        }

        return closetView;
    }

    private boolean isAtEndOfList(LinearLayoutManager layoutManager){
        boolean reslut;
        // In reverse layout the list's end is at adapter position 0, so that item is checked
        // instead.
        if (!layoutManager.getReverseLayout()) {
            reslut = layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
        } else {
            reslut = layoutManager.findFirstCompletelyVisibleItemPosition() == 0;
        }
        return reslut;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager){
        // Created once from the first layout manager passed and reused afterwards, even if another
        // manager is passed later.
        if (horizontalHelper == null){
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    public void setScaleDistance(int scaleDistance) {
        this.scaleDistance = scaleDistance;
    }

    public void setItemPadding(int itemPadding) {
        this.itemPadding = itemPadding;
    }

    public void setSelectionListener(OnPositionSelectedListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Does not touch lastNotifiedPosition, so setting a position that was just reported will not
     * be reported again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setLastItemRightOffset(int lastItemRightOffset) {
        this.lastItemRightOffset = lastItemRightOffset;
    }

    public interface OnPositionSelectedListener {
        void onPositionSelected(int position);
    }
}
