/*
 * Tracks which adapter positions of a RecyclerView have come into view and reports each newly seen
 * run once to a callback as a closed range. bindScrollAndView attaches a scroll listener to
 * scrollTarget, and each onScrolled recomputes the visible positions of exposeView from its linear
 * or staggered layout manager. updateExposeRangeItem then raises pendingExposePosition to the
 * highest item whose scaled extent ends within the display bound. reportPendingExpose reports from
 * one past exposedPosition up to pendingExposePosition when scrolling goes idle, on the first
 * scroll, or through dispatchExpose and refreshExpose. Every method except reset and the
 * constructor first calls PatchProxy.proxy and returns at once when it reports the call as
 * supported.
 */
package com.ralsavex.uilib.adtrace;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import lib.app.ui.device.DisplayInfo;
import lib.app.util.screen.ScreenExtraUtil;

public class ExposeReportHelper {

    /**
     * Static redirect handed to every PatchProxy.proxy call in this class, including the one for
     * the static triggerExpose.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 始终返回区域的下边界
     */
    public int displayHeight;
    /**
     * 始终返回区域的右边界
     */
    public int displayWidth;
    /**
     * Filled by getGlobalVisibleRect only as an on-screen test; no other code reads its
     * coordinates.
     */
    public Rect visibleRect;

    /**
     * 记录当前可见区域前后索引 [start , end]
     */
    public int[] visibleRange;

    /**
     * Reused buffer for getLocationOnScreen, so that [0] is the item's screen x and [1] its screen
     * y, with no allocation per item on each scroll.
     */
    public int[] itemLocation;

    /**
     * 瀑布流对应列数的索引数组
     */
    public int[] firstVisiblePositions;
    /**
     * Like firstVisiblePositions, sized by the span count at first staggered update and reused
     * after that.
     */
    public int[] lastVisiblePositions;

    /**
     * Overwritten from the layout manager on each update; it decides whether items are tested
     * against displayHeight (vertical) or displayWidth.
     */
    public int orientation = OrientationHelper.VERTICAL;

    /**
     * 待曝光的最大位置，可以为0，开始即可见的Item
     */
    public int pendingExposePosition = -1;

    /**
     * 曝光回调
     */
    public OnExposeCallback exposeCallback;
    /**
     * Highest position already passed to the callback; -1 means nothing was reported, so the next
     * report starts at 0.
     */
    public int exposedPosition = -1;
    /**
     * Fraction of an item's measured size that must end within the display bound. For example, top
     * 1800, height 200, bound 1920: ratio 0.5 gives 1900 and counts, ratio 1 gives 2000 and does
     * not.
     */
    public float visibleRatio = 1;
    /**
     * Makes the first onScrolled report at once, so items visible from the start are reported
     * without waiting for an idle state.
     */
    public boolean firstReport = true;
    public RecyclerView scrollTarget;
    /**
     * Measured view; bind makes it the same view as scrollTarget.
     */
    public RecyclerView exposeView;
    /**
     * Kept so unbind can remove the listener from scrollTarget.
     */
    public RecyclerView.OnScrollListener scrollListener;

    /**
     * Successive calls never overlap: each start is one past the previous end, so the ranges
     * together cover 0 up to the highest item seen.
     */
    public interface OnExposeCallback {
        /**
         * @param start 闭区间
         * @param end   闭区间
         */
        void onExpose(int start, int end);
    }

    /**
     * Allocates the buffers up front so the update methods can write into them without null
     * checks.
     */
    public ExposeReportHelper() {
        this.visibleRect = new Rect();
        this.visibleRange = new int[2];
        this.itemLocation = new int[2];
    }

    /**
     * Uses one view both as the scroll source and as the view whose items are measured.
     */
    public void bind(RecyclerView scrollAndExposeView, OnExposeCallback callback) {
        if (PatchProxy.proxy(new Object[]{scrollAndExposeView, callback}, this, changeQuickRedirect, false, 90136, new Class[]{RecyclerView.class, OnExposeCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        bindScrollAndView(scrollAndExposeView, scrollAndExposeView, callback);
    }

    /**
     * 监听[scrollTarget]的滑动事件，统计[exposeView]曝光数据,[callback]为曝光时的回调
     */
    public void bindScrollAndView(RecyclerView scrollTarget, RecyclerView exposeView, OnExposeCallback callback) {
        if (PatchProxy.proxy(new Object[]{scrollTarget, exposeView, callback}, this, changeQuickRedirect, false, 90137, new Class[]{RecyclerView.class, RecyclerView.class, OnExposeCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null callback returns before any state changes, so an earlier binding stays as it was.
        if (callback == null) return;
        exposeCallback = callback;
        this.scrollTarget = scrollTarget;
        this.exposeView = exposeView;

        // Bounds are computed only while zero, so values a caller sets before binding are kept;
        // the height adds ScreenExtraUtil's extra height when it reports one.
        if (displayHeight == 0) {
            int totalHeight = 0;
            if (ScreenExtraUtil.hasExtraHeight()) {
                totalHeight += DisplayInfo.getInstance().getDisplayHeight() + ScreenExtraUtil.getExtraHeight();
            } else {
                totalHeight += DisplayInfo.getInstance().getDisplayHeight();
            }
            displayHeight = totalHeight;
        }
        if (displayWidth == 0) {
            displayWidth = DisplayInfo.getInstance().getDisplayWidth();
        }
        scrollListener = new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 90151, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Reporting on idle rather than on each frame sends one callback when a fling
                // settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    triggerExpose(ExposeReportHelper.this);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 90150, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                ExposeReportHelper helper = ExposeReportHelper.this;
                // Recomputes the visible range on every scroll event unless a static redirect
                // handles the call.
                if (!PatchProxy.proxy(new Object[]{helper}, null, ExposeReportHelper.changeQuickRedirect, true, 90148, new Class[]{ExposeReportHelper.class}, Void.TYPE).isSupported) {
                    helper.updateVisibleRange();
                }
                if (firstReport) {
                    firstReport = false;
                    triggerExpose(ExposeReportHelper.this);
                }
            }
        };
        this.scrollTarget.addOnScrollListener(scrollListener);
    }

    public static void triggerExpose(ExposeReportHelper helper) {
        if (PatchProxy.proxy(new Object[]{helper}, null, changeQuickRedirect, true, 90149, new Class[]{ExposeReportHelper.class}, Void.TYPE).isSupported) {
            return;
        }
        helper.reportPendingExpose();
    }

    public final void reportPendingExpose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90138, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // pendingExposePosition only grows and exposedPosition is set to it, so this holds only
        // when new items are waiting. For example, exposed 4 and pending 9 give onExpose(5, 9);
        // exposed -1 and pending 3 give onExpose(0, 3).
        if (pendingExposePosition >= 0 && pendingExposePosition != exposedPosition) {
            // With no callback, nothing is marked reported, so a later binding can still report
            // these positions.
            if (exposeCallback != null) {
                int start = exposedPosition == -1 ? 0 : exposedPosition + 1;
                exposeCallback.onExpose(start, pendingExposePosition);
                exposedPosition = pendingExposePosition;
            }
        }
    }

    /**
     * 手动触发了事件上报
     */
    public void dispatchExpose() {
        // Reports only what was already gathered; refreshExpose also recomputes the visible range
        // first.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90139, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        reportPendingExpose();
    }

    /**
     * 解除绑定
     */
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90147, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clearing the callback makes reportPendingExpose skip any later report, even one
        // triggered directly.
        exposeCallback = null;
        if (scrollTarget != null && scrollListener != null) {
            scrollTarget.removeOnScrollListener(scrollListener);
        }
    }

    /**
     * 更新曝光的索引值并上报
     */
    public void refreshExpose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90141, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Updating before reporting counts items that became visible without a scroll, for example
        // after new data was laid out.
        updateVisibleRange();
        reportPendingExpose();
    }

    public final void updateVisibleRange() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90143, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Skips the update when the view is hidden, not shown in its hierarchy, or has no part on
        // screen; pending state is left unchanged.
        if (exposeView == null || exposeView.getVisibility() != View.VISIBLE
                || !exposeView.isShown() || !exposeView.getGlobalVisibleRect(visibleRect))
            return;

        RecyclerView.LayoutManager layoutManager = exposeView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager and takes this branch; any other layout
        // manager leaves visibleRange as the last update left it.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            updateLinearRange(linearLayoutManager);
            orientation = linearLayoutManager.getOrientation();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            updateStaggerRange(gridLayoutManager);
            orientation = gridLayoutManager.getOrientation();
        }
        // Stops when last is before first; an empty list (both -1) stops at the next check.
        if (visibleRange[1] < visibleRange[0]) {
            return;
        }
        // Stops when the whole visible range is already reported, for example range [8, 12] with
        // exposedPosition 12.
        if (visibleRange[1] <= exposedPosition) {
            return;
        }
        updateExposeRangeItem();
    }

    /**
     * 更新待曝光的最大位置
     */
    private void updateExposeRangeItem() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90144, new Class[0], Void.TYPE).isSupported) {
            return;

        }
        // Scans from the first visible item; since the maximum is kept, items at or below already
        // reported positions cannot lower the pending value.
        int index = visibleRange[0];

        while (index <= visibleRange[1]) {
            // Positions without a laid-out holder return null and are skipped.
            RecyclerView.ViewHolder holder = exposeView.findViewHolderForAdapterPosition(index);

            if (holder != null) {
                boolean visibleVertically = false;
                boolean visibleHorizontally = false;
                holder.itemView.getLocationOnScreen(itemLocation);

                if (orientation == OrientationHelper.VERTICAL) {
                    // Only the item's far edge is compared with the bound, after truncation to
                    // int; an item whose top is above the screen still passes.
                    visibleVertically = (int) (itemLocation[1] + holder.itemView.getMeasuredHeight() * visibleRatio) <= displayHeight;
                } else {
                    visibleHorizontally = (int) (itemLocation[0] + holder.itemView.getMeasuredWidth() * visibleRatio) <= displayWidth;
                }
                if (visibleVertically || visibleHorizontally) {
                    pendingExposePosition = Math.max(pendingExposePosition, index);
                }
            }
            index++;
        }
    }


    private void updateLinearRange(LinearLayoutManager linearLayoutManager) {
        if (PatchProxy.proxy(new Object[]{linearLayoutManager}, this, changeQuickRedirect, false, 90146, new Class[]{LinearLayoutManager.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both calls return RecyclerView.NO_POSITION (-1) when no item is visible.
        visibleRange[0] = linearLayoutManager.findFirstVisibleItemPosition();
        visibleRange[1] = linearLayoutManager.findLastVisibleItemPosition();
    }


    private void updateStaggerRange(StaggeredGridLayoutManager gridLayoutManager) {
        if (PatchProxy.proxy(new Object[]{gridLayoutManager}, this, changeQuickRedirect, false, 90145, new Class[]{StaggeredGridLayoutManager.class}, Void.TYPE).isSupported) {
            return;
        }
        // Arrays are allocated on first use with the layout manager's span count.
        if (firstVisiblePositions == null) {
            firstVisiblePositions = new int[gridLayoutManager.getSpanCount()];
        }
        if (lastVisiblePositions == null) {
            lastVisiblePositions = new int[gridLayoutManager.getSpanCount()];
        }
        gridLayoutManager.findFirstVisibleItemPositions(firstVisiblePositions);
        gridLayoutManager.findLastVisibleItemPositions(lastVisiblePositions);
        //选出 first 中最小值 作为第一个可见item，选出 last 中最大值 作为最后一个可见item
        visibleRange[0] = firstVisiblePositions[0];
        visibleRange[1] = lastVisiblePositions[0];
        // Example: per-span firsts [5, 3] and lasts [10, 12] give the range [3, 12].
        for (int i = 1; i < firstVisiblePositions.length; i++) {
            if (visibleRange[0] > firstVisiblePositions[i]) {
                visibleRange[0] = firstVisiblePositions[i];
            }
        }
        for (int i = 1; i < lastVisiblePositions.length; i++) {
            if (visibleRange[1] < lastVisiblePositions[i]) {
                visibleRange[1] = lastVisiblePositions[i];
            }
        }
    }

    /**
     * 重置
     */
    public void reset() {
        // The listener and callback stay attached; the next scroll reports again from position 0,
        // since firstReport is true and exposedPosition is -1.
        if (visibleRange != null) {
            visibleRange[0] = 0;
            visibleRange[1] = 0;
        }
        firstReport = true;
        pendingExposePosition = -1;
        exposedPosition = -1;
    }
}
