/*
 * Coordinates vertical scrolling between this outer list and one inner list obtained from an
 * IScrollableChild, acting as that inner list's nested-scrolling parent. Drag deltas from the
 * inner list arrive in onNestedPreScroll and onNestedScroll. For positive dy, this view offers the
 * delta to its own nested parent, then scrolls itself to its end, and leaves the rest to the inner
 * list. For negative dy, the inner list rewinds first, then this list, then its parent. Flings are
 * tracked with an OverScroller that only decays velocity; when this list goes idle while the
 * tracker still runs, the remaining speed is passed to the inner list.
 */
package com.ralsavex.home.noni.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.log.ZLog
import android.widget.OverScroller
import com.ralsavex.home.scrollable.IScrollableChild
import com.ralsavex.home.scrollable.ScrollCollisionRecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * 支持嵌套滚动的子模块容器
 * 1.处理滚动冲突 2.处理惯性滚动，当前渲染列表橡皮筋与子模块惯性
 */
abstract class BaseNestedScrollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(
    context, attrs, defStyle
), NestedScrollingParent3 {

    /**
     * Records the nested-scroll axes accepted from the inner list; updated in
     * onNestedScrollAccepted and cleared in onStopNestedScroll.
     */
    val mParentHelper: NestedScrollingParentHelper = NestedScrollingParentHelper(this)

    /**
     * Never moves a view itself; it only models a decaying fling so the current velocity can be
     * read when one list stops and handed to the other.
     */
    var mScroller: OverScroller? = OverScroller(context)
    /**
     * The view whose idle transition should trigger a velocity hand-off; only startFling sets it,
     * always to this view, and the idle handler clears it.
     */
    private var mCurrentFlingView: View? = null
    /**
     * Sign applied to the scroller's current velocity, which is a magnitude, to turn it back into
     * a signed fling.
     */
    private var mScrollDirection = SCROLL_DIRECTION_UP
    /**
     * Reused output buffers for dispatching to this view's own nested parent. They are zeroed
     * before every dispatch so a value from a previous call cannot leak into the consumed
     * arithmetic.
     */
    private val mParentPreConsumed = IntArray(2)
    private val mParentScrollConsumed = IntArray(2)

    /**
     * 滚动位置记录
     */
    var mLastMotionY: Float = 0f
    /**
     * Source of the inner list. Replacing it without clearing childRv keeps the old list, because
     * childRvShown only fetches when childRv is null.
     */
    var childRvProvider: IScrollableChild? = null
    var childRv: RecyclerView? = null

    /**
     * 标记子列表的嵌套滚动状态
     */
    private var mChildNestedScrolling: Boolean = false

    init {
        // Edge glow is disabled so the hand-off between the two lists does not show an overscroll
        // effect at the seam.
        overScrollMode = View.OVER_SCROLL_NEVER
        // Listens to this list's own scroll events: the internal hand-off runs before the subclass
        // hook on state changes.
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                handleSelfScrollStateChanged(recyclerView, newState)
                onSelfScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                onSelfScrolled(recyclerView, dx, dy)
            }
        })
    }

    /**
     * When this list settles while its tracked fling is unfinished, stops the tracker and
     * continues the motion in the inner list.
     */
    private fun handleSelfScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val scroller = mScroller
        val currFlingView = mCurrentFlingView
        getLogTag()
        if (newState == SCROLL_STATE_IDLE && currFlingView == recyclerView && scroller != null) {
            if (!scroller.isFinished) {
                val velocity = scroller.currVelocity
                scroller.abortAnimation()
                mCurrentFlingView = null
                // Example: a fling started at 3000 px/s with direction 1 that stops with 1200 px/s
                // left gives 1200, so the inner list flings at 1200; a negative-direction fling
                // gives a negative value and no hand-off.
                val scrollDistance = velocity.toInt() * mScrollDirection
                if (childRvShown && scrollDistance > 0) {
                    getLogTag()
                    childRv?.fling(0, scrollDistance)
                }
            }
        }
    }

    /**
     * Starts velocity tracking for target; the scroller runs from 0 with unbounded limits, so only
     * its velocity matters. Any throwable is logged and swallowed.
     */
    private fun startFling(target: View, velocityY: Float) {
        mCurrentFlingView = target
        // Zero velocity counts as the positive direction.
        mScrollDirection = if (velocityY >= 0) SCROLL_DIRECTION_UP else SCROLL_DIRECTION_DOWN
        try {
            mScroller?.let {
                it.fling(
                    0, 0,
                    0, abs(velocityY).toInt(),
                    Int.MIN_VALUE + 1, Int.MAX_VALUE,
                    Int.MIN_VALUE + 1, Int.MAX_VALUE
                )
            }
            // Advances the scroller once and, if it is still running, schedules the invalidations
            // that keep it advancing.
            computeScroll()
        } catch (throwable: Throwable) {
            ZLog.infoError("home recycler view fling error", throwable)
        }
    }

    /**
     * Each frame steps the velocity tracker; postInvalidate keeps frames coming until the scroller
     * finishes, so currVelocity stays current.
     */
    override fun computeScroll() {
        super.computeScroll()
        mScroller?.let {
            if (it.computeScrollOffset()) {
                postInvalidate()
            }
        }
    }

    /**
     * Runs when this list is about to fling as a nested child, including from its own fling call.
     * Positive velocity starts tracking only while the inner list is shown and can still scroll
     * further.
     */
    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        // 向上嵌套滚动调用
        if (velocityY > 0 && childRvShown && !childRvReachBottom) {
            startFling(this, velocityY)
        }
        return super.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A new touch cancels any velocity tracking so a stale fling cannot be handed to the inner
        // list after the user grabs the content.
        if (MotionEvent.ACTION_DOWN == ev.action) {
            mScroller?.abortAnimation()
            mLastMotionY = ev.y
        }
        // Exceptions from normal dispatch are logged, and the event is reported as not handled
        // instead of crashing.
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            ZLog.infoError("home recycler dispatchTouchEvent error", e)
            false
        }
    }

    /**
     * True when the visible extent plus the scroll offset reaches the range. Example: range 2000,
     * extent 800, offset 1200 gives 2000 ≥ 2000. With no inner list, it is true.
     */
    val childRvReachBottom: Boolean
        get() {
            val childRv = childRv
            return if (childRv != null) {
                val childRvBottomPosition: Int = childRv.computeVerticalScrollExtent() +
                        childRv.computeVerticalScrollOffset()
                childRvBottomPosition >= childRv.computeVerticalScrollRange()
            } else {
                // 无法滚动，则视为到达底部
                true
            }
        }

    /**
     * True when the inner list cannot scroll toward its start (negative direction); with no inner
     * list, it is true.
     */
    val childRvReachTop: Boolean
        get() {
            val childRv = childRv
            return if (childRv != null) {
                !childRv.canScrollVertically(SCROLL_DIRECTION_DOWN)
            } else {
                // 无法滚动，则视为到达顶部
                true
            }
        }

    /**
     * Lazily fetches the inner list from the provider. It is false when there is no provider, no
     * view, or the view or an ancestor is not visible.
     */
    val childRvShown: Boolean
        get() {
            val childRvProvider = childRvProvider
            if (childRvProvider == null) {
                return false
            }
            if (childRv == null) {
                childRv = childRvProvider.getScrollableView()
            }
            return childRv?.isShown ?: false
        }

    /**
     * Resets the flag on each ACTION_DOWN. While onNestedScrollAccepted has marked a touch nested
     * scroll by the inner list, this list does not steal the gesture.
     */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        if (e == null) {
            return super.onInterceptTouchEvent(e)
        }
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            mChildNestedScrolling = false
        }
        // 子模块嵌套滚动中，不拦截
        if (mChildNestedScrolling) {
            return false
        }
        return super.onInterceptTouchEvent(e)
    }

    /**
     * 处理当前模块的最外层快速滑动
     */
    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        // Only positive velocities while the inner list is shown are handled. A fling toward the
        // end goes to this list until it reaches its bottom.
        if (velocityY > 0 && childRvShown) {
            // 向上快速滑动
            if (!isReachBottom) {
                // 交由当前模块处理，子模块会随之滑动
                getLogTag()
                startFling(this, velocityY)
                // This list flings instead of the inner list. Returning true tells the inner list
                // the fling is consumed, so it does not fling itself.
                fling(0, velocityY.toInt())
                return true
            }
        }
        return false
    }

    /**
     * 处理嵌套子模块滚动,父模块向上滚动优先将父控件还原
     * @param dx  Horizontal distance requested by the scrolling view.
     * @param dy  Vertical distance requested by the scrolling view.
     * @param consumed output. Both elements of consumed are ignored on input and must be set before this method returns to indicate how much of the scroll has been consumed. If the nested target is consuming scroll distance out of budget, sign should match that of the requested scroll distance.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        // Legacy entry point treated as a touch scroll.
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH)
    }

    /**
     * Splits each drag delta from the inner list between this view's parent, this view and the
     * inner list. Whatever is not written into consumed[1] is scrolled by the inner list.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Claiming the whole delta freezes the inner list while coordination is disabled.
        if (shouldIgnoreNestedScroll()) {
            consumed[1] = dy
            return
        }
        // When false, consumed is left at zero and the inner list scrolls the full delta.
        if (shouldConsumeNestedScroll()) {
            // 向下滚动
            if (dy > 0) {
                val parentConsumed = mParentPreConsumed
                parentConsumed[0] = 0
                parentConsumed[1] = 0
                // The own nested parent gets first claim on positive deltas.
                dispatchNestedPreScroll(0, dy, parentConsumed, null, type)
                var parentLeftDy = dy - parentConsumed[1]
                if (parentLeftDy > 0 && !isReachBottom) {
                    // 自身还可以滚动
                    val scrollRange = computeVerticalScrollRange()
                    val scrollExtent = computeVerticalScrollExtent()
                    val scrollOffset = computeVerticalScrollOffset()
                    // 剩下的可滚动量
                    val leftScroll = (scrollRange - scrollExtent - scrollOffset).coerceAtLeast(0)
                    // Example: dy 50, parent takes 10, 30 px left in this list: scrollBy 30, 10
                    // remains, consumed becomes 40, and the inner list scrolls 10.
                    if (leftScroll > 0) {
                        val available = min(parentLeftDy, leftScroll)
                        scrollBy(0, available)
                        parentLeftDy -= available
                    }
                }
                consumed[1] = dy - parentLeftDy
            } else if (dy < 0) {
                // 向上滚动
                // 子列表未到达顶部，则父控件先不消耗
                if (!childRvReachTop) {
                    // Consumed stays zero, so the inner list rewinds first and this list moves
                    // only once the inner list is at its top.
                    return
                }
                // 可以向上滚动，先自身滚动
                var scrolledDy = 0
                val scrollOffset = computeVerticalScrollOffset()
                var leftScrollDy = dy
                // Example: dy -50 with offset 20 scrolls this list by -20 and leaves -30 for the
                // parent. If the parent takes all of it, consumed is -50.
                if (scrollOffset > 0) {
                    val available = min(-dy, scrollOffset)
                    if (available > 0) {
                        scrollBy(0, -available)
                        scrolledDy += -available
                        leftScrollDy -= -available
                    }
                }
                // 仍有剩余滚动，父控件需要处理滚动
                if (leftScrollDy < 0) {
                    val parenConsumed = mParentPreConsumed
                    parenConsumed[0] = 0
                    parenConsumed[1] = 0
                    dispatchNestedPreScroll(0, leftScrollDy, parenConsumed, null, type)
                    scrolledDy += parenConsumed[1]
                }
                // Negative, matching the sign of the requested dy as the consumed contract
                // expects.
                consumed[1] = scrolledDy
            }
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        onNestedScroll(
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            ViewCompat.TYPE_TOUCH
        )
    }

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int,
        dyUnconsumed: Int, type: Int
    ) {
        // Supplies a throwaway consumed array, so the amount consumed by this overload is not
        // reported back.
        onNestedScroll(
            target, dxConsumed, dyConsumed, dxUnconsumed,
            dyUnconsumed, type, IntArray(2)
        )
    }

    override fun onNestedScrollAccepted(
        child: View,
        target: View,
        axes: Int,
        type: Int,
    ) {
        mParentHelper.onNestedScrollAccepted(child, target, axes, type)
        // Opens a nested scroll with this view's own parent, so deltas can be forwarded up the
        // chain.
        startNestedScroll(axes, type)
        // Only touch scrolls block interception; non-touch (fling) nested scrolls leave the flag
        // unchanged.
        if (type == ViewCompat.TYPE_TOUCH) {
            mChildNestedScrolling = true
        }
        getLogTag()
    }


    override fun onStopNestedScroll(
        target: View
    ) {
        onStopNestedScroll(target, ViewCompat.TYPE_TOUCH)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        // Mirrors onNestedScrollAccepted: clears helper state, ends the upward nested scroll, and
        // clears the touch flag for touch scrolls.
        mParentHelper.onStopNestedScroll(target)
        stopNestedScroll(type)
        if (type == ViewCompat.TYPE_TOUCH) {
            mChildNestedScrolling = false
        }
        getLogTag()
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // Handles delta the inner list could not use after scrolling itself, such as overshoot
        // past its top.
        if (shouldIgnoreNestedScroll()) {
            return
        }
        var scrolledDy = dyUnconsumed
        val parentOffset = computeVerticalScrollOffset()
        // Example: dyUnconsumed -40 with offset 15 scrolls this list by -15, adds -15 to
        // consumed[1], and forwards -25 to the parent.
        if (scrolledDy < 0 && parentOffset > 0) {
            // 优先处理当前列表回滚
            val available = min(-scrolledDy, parentOffset)
            if (available > 0) {
                scrollBy(0, -available)
                // Added rather than assigned, because consumed may already hold amounts from
                // earlier in the chain.
                consumed[1] += -available
                scrolledDy -= -available
            }
        }
        if (scrolledDy != 0) {
            // 处理剩下的的嵌套滚动部分
            val parentConsumes = mParentScrollConsumed
            parentConsumes[0] = 0
            parentConsumes[1] = 0
            // The inner list's consumed dy is passed upward unchanged, with only the leftover as
            // unconsumed.
            dispatchNestedScroll(
                0, dyConsumed, 0, scrolledDy, null, type, parentConsumes
            )
            consumed[1] += parentConsumes[1]
        }
    }

    /**
     * Always reports vertical, regardless of what the helper recorded.
     */
    override fun getNestedScrollAxes(): Int {
        return ViewCompat.SCROLL_AXIS_VERTICAL
    }

    /**
     * Handle a nested fling that this child was not able to react to.
     */
    override fun onNestedFling(
        target: View, velocityX: Float, velocityY: Float, consumed: Boolean
    ): Boolean {
        getLogTag()
        // After-fling leftovers from the inner list are never consumed here.
        return false
    }

    override fun dispatchNestedFling(
        velocityX: Float, velocityY: Float, consumed: Boolean
    ): Boolean {
        return super.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    /**
     * Same extent-plus-offset test as childRvReachBottom, applied to this list.
     */
    val isReachBottom: Boolean
        get() {
            val bottomPosition = computeVerticalScrollExtent() + computeVerticalScrollOffset()
            return bottomPosition >= computeVerticalScrollRange()
        }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Accepts any nested scroll with a vertical component, for both touch and non-touch types.
        val result = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
        return result
    }

    /**
     * 可滚动子模块调用回收时，同步到父级
     * */
    val onScrollableChildCallback =
        object : ScrollCollisionRecyclerView.OnScrollableChildCallback {
            // Switching the selected child replaces both the provider and the cached inner list
            // immediately.
            override fun onScrollableChildSelected(scrollableChild: IScrollableChild) {
                childRvProvider = scrollableChild
                childRv = childRvProvider?.getScrollableView()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onChildRvScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reverse hand-off: if the reported list is the one being tracked and stops
                // mid-fling, this list continues with the signed remaining velocity.
                if (newState == SCROLL_STATE_IDLE) {
                    val scroller = mScroller
                    val currFlingView = mCurrentFlingView
                    if (currFlingView == recyclerView && scroller != null) {
                        if (!scroller.isFinished) {
                            val velocity = scroller.currVelocity.toInt()
                            fling(0, mScrollDirection * velocity)
                            scroller.abortAnimation()
                        }
                    }
                }
                onChildRvScrollStateChanged(recyclerView, newState)
            }
        }

    /** Stops any fling, then scrolls the inner list and this list back to their tops with animation. */
    fun scrollToTop() {
        mScroller?.abortAnimation()
        childRv?.smoothScrollToPosition(0)
        smoothScrollToPosition(0)
    }

    /** Stops any fling and jumps the inner list and this list to their tops. */
    fun scrollToTopImmediately() {
        mScroller?.abortAnimation()
        childRv?.scrollToPosition(0)
        scrollToPosition(0)
    }

    /**
     * Subclass hooks called after internal handling; all default to doing nothing.
     */
    open fun onChildRvScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}

    open fun onChildRvScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

    open fun onSelfScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
    open fun onSelfScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

    /**
     * Returning true makes onNestedPreScroll swallow every delta and onNestedScroll do nothing, so
     * neither list moves through nested scrolling.
     */
    open fun shouldIgnoreNestedScroll(): Boolean {
        return false
    }

    /**
     * 是否需要处理滚动，如果返回false，则交由父控件进行消费
     * @return 是否需要处理滚动,默认返回当前可滚动子模块是否展示
     */
    open fun shouldConsumeNestedScroll(): Boolean {
        return childRvShown
    }

    /**
     * Legacy overloads forward as touch-type nested scrolls.
     */
    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        onNestedScrollAccepted(child, target, axes, ViewCompat.TYPE_TOUCH)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH)
    }

    /**
     * 日志标签
     */
    abstract fun getLogTag(): String

    /**
     * UP (1) matches positive velocity and dy. DOWN (-1) is also the negative direction passed to
     * canScrollVertically to test scrolling toward the start.
     */
    companion object {
        const val SCROLL_DIRECTION_UP = 1

        const val SCROLL_DIRECTION_DOWN = -1
    }
}
