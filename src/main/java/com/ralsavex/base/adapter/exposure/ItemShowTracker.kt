/*
 * Reports an adapter position through onShow once enough of its view's area lies inside the
 * RecyclerView's visible rect. The per-position threshold comes from percentageDelegate. A
 * BooleanArray holds one reported flag per position. DataObserver resizes, shifts or clears that
 * array when the adapter changes, then schedules a one-shot layout listener so doTrace runs after
 * the views move. doTrace is also driven by scroll callbacks on the list and every enclosing
 * RecyclerView, by window attach, by reset and by callers. Nothing is tracked until
 * attachToRecyclerView succeeds, and detachFromRecyclerView undoes its registrations.
 */
package com.ralsavex.base.adapter.exposure

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.log.TraceLog
import app.lifecycle.res.IdRes
import com.ralsavex.module.buglyutil.impl.UtilExport

/**
 * Feed流的曝光采集
 *
 * <p>　
 * 性能方面：1.只采集在[RecyclerView.LayoutManager]中获取到的第一个和最后一个可见view之间的item，不会全部遍历；
 * 2.使用滑动事件尽可能减少计算
 * </p>
 * <p>　
 * 数据变化：对变化做了较全的处理，数据变化后在下一次布局时重新trace，也可由用户主动调用[doTrace]
 * </p>
 *
 * <p>　
 * 默认在惯性滑动（SCROLL_STATE_SETTLING）时不计算，滑动停止时再计算，见[ignoreFlipping]
 * </p>
 *
 * <p>　
 * 状态保存：因为RecyclerView中viewCache功能，[needReshow]功能需要维护一个已上报的所有item位置的辅助数组，缓存应该影响不大
 * [isFlipping]，[flag]等滑动影响的最多的状态没有使用volatile，概率性丢掉一半又不影响最终结果，可接受
 * </p>
 *
 * @param percentageDelegate 此item可见面积所占整个view的百分比阈值，返回null时不上报
 * @param onShow item上报时会执行，参数是当前的position
 * @param ignoreFlipping 为true时就是默认模式，快速滑动时直接忽略
 * @param needReshow 默认会过滤，只报告一次，用户可以控制重复上报
 *
 */
class ItemShowTracker @JvmOverloads constructor(
    val onShow: (position: Int) -> Unit,
    val percentageDelegate: (position: Int) -> Int? = { 0 },
    val ignoreFlipping: Boolean = true,
    val needReshow: Boolean = false
) : RecyclerView.OnScrollListener() {
    // True while the last scroll state seen from this list or an enclosing one was SETTLING.
    private var isFlipping: Boolean = false

    // The only list tracked; it is null before attach and after detach, and doTrace does nothing
    // then.
    private var recyclerView: RecyclerView? = null

    // Indexed by adapter position and true once that position has been reported; it stays empty
    // until attach sizes it to the adapter's item count.
    private var flag: BooleanArray = booleanArrayOf()

    // 填充flag，flag是本次加入的item是否上传的标识
    // [1,2,3] -> [true,false,true]
    // -> remove 2
    // -> [true,true]
    // 由于需要判断重置[needReshow]，所以数组是有序、定长的
    private val dataChangeObserver = DataObserver()

    private val itemAttachStateChangeListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {}

        // With needReshow, a child leaving the window gets its flag cleared, so it reports again
        // when scrolled back. A NO_POSITION (-1) result fails the indices check and is skipped.
        override fun onChildViewDetachedFromWindow(view: View) {
            if (needReshow) {
                recyclerView?.getChildLayoutPosition(view)?.run {
                    if (flag.indices.contains(this))
                        flag[this] = false
                }
            }
        }
    }

    private val recyclerViewAttachStateChangeListener = object : View.OnAttachStateChangeListener {
        // Scroll listeners are re-added on every attach because every detach removes them; the
        // immediate doTrace reports what is already on screen.
        override fun onViewAttachedToWindow(v: View) {
            addScrollListenerIncludeAncestors()
            doTrace()
        }

        override fun onViewDetachedFromWindow(v: View) {
            if (needReshow) {
                // Clears flags for every child still laid out, so with needReshow those items
                // report again after the list returns.
                recyclerView?.children?.forEach { view ->
                    recyclerView?.getChildLayoutPosition(view)?.run {
                        if (flag.indices.contains(this))
                            flag[this] = false
                    }
                }
            }
            removeScrollListenerIncludeAncestors()
        }
    }

    // 给自身及所有外层RecyclerView添加滑动监听，并把外层RecyclerView记录在tag中以便移除
    private fun addScrollListenerIncludeAncestors() {
        var rcv: RecyclerView? = recyclerView
        while (rcv != null) {
            rcv.addOnScrollListener(this)
            val newRcv = rcv.findParentRecyclerView()
            // Storing the parent found now lets removal walk this same chain later, even if the
            // hierarchy has changed.
            rcv.setTag(IdRes.recyclerview, newRcv)
            rcv = newRcv
        }
    }

    // Returns whether the clamped overlap area is at least percentage percent of the view's full
    // area; a view wholly outside the rect gives a negative span and is not shown.
    private fun boundsCheck(visibleRect: Rect, view: View, percentage: Int): Boolean {
        // Clamp to the visible rect, whose origin is non-zero when the list is partly hidden, for
        // example scrolled off inside a scrolling parent. A view spanning 0..200 with 50..200
        // visible shows 75% of its height.
        val top = view.top.coerceAtLeast(visibleRect.top)
        val bottom = view.bottom.coerceAtMost(visibleRect.bottom)
        val left = view.left.coerceAtLeast(visibleRect.left)
        val right = view.right.coerceAtMost(visibleRect.right)
        var show = false
        // A span of exactly zero passes, so with percentage 0 a view that only touches the edge
        // still counts.
        if (bottom - top >= 0 && right - left >= 0) {
            show = (bottom - top) * (right - left) * 100f / (view.width * view.height) >= percentage
        }
        return show
    }

    private fun View.findParentRecyclerView(): RecyclerView? {
        var parent = this.parent
        while (parent is ViewGroup) {
            if (parent is RecyclerView) {
                return parent
            } else {
                parent = parent.parent
            }
        }
        return null
    }

    // Returns the inclusive visible position range. Other layout managers give (NO_POSITION,
    // NO_POSITION), so doTrace's loop runs only for -1 and reports nothing.
    private fun getRange(layoutManager: RecyclerView.LayoutManager): Pair<Int, Int> {
        var start = RecyclerView.NO_POSITION
        var end = RecyclerView.NO_POSITION
        if (layoutManager is LinearLayoutManager) {
            start = layoutManager.findFirstVisibleItemPosition()
            end = layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is StaggeredGridLayoutManager) {
            // Spans end at different rows, so the range takes the smallest first and the largest
            // last over all spans; for example, firsts [4, 3] and lasts [9, 10] give 3..10.
            IntArray(layoutManager.spanCount).apply {
                layoutManager.findFirstVisibleItemPositions(this)
                start = this[0]
                for (i in 1 until layoutManager.spanCount) {
                    if (start > this[i]) {
                        start = this[i]
                    }
                }
            }
            IntArray(layoutManager.spanCount).apply {
                layoutManager.findLastVisibleItemPositions(this)
                end = this[0]
                for (i in 1 until layoutManager.spanCount) {
                    if (end < this[i]) {
                        end = this[i]
                    }
                }
            }
        }
        return Pair(start, end)
    }

    private fun removeScrollListenerIncludeAncestors() {
        var rcv: RecyclerView? = recyclerView
        while (rcv != null) {
            rcv.removeOnScrollListener(this)
            var tmpRcv: RecyclerView? = null
            // Only a RecyclerView tag continues the walk; the tag is then cleared, so a later add
            // stores the chain afresh.
            rcv.getTag(IdRes.recyclerview).let {
                if (it is RecyclerView) {
                    tmpRcv = it
                }
            }
            rcv.setTag(IdRes.recyclerview, null)
            rcv = tmpRcv
        }
    }

    /**
     * 调用此方法关联recyclerview
     *
     * @param recyclerView 需要关联的recyclerview
     *
     */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        // Attaching the same list twice does nothing, and a different list is ignored until
        // detachFromRecyclerView clears the current one.
        if (this.recyclerView == recyclerView) return

        if (this.recyclerView != null) return

        // With a null adapter nothing is registered and the tracker stays unattached, so the
        // adapter must be set first.
        recyclerView.adapter?.run {
            this@ItemShowTracker.recyclerView = recyclerView
            flag = BooleanArray(this.itemCount)

            registerAdapterDataObserver(dataChangeObserver)

            recyclerView.addOnChildAttachStateChangeListener(itemAttachStateChangeListener)
            recyclerView.addOnAttachStateChangeListener(recyclerViewAttachStateChangeListener)

            // onViewAttachedToWindow will not fire for a list already on screen, so scroll
            // listeners are added here; no doTrace runs at this point.
            if (recyclerView.isAttachedToWindow) {
                addScrollListenerIncludeAncestors()
            }
        }
    }

    /**
     * 调用此方法解除关联recyclerview
     *
     */
    fun detachFromRecyclerView() {
        val recyclerView = recyclerView ?: return

        recyclerView.removeOnChildAttachStateChangeListener(itemAttachStateChangeListener)
        recyclerView.removeOnAttachStateChangeListener(recyclerViewAttachStateChangeListener)

        // A list off the window has already dropped its scroll listeners in its detach callback.
        if (recyclerView.isAttachedToWindow) {
            removeScrollListenerIncludeAncestors()
        }

        recyclerView.adapter?.unregisterAdapterDataObserver(dataChangeObserver)

        this.recyclerView = null
    }

    /**
     * 计算当前可见的item并上报，允许用户在合适的时机主动触发
     *
     */
    fun doTrace() {
        recyclerView?.run {
            layoutManager?.run {
                // getLocalVisibleRect fills this in the RecyclerView's own coordinates, which are
                // the same space as the children's edges that boundsCheck compares.
                val visibleRect = Rect()
                // False when the RecyclerView is fully off screen; nothing reports then.
                if (getLocalVisibleRect(visibleRect)) {
                    val range = getRange(this)
                    val first = range.first
                    val last = range.second
                    for (idx in first..last) {
                        // The delegate is asked about every position in the range, including ones
                        // already reported; a null result skips that position for this pass.
                        val percentage = percentageDelegate.invoke(idx)
                        findViewByPosition(idx).let {
                            // Positions outside flag, positions already reported and positions
                            // without a laid-out view are all skipped.
                            if (idx in flag.indices && !flag[idx] && percentage != null && it != null) {
                                val show = boundsCheck(visibleRect, it, percentage)
                                if (show) {
                                    flag[idx] = true
                                    onShow(idx)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 重置上报状态并重新计算
     *
     */
    fun reset() {
        TraceLog.traceMessage("reset")
        // Clearing every flag lets all visible items report again on the doTrace below.
        flag.fill(false)
        doTrace()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Any state other than SETTLING clears isFlipping, so onScrolled still reports while the
        // user drags.
        isFlipping = newState == RecyclerView.SCROLL_STATE_SETTLING

        // Reaching IDLE runs a trace, which catches the items skipped while settling.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            doTrace()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Events from enclosing lists arrive here too, so scrolling an outer list also rechecks
        // this list's items.
        if (ignoreFlipping && isFlipping) {
            return
        }

        doTrace()
    }

    inner class DataObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            // A full data change resets every flag to the current item count and reuses the range
            // path to schedule a trace.
            flag = BooleanArray(recyclerView?.adapter?.itemCount ?: 0)
            onItemRangeChanged(0, flag.size)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            if (positionStart >= 0) {
                // Example: with flag size 5, a change at 2 with count 3 gives end 5 and clears
                // positions 2..4; a range past the end is ignored and schedules no trace.
                val end = itemCount + positionStart
                if (end <= flag.size) {
                    try {
                        flag.fill(false, positionStart, end)
                    } catch (e: Exception) {
                        flag = BooleanArray(recyclerView?.adapter?.itemCount ?: 0)
                        UtilExport.ANDROID.postCatchException("ItemShowTracker_onItemRangeChanged_Exception", e)
                    }
                    // Each change adds a fresh one-shot listener, which runs doTrace after the
                    // next layout, once views sit at their new positions.
                    recyclerView?.addOnLayoutChangeListener(AddedLayoutTrigger(this@ItemShowTracker))
                }
            }
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Inserting at the end (positionStart == size) is allowed. Example: [T,F,T] with 2
            // inserted at 1 becomes [T,F,F,F,T].
            if (positionStart >= 0 && positionStart <= flag.size) {
                // 在插入位置留出itemCount个未上报的位置
                val newFlag = BooleanArray(flag.size + itemCount)
                System.arraycopy(flag, 0, newFlag, 0, positionStart)
                System.arraycopy(flag, positionStart, newFlag, itemCount + positionStart, flag.size - positionStart)
                flag = newFlag
                recyclerView?.addOnLayoutChangeListener(InsertedLayoutTrigger(this@ItemShowTracker))
            }
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            // Returning early on equal positions also keeps the progression step, the sign of
            // toPosition - fromPosition, from being zero.
            if (fromPosition == toPosition) return
            if (fromPosition >= 0 && toPosition >= 0 && fromPosition < flag.size && toPosition < flag.size) {
                // 逐个相邻交换，把fromPosition的状态移动到toPosition
                var previous = fromPosition
                // Each step swaps neighbours and carries the moved flag along; for example,
                // [a,b,c,d] moving 1 to 3 gives [a,c,b,d] and then [a,c,d,b].
                for (position in IntProgression.fromClosedRange(fromPosition, toPosition, toPosition.compareTo(fromPosition))) {
                    val tmp = flag[previous]
                    flag[previous] = flag[position]
                    flag[position] = tmp
                    previous = position
                }
                recyclerView?.addOnLayoutChangeListener(MovedLayoutTrigger(this@ItemShowTracker))
            }
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            if (positionStart >= 0) {
                // Example: [T,F,T,T] with 2 removed at 1 gives end 3, and the head [T] plus the
                // tail [T] make [T,T]; a range past the end is ignored.
                val end = positionStart + itemCount
                if (end <= flag.size) {
                    val newFlag = BooleanArray(flag.size - itemCount)
                    System.arraycopy(flag, 0, newFlag, 0, positionStart)
                    System.arraycopy(flag, end, newFlag, positionStart, flag.size - positionStart - itemCount)
                    flag = newFlag
                    recyclerView?.addOnLayoutChangeListener(RemovedLayoutTrigger(this@ItemShowTracker))
                }
            }
        }
    }
}
