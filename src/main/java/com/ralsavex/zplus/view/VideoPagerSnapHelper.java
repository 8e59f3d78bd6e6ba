/*
 * Snaps a horizontal LinearLayoutManager list so the chosen item's left edge settles near
 * itemPadding instead of centering it. attachToRecyclerView installs a scroll listener and an item
 * decoration that pad the first and last items, so every item, including the last, can reach the
 * start position. findSnapView picks the child whose left edge is nearest the start and stores its
 * adapter position in snapPosition. The scroll listener then reports that position once scrolling
 * comes to rest and scales children by how far their left edge has moved. lastNotifiedPosition
 * keeps a position from being reported twice in a row, and isScrolling limits idle reports to
 * scrolls that actually happened.
 */
package com.ralsavex.zplus.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.home.util.DisplayUtil;
import com.dortefen.ralsavex.utils.DisplayUtils;

/**
 * a {@link LinearLayoutManager}'s {@link PagerSnapHelper}.
 *
 */
public class VideoPagerSnapHelper extends PagerSnapHelper {

    /**
     * Set on attach; distanceToCenter and findSnapView read it, so they depend on the helper
     * having been attached to a non-null view.
     */
    private RecyclerView recyclerView;
    //Horizontal direction of rolling assistant
    private OrientationHelper horizontalHelper;

    // 通过它可以判断当前选中的item
    private int snapPosition;

    // 上一次通知选中的位置
    private int lastNotifiedPosition = -1;

    // 标记是否是滚动状态
    private boolean isScrolling = false;

    /**
     * Reference width used both for the scaling curve and for the last item's computed right
     * inset.
     */
    private float firstItemWidth = DisplayUtils.dp2px(210.0F);
    // 所有item间隔
    private int itemPadding = DisplayUtils.dp2px(12.0F);
    // 最后一个item的margin
    private int lastItemRightMargin = 0;

    public interface OnPageSelectListener {
        void onPageSelected(int position);
    }

    //页面监听接口
    private OnPageSelectListener pageListener;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        if (recyclerView != null) {
            // The fling listener is cleared first because the base SnapHelper refuses to attach
            // when one is already set.
            recyclerView.setOnFlingListener(null);
            recyclerView.addOnScrollListener(scrollListener);
            final RecyclerView recycler = recyclerView;
            RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                    super.getItemOffsets(outRect, itemPosition, parent);
                    // The first item gets a left inset of itemPadding. The last gets a right inset
                    // so it can scroll up to the start: on a 1080 px screen with a 630 px first
                    // width and 36 px padding that is 1080 - 630 - 36 = 414, unless
                    // lastItemRightMargin is positive.
                    if (itemPosition == 0) {
                        outRect.left = itemPadding;
                    } else {
                        if (recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0) {
                            if (itemPosition == recycler.getAdapter().getItemCount() - 1) {
                                if (lastItemRightMargin > 0) {
                                    outRect.right = lastItemRightMargin;
                                } else {
                                    outRect.right = (int) (DisplayUtil.getScreenWidth() - firstItemWidth - itemPadding) ;
                                }
                            }
                        }
                    }
                }
            };
            recyclerView.addItemDecoration(decoration);
            this.recyclerView = recyclerView;
        }
        // Also reached with null, which lets the base class detach from any view it held.
        super.attachToRecyclerView(recyclerView);

    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            //只在状态改变时回调
            if (newState == RecyclerView.SCROLL_STATE_IDLE && pageListener != null) {
                // A report needs a real snap position, a scroll that was in progress before this
                // idle state, and a position different from the last one reported.
                if (snapPosition != RecyclerView.NO_POSITION && isScrolling) {
                    if (lastNotifiedPosition != snapPosition) {
                        pageListener.onPageSelected(snapPosition);
                        lastNotifiedPosition = snapPosition;
                    }
                }
            }
            // Updated after the check so the check above still sees whether the list was moving
            // before this state change.
            isScrolling = (newState != RecyclerView.SCROLL_STATE_IDLE);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int childCount = recyclerView.getChildCount();
            int scale;
            // 根据item左边缘与起点的距离调整各个item的缩放
            for (int i = 0; i < childCount; ++i) {
                // Every child is cast to ViewGroup, so item views must be ViewGroups.
                ViewGroup childView = (ViewGroup) recyclerView.getChildAt(i);
                int scrolledDistance = Math.abs(childView.getLeft());
                int padding;
                // The inset grows with the left edge's distance from 0 and caps at itemPadding:
                // with width 630 and padding 36, distance 0 gives scale 1, distance 315 gives
                // padding 18 and scale 594/630 ≈ 0.94, and 630 or more gives 558/630 ≈ 0.89.
                if (scrolledDistance > firstItemWidth) {
                    padding = itemPadding;
                } else {
                    float p1 = Math.abs(firstItemWidth - scrolledDistance) / firstItemWidth;
                    padding = (int) (itemPadding * (1 - p1));
                }
                scale = padding * 2;
                
                float widthMinusPaddingOfCurrentItem = firstItemWidth - scale;
                float ratio = widthMinusPaddingOfCurrentItem / firstItemWidth;
                childView.setScaleX(ratio);
                childView.setScaleY(ratio);
            }
            
            // 最后一个item完全可见时，直接将其设为当前选中的item
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (isAtEdge(layoutManager)
                    && recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
                //重新赋值
                snapPosition = recyclerView.getAdapter().getItemCount() - 1;
                if (lastNotifiedPosition != snapPosition && pageListener != null) {
                    pageListener.onPageSelected(snapPosition);
                    lastNotifiedPosition = snapPosition;
                }
            }
        }
    };

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        final int[] out = new int[2];
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return out;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

        // Horizontal direction
        if (linearLayoutManager.canScrollHorizontally()) {
            // The base distance is the item's decorated start, and subtracting itemPadding lands
            // it at itemPadding: a start of 300 with padding 36 scrolls by 264.
            out[0] = distanceToCenter(targetView, linearLayoutManager, getHorizontalHelper(linearLayoutManager)) - itemPadding;
        } else {
            out[0] = 0;
        }

        // Vertical direction
        // Don't need to handle vertical direction
        out[1] = 0;
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View snapView;
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }
        // Horizontal direction
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        snapView = findCenterView(linearLayoutManager, getHorizontalHelper(linearLayoutManager));
        if (snapView != null) {
            // Storing the snapped child's adapter position here is what the scroll listener
            // reports when scrolling stops.
            snapPosition = recyclerView.getChildAdapterPosition(snapView);
        } else {
            snapPosition = RecyclerView.NO_POSITION;
        }
        return snapView;

    }

    private int distanceToCenter(View targetView, LinearLayoutManager layoutManager, @NonNull OrientationHelper helper) {
        final int childCenter;
        // Despite the name, the result is the child's decorated start. The first item with
        // clipToPadding off is treated specially: with 40 px start padding, a start of 10 is
        // returned as 10 and a start of 50 as 10 (50 - 40).
        if (recyclerView.getChildLayoutPosition(targetView) == 0 && !recyclerView.getClipToPadding()) {
            final int childStart = helper.getDecoratedStart(targetView);
            final int containerStart = helper.getStartAfterPadding() / 2;
            if (childStart < containerStart) {
                childCenter = childStart;
            } else {
                childCenter = childStart - helper.getStartAfterPadding();
            }
        } else {
            childCenter = helper.getDecoratedStart(targetView);
        }
        return childCenter;
    }

    @Nullable
    private View findCenterView(LinearLayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        View closestChild = null;
        int min = Integer.MAX_VALUE;

        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            final View child = layoutManager.getChildAt(i);
            // The nearest child is the one whose decorated start is closest to 0 in absolute
            // terms, and on a tie the earlier child wins.
            int childStart = Math.abs(helper.getDecoratedStart(child));
            if (childStart < min) {
                min = childStart;
                closestChild = child;
            }
        }
        return closestChild;
    }

    private boolean isAtEdge(LinearLayoutManager layoutManager) {
        // In a reverse layout the end of the list is adapter position 0, so the first completely
        // visible item is checked instead of the last.
        if (layoutManager.getReverseLayout()) {
            return layoutManager.findFirstCompletelyVisibleItemPosition() == 0;
        } else {
            return layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
        }
    }


    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        // Created once from the first layout manager passed in and reused on every later call.
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    public void setFirstItemWidth(int firstItemWidth) {
        this.firstItemWidth = firstItemWidth;
    }

    public void setItemPadding(int itemPadding) {
        this.itemPadding = itemPadding;
    }

    public void setPageSelectListener(OnPageSelectListener listener) {
        this.pageListener = listener;
    }

    public int getSnapPosition() {
        return snapPosition;
    }

    public void setSnapPosition(int snapPosition) {
        // Changing the position here does not notify the page listener.
        this.snapPosition = snapPosition;
    }

    public void setLastItemRightMargin(int lastItemRightMargin) {
        // Only a positive value replaces the screen-width based inset computed in the decoration.
        this.lastItemRightMargin = lastItemRightMargin;
    }

}
