/*
 * Calls onShow with an item's adapter position once more than visibleThreshold percent of that
 * item is visible. The constructor registers this object as a scroll listener, a child-detach
 * listener and an adapter data observer, so the adapter must be set before construction. Scroll
 * events and the idle state trigger reportVisibleItems. That method gets the visible position
 * range from the layout manager and measures each candidate view's local visible rectangle.
 * shownFlags, indexed by position, keeps items from being reported twice. The data observer
 * resizes or shifts it to follow adapter changes and posts a recheck, and when tracking is on,
 * detached views have their flag cleared.
 */
package com.ralsavex.kickhome

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.common.log.v1.api.core.TraceLogger

/**
 * recyclerview item展现追踪
 *
 * @property visibleThreshold item可见百分比阈值
 * @property shownFlags 已展示item的标志
 * @property checkOnScroll 为 true 时仅在拖动状态下于 onScrolled 中检查展现，为 false 时每次 onScrolled 都检查
 * @property tracking 为 true 时 item 移出窗口后清除其已展示标志，再次展现会重新回调
 * @property onShow item 展现时的回调，参数为位置
 */
class ItemShowTracker(recyclerView: RecyclerView, private val onShow: (position: Int) -> Unit) :
    RecyclerView.OnScrollListener() {

    private val recyclerView: RecyclerView
    private val adapter: RecyclerView.Adapter<*>
    /**
     * The comparison is strict: a 200px tall view with 100px showing scores 50.0, which does not
     * pass the default of 50.
     */
    var visibleThreshold = 50

    var checkOnScroll = true
    var tracking = false
    /**
     * Indexed by adapter position; sized at attach, resized on insert, remove and whole-set change notifications.
     */
    internal var shownFlags = booleanArrayOf()
    /**
     * True only while the scroll state is SCROLL_STATE_DRAGGING, so onScrolled can skip flings and
     * programmatic scrolls when checkOnScroll is on.
     */
    private var dragging = false

    init {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(this)
        recyclerView.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                if (tracking) {
                    // The layout position serves as the flag index; a view without a valid
                    // position (-1) or beyond the array is ignored by the range check.
                    val pos = recyclerView.getChildLayoutPosition(view)
                    val size = shownFlags.size
                    if (pos in 0 until size) {
                        shownFlags[pos] = false
                    }
                }
            }
        })

        // Construction fails without an adapter, since shownFlags is sized from it and the
        // observer is registered on it.
        if (recyclerView.adapter == null) {
            throw RuntimeException("recyclerview未设置adapter")
        } else {
            adapter = recyclerView.adapter!!
            shownFlags = BooleanArray(adapter.itemCount)
            adapter.registerAdapterDataObserver(DataObserver())
        }
    }

    /**
     * Checks only positions in the visible range whose flag is still false, marking and reporting
     * those that pass isVisible; a flagged position is not reported again until its flag is
     * cleared.
     */
    internal fun reportVisibleItems() {
        TraceLogger.log("trace")
        val layoutManager = recyclerView.layoutManager
        if (layoutManager != null) {
            fun helper(layoutManager: RecyclerView.LayoutManager): Pair<Int, Int> {
                // The -1 defaults remain for other layout manager types; the resulting -1..-1
                // range reports nothing because -1 fails the shownFlags bounds check.
                var start: Int = -1
                var end: Int = -1
                when (layoutManager) {
                    is GridLayoutManager, is LinearLayoutManager -> {
                        // GridLayoutManager extends LinearLayoutManager, so this single cast
                        // covers both branches.
                        start = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        end = layoutManager.findLastVisibleItemPosition()
                    }
                    is StaggeredGridLayoutManager -> {
                        val spanCount = layoutManager.spanCount
                        val firstVisibles = IntArray(spanCount)
                        val lastVisibles = IntArray(layoutManager.spanCount)
                        layoutManager.findFirstVisibleItemPositions(firstVisibles)
                        layoutManager.findLastVisibleItemPositions(lastVisibles)

                        // Staggered grids give a first and a last position per span, and the range
                        // runs from the smallest first to the largest last; firsts [3, 1] and
                        // lasts [8, 10] give 1..10.
                        start = firstVisibles[0]
                        end = lastVisibles[0]
                        for (i in 1 until spanCount) {
                            if (start > firstVisibles[i]) {
                                start = firstVisibles[i]
                            }
                        }
                        for (i in 1 until lastVisibles.size) {
                            if (end < lastVisibles[i]) {
                                end = lastVisibles[i]
                            }
                        }
                    }
                }
                return start to end
            }

            val visiblePair = helper(layoutManager)
            val (start, end) = visiblePair
            if (start <= end) {
                fun isVisible(view: View?): Boolean {
                    if (view == null) return false
                    val localRect = Rect()
                    // The call returns false when no part of the view is on screen; otherwise the
                    // rect holds the visible part in the view's own coordinates.
                    return if (view.getLocalVisibleRect(localRect)) {
                        val h = view.height.toDouble()
                        val w = view.width.toDouble()
                        val left = localRect.left.toDouble()
                        val top = localRect.top.toDouble()
                        val right = localRect.right.toDouble()
                        val bottom = localRect.bottom.toDouble()
                        val ratio: Double
                        // Only the first clipped edge counts. A 400 wide view clipped at left 100
                        // gives (400-100)/400 = 0.75, and a view showing 120 of 300 in height
                        // gives 0.4; when a view is clipped on both axes, the vertical clip is
                        // ignored.
                        ratio = when {
                            // 横向滑动
                            left != 0.0 -> {
                                (w - left) / w
                            }
                            right != w -> {
                                right / w
                            }
                            // 纵向滚动
                            top != 0.0 -> {
                                (h - top) / h
                            }
                            bottom != h -> {
                                bottom / h
                            }
                            // 完全可见
                            else -> {
                                1.0
                            }
                        }
                        ratio * 100 > visibleThreshold
                    } else {
                        false
                    }
                }
                for (i in start..end) {
                    // Positions outside the flag array are skipped, which guards against a visible
                    // range that does not yet match the flag array's size.
                    if (i in 0 until shownFlags.size && !shownFlags[i]) {
                        val view = layoutManager.findViewByPosition(i)
                        if (isVisible(view)) {
                            shownFlags[i] = true
                            onShow(i)
                        }
                    }
                }
            }
        }

    }


    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        dragging = newState == RecyclerView.SCROLL_STATE_DRAGGING
        // Reaching idle always triggers a check, which covers positions reached by flings that
        // onScrolled skipped.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            reportVisibleItems()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        TraceLogger.log("onScrolled")
        // With checkOnScroll true, only finger-drag scrolling checks on every frame; with it
        // false, every scroll callback checks.
        if (!checkOnScroll || dragging) {
            reportVisibleItems()
        }
    }

    private inner class DataObserver : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            // A whole-set change discards all flags, resizes the array to the new item count, then
            // reuses the range path to clear and post a recheck.
            shownFlags = BooleanArray(adapter.itemCount)
            onItemRangeChanged(0, shownFlags.size)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            // Changed items are treated as unseen, so they can be reported again once visible.
            shownFlags.fill(false, positionStart, positionStart + itemCount)
            // The check is deferred to a later main-thread message instead of running inside the
            // adapter notification.
            recyclerView.post(object : Runnable {
                override fun run() {
                    reportVisibleItems()
                }

            })
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            val oldShownFlags = shownFlags
            // Inserted slots start false, and flags from positionStart on shift right: with size
            // 5, inserting 2 at 3 moves old 3 and 4 to 5 and 6.
            val merged = BooleanArray(oldShownFlags.size + itemCount)
            System.arraycopy(oldShownFlags, 0, merged, 0, positionStart)
            System.arraycopy(
                oldShownFlags,
                positionStart,
                merged,
                positionStart + itemCount,
                oldShownFlags.size - positionStart
            )
            shownFlags = merged

            recyclerView.post(object : Runnable {
                override fun run() {
                    reportVisibleItems()
                }

            })
        }

        /**
         *  仅按单项移动处理，忽略 itemCount：将 fromPosition 的标志逐位移动到 toPosition。
         */
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            if (fromPosition == toPosition) return
            var previous = fromPosition
            // Steps one index at a time toward toPosition, swapping the carried flag along; moving
            // 1 to 4 puts old flag 1 at 4 and shifts old 2..4 down to 1..3.
            for (i in IntProgression.fromClosedRange(fromPosition, toPosition, toPosition.compareTo(fromPosition))) {
                val flag = shownFlags[previous]
                shownFlags[previous] = shownFlags[i]
                shownFlags[i] = flag
                previous = i
            }
            recyclerView.post(object : Runnable {
                override fun run() {
                    reportVisibleItems()
                }

            })
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            val oldShownFlags = shownFlags
            // Drops the removed slice and shifts later flags left: with size 6, removing 2 at 1
            // keeps old 0 at 0 and moves old 3..5 to 1..3.
            val merged = BooleanArray(oldShownFlags.size - itemCount)
            System.arraycopy(oldShownFlags, 0, merged, 0, positionStart)
            System.arraycopy(
                oldShownFlags,
                positionStart + itemCount,
                merged,
                positionStart,
                oldShownFlags.size - positionStart - itemCount
            )

            shownFlags = merged
            recyclerView.post(object : Runnable {
                override fun run() {
                    reportVisibleItems()
                }

            })
        }
    }

}
