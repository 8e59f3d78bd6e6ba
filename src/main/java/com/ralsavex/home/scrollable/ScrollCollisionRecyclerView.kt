/*
 * Makes a vertical parent RecyclerView and one inner RecyclerView, obtained from an
 * IScrollableChild, drag and fling as one continuous surface. Drag steps are split in the
 * nested-scroll hooks. Moving toward the end, this list scrolls until its bottom, and then the
 * child takes the distance. Moving back, the child scrolls until its top before this list moves.
 * Flings are handed over the same way: startFling records which list is flinging and in which
 * direction, a separate OverScroller decays the speed, and when that list goes idle while the
 * OverScroller still runs, the other list flings with the leftover speed. Every method first
 * offers its call to PatchProxy.proxy and runs its own body only when that reports the call as
 * unsupported.
 */
package com.ralsavex.home.scrollable

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.Interpolator
import androidx.core.view.NestedScrollingParentHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import app.log.ZLog
import app.util.ScrollUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.view.home.LoopCenterViewPager
import android.widget.OverScroller
import com.ralsavex.home.mango.MangoHomeFragment
import com.ralsavex.uilib.common.ZZRecyclerView
import java.lang.reflect.Method
import kotlin.math.abs

/**
 * The context parameter is nullable, but init dereferences it with !!, so building this view with
 * a null context throws.
 */
class ScrollCollisionRecyclerView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0
) : ZZRecyclerView(context, attrs, defStyle) {

    private var DEBUG = false

    private val TAG = "ScrollCollisionRV"

    /**
     * Cached inner list. It is filled by onScrollableChildSelected, or lazily by
     * isScrollableViewShown, and may stay null when the child has nothing to give. Every internal
     * path that uses it with !! runs only after isScrollableViewShown returned true, which means
     * it is set.
     */
    private var mScrollableView: RecyclerView? = null
    /**
     * Source of mScrollableView. While this is null, isScrollableViewShown returns false, so every
     * branch gated on it is skipped.
     */
    private var mScrollableChild: IScrollableChild? = null

    /**
     * Consulted before any scroll or fling split. A true answer ends the calling method at once.
     */
    private var mScrollInterceptor: ScrollInterceptor? = null
    /**
     * Receives scroll events of both this list and the child list. It may be null, in which case
     * nothing is forwarded.
     */
    private var mScrollListener: ScrollListener? = null
    /**
     * Never moves a view. It only decays a fling speed over time so that currVelocity can be
     * handed to the other list when the first one stops. It is set in init and never cleared,
     * which the !! uses rely on.
     */
    private var mScroller: OverScroller? = null
    /**
     * Records accepted nested-scroll axes between onNestedScrollAccepted and onStopNestedScroll.
     * getNestedScrollAxes does not read it.
     */
    private val mParentHelper: NestedScrollingParentHelper
    /**
     * Touch-down position. Only ACTION_DOWN updates it, so shouldScrollHorizontal measures the
     * distance from where the finger landed, not from the previous move.
     */
    private var mLastMotionX: Float = 0.toFloat()
    private var mLastMotionY: Float = 0.toFloat()
    /**
     * System touch slop in pixels. A horizontal move must exceed it before a child is asked
     * whether it can scroll sideways.
     */
    private val mTouchSlop: Int
    /**
     * The list whose fling is being tracked. Both idle listeners compare it by identity to the
     * list that stopped, so an idle event from the other list never triggers a handoff.
     */
    private var mCurrentFlingView: View? = null
    /**
     * Sign applied to the OverScroller's currVelocity, which is an unsigned magnitude. startFling
     * sets it from the sign of the original velocity.
     */
    private var mScrollDirection = SCROLL_DIRECTION_UP

    /**
     * Reflected RecyclerView.setScrollState. It is looked up on first use and reused afterwards.
     */
    private var setScrollState: Method? = null

    /**
     * Hooks through which the code holding the child list reports to this view. Child scroll
     * events are forwarded to mScrollListener, and a child going idle can pass its remaining fling
     * to this list.
     */
    val onScrollableChildCallback: OnScrollableChildCallback = object : OnScrollableChildCallback {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (!PatchProxy.proxy(
                    arrayOf<Any>(recyclerView, newState),
                    this,
                    changeQuickRedirect,
                    false,
                    45649,
                    arrayOf<Class<*>>(RecyclerView::class.java, Integer.TYPE),
                    Void.TYPE
                ).isSupported
            ) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val scroller = mScroller
                    // Only a fling recorded for this same child, through onNestedFling or
                    // dispatchNestedPreFling, is passed on. Example: a fling toward the top at
                    // velocityY -4000 sets direction -1. The child reaches its top and idles with
                    // currVelocity 2500, so this list flings at -2500 and keeps moving toward its
                    // own top.
                    if (mCurrentFlingView === recyclerView && scroller != null && !scroller.isFinished) {
                        // 子列表停止时把剩余速度交给父列表继续惯性滑动
                        this@ScrollCollisionRecyclerView.fling(
                            0,
                            mScrollDirection * scroller.currVelocity.toInt()
                        )
                        // Stopping the tracker marks it finished, so a later idle event from
                        // either list cannot hand over the same speed a second time.
                        scroller.abortAnimation()
                    }
                }
                // Forwarded for every state change, whether or not a handoff happened.
                mScrollListener?.childRVScrollStateChanged(recyclerView, newState)
            }
        }

        override fun onScrollableChildSelected(scrollableChild: IScrollableChild) {
            if (!PatchProxy.proxy(
                    arrayOf<Any>(scrollableChild),
                    this,
                    changeQuickRedirect,
                    false,
                    45648,
                    arrayOf<Class<*>>(IScrollableChild::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                // The child list is fetched once here. If none is available yet,
                // isScrollableViewShown asks again later.
                mScrollableChild = scrollableChild
                mScrollableView = mScrollableChild!!.getScrollableView()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!PatchProxy.proxy(
                    arrayOf<Any>(recyclerView, dx, dy),
                    this,
                    changeQuickRedirect,
                    false,
                    45650,
                    arrayOf<Class<*>>(
                        RecyclerView::class.java,
                        Integer.TYPE,
                        Integer.TYPE
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                // Child scroll deltas are passed through unchanged.
                mScrollListener?.childRVScrolled(recyclerView, dx, dy)
            }
        }
    }

    /**
     * Runs before any touch, fling or draw method can use mScroller. mParentHelper and mTouchSlop
     * are vals, so they must be assigned here.
     */
    init {
        overScrollMode = View.OVER_SCROLL_NEVER
        mParentHelper = NestedScrollingParentHelper(this)
        mScroller = OverScroller(context)
        mTouchSlop = ViewConfiguration.get(context!!).scaledTouchSlop

        // Watches this list's own scrolling. It forwards events to mScrollListener and, when this
        // list stops mid-fling, passes the remaining speed to the child.
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (!PatchProxy.proxy(
                        arrayOf<Any>(recyclerView, newState),
                        this,
                        changeQuickRedirect,
                        false,
                        45646,
                        arrayOf<Class<*>>(RecyclerView::class.java, Integer.TYPE),
                        Void.TYPE
                    ).isSupported
                ) {
                    debugLog(
                        "onScrollStateChanged: Parent ${mScroller != null}<><>" +
                                (if (mScroller == null) false else !mScroller!!.isFinished)
                                + " newState:" + newState
                    )
                    // Applies only to a fling recorded on this list, through dispatchNestedFling
                    // or onNestedPreFling. Example: this list flung at +5000 reaches its bottom
                    // with 3000 left. The direction is +1, so the child flings at +3000. If the
                    // child is hidden, the leftover is dropped, but the tracker is still aborted.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        mCurrentFlingView === recyclerView && mScroller != null && !mScroller!!.isFinished
                    ) {
                        if (isScrollableViewShown()) {
                            debugLog("onScrollStateChanged: Parent fling ${mScroller!!.currVelocity}")
                            mScrollableView!!.fling(
                                0,
                                mScrollDirection * mScroller!!.currVelocity.toInt()
                            )
                        }
                        debugLog("onScrollStateChanged  abortAnimation ")
                        mScroller!!.abortAnimation()
                    }
                    mScrollListener?.parentRVScrollStateChanged(recyclerView, newState)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!PatchProxy.proxy(
                        arrayOf<Any>(recyclerView, dx, dy),
                        this,
                        changeQuickRedirect,
                        false,
                        45647,
                        arrayOf<Class<*>>(
                            RecyclerView::class.java,
                            Integer.TYPE,
                            Integer.TYPE
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    // Keeps the base OnScrollListener behaviour before notifying mScrollListener.
                    super.onScrolled(recyclerView, dx, dy)
                    mScrollListener?.parentRVScrolled(recyclerView, dx, dy)
                }
            }
        })
    }

    /**
     * Callers build their message strings before calling, even though this body outputs nothing.
     */
    private fun debugLog(msg: String) {
        if (!PatchProxy.proxy(
                arrayOf<Any>(msg),
                this,
                ScrollCollisionRecyclerView.changeQuickRedirect,
                false,
                45643,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            // 不输出任何日志
        }
    }

    override fun onChildAttachedToWindow(child: View) {
        if (!PatchProxy.proxy(
                arrayOf<Any>(child),
                this,
                ScrollCollisionRecyclerView.changeQuickRedirect,
                false,
                45621,
                arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            super.onChildAttachedToWindow(child)
            // Runs on the subtree of each item attached to this list, after the base attach
            // handling. This includes recycled items that scroll back into view.
            resetViewPager(child)
        }
    }

    /**
     * Walks ViewGroups depth-first until it meets a pager, then sets that pager's private
     * mFirstLayout field to false by reflection. A pager's own children are not walked. Any
     * reflection failure, such as the field not existing, is printed and skipped.
     */
    private fun resetViewPager(child: View) {
        if (!PatchProxy.proxy(
                arrayOf<Any>(
                    child
                ),
                this,
                ScrollCollisionRecyclerView.changeQuickRedirect,
                false,
                45622,
                arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            // LoopCenterViewPager is tested before ViewPager and looked up on its own class. This
            // matters because getDeclaredField finds only fields declared directly on the class it
            // is called on.
            if (child is LoopCenterViewPager) {
                try {
                    val declaredField =
                        LoopCenterViewPager::class.java.getDeclaredField("mFirstLayout")
                    declaredField.isAccessible = true
                    declaredField.set(child, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (child is ViewPager) {
                try {
                    val declaredField = ViewPager::class.java.getDeclaredField("mFirstLayout")
                    declaredField.isAccessible = true
                    declaredField.set(child, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (child is ViewGroup) {
                // Plain containers are searched through all their children, so pagers nested at
                // any depth inside an item are reached.
                for (i in 0 until child.childCount) {
                    resetViewPager(child.getChildAt(i))
                }
            }
        }
    }

    /**
     * 反射方式设置滚动状态
     */
    private fun setScrollStateByReflect(newState: Int) {
        // Calls RecyclerView's non-public setScrollState, so the change goes through the base
        // class and its own state listeners are notified.
        if (PatchProxy.proxy(
                arrayOf<Any>(Integer.valueOf(newState)),
                this,
                ScrollCollisionRecyclerView.changeQuickRedirect,
                false,
                45644,
                arrayOf<Class<*>>(Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The lookup happens once, but isAccessible is set on every call. Any failure is logged,
        // and the scroll state stays as it was.
        try {
            if (setScrollState == null) {
                setScrollState =
                        RecyclerView::class.java.getDeclaredMethod("setScrollState", Int::class.java)
            }
            setScrollState!!.isAccessible = true
            setScrollState!!.invoke(this, newState)
        } catch (throwable: Throwable) {
            ZLog.infoError("setScrollStateByReflect", throwable)
        }

    }

    /**
     * 横向滑动且子 View 可横向滚动时不拦截事件
     */
    private fun shouldScrollHorizontal(ev: MotionEvent): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any>(ev),
            this,
            ScrollCollisionRecyclerView.changeQuickRedirect,
            false,
            45635,
            arrayOf<Class<*>>(MotionEvent::class.java),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Checked only before this list has started a vertical drag. Once the state is DRAGGING,
        // the vertical gesture keeps the events.
        if (scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
            val distanceX = abs(ev.x - mLastMotionX)
            val distanceY = abs(ev.y - mLastMotionY)
            // Example: down at (100, 200), then a move to (140, 210) with slop 16. distanceX 40
            // exceeds both 16 and distanceY 10. The finger moved right, so direction is -1.
            if (distanceX > mTouchSlop && distanceX > distanceY) {
                val direction = if (ev.x - mLastMotionX > 0) -1 else 1
                for (i in 0 until childCount) {
                    // The first direct child that ScrollUtils.canScrollAtPoint accepts for that
                    // direction at the down point ends the search with true.
                    if (ScrollUtils.canScrollAtPoint(getChildAt(i), direction, mLastMotionX, mLastMotionY)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * 记录惯性滑动的目标与方向，并用 Scroller 跟踪剩余速度
     */
    private fun startFling(target: View?, velocityY: Float) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(target, java.lang.Float.valueOf(velocityY)),
                this,
                ScrollCollisionRecyclerView.changeQuickRedirect,
                false,
                45634,
                arrayOf<Class<*>>(View::class.java, java.lang.Float.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Recording the target and sign is what lets the idle listeners decide later which list
        // hands over and with which sign.
        mCurrentFlingView = target
        // A velocity of exactly zero counts as UP, +1.
        mScrollDirection = if (velocityY >= 0) SCROLL_DIRECTION_UP else SCROLL_DIRECTION_DOWN
        try {
            debugLog("Scroller.fling velocityY $velocityY minY: -2147483647 maxY\uff1a 2147483647")
            // Starts at zero with the unsigned speed and bounds of ±Int.MAX_VALUE, so the tracker
            // is never stopped by a bound and only slows by friction.
            mScroller!!.fling(
                0, 0, 0, abs(velocityY).toInt(),
                -Int.MAX_VALUE, Int.MAX_VALUE, -Int.MAX_VALUE, Int.MAX_VALUE
            )
            // Steps the tracker once. If it is still running, this posts an invalidate so later
            // draws keep it advancing.
            computeScroll()
        } catch (e: Throwable) {
            ZLog.infoError("home recycler view fling error", e)
        }
    }

    override fun computeScroll() {
        if (!PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                ScrollCollisionRecyclerView.changeQuickRedirect,
                false,
                45625,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            super.computeScroll()
            // Each draw advances the tracker. While computeScrollOffset reports motion, another
            // frame is requested, so currVelocity stays current until the fling has decayed or is
            // aborted.
            if (mScroller!!.computeScrollOffset()) {
                postInvalidate()
            }
        }
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any>(
                java.lang.Float.valueOf(velocityX),
                java.lang.Float.valueOf(velocityY),
                (if (consumed) 1 else 0).toByte()
            ),
            this,
            ScrollCollisionRecyclerView.changeQuickRedirect,
            false,
            45619,
            arrayOf<Class<*>>(
                java.lang.Float.TYPE,
                java.lang.Float.TYPE,
                java.lang.Boolean.TYPE
            ),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        debugLog("dispatchNestedFling: Child $velocityY")
        // Reached when this list flings its own content after the pre-fling step declined it.
        // Recording this list as the flinging one lets the init listener give the leftover speed
        // to the child once this list stops at an edge. The base call still reports the fling to
        // any outer nested parent.
        startFling(this, velocityY)
        return super.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any>(
                java.lang.Float.valueOf(velocityX),
                java.lang.Float.valueOf(velocityY)
            ),
            this,
            ScrollCollisionRecyclerView.changeQuickRedirect,
            false,
            45620,
            arrayOf<Class<*>>(
                java.lang.Float.TYPE,
                java.lang.Float.TYPE
            ),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        debugLog("dispatchNestedPreFling: Child$velocityY")
        // A fling toward the top (negative velocityY) goes to the child first while the child is
        // shown and not yet at its top. The child is recorded as the flinging list, the child
        // flings, and returning true keeps this list from flinging. When the child reaches its top
        // and idles, onScrollableChildCallback hands the rest back to this list.
        if (mScrollInterceptor?.onIntercepteFling(this, velocityX, velocityY) == true) {
            return true
        } else if (velocityY < 0 && isScrollableViewShown() && !isScrollableChildReachTop()) {
            startFling(mScrollableView, velocityY)
            mScrollableView!!.fling(0, velocityY.toInt())
            return true
        }
        return super.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(
                dx,
                dy,
                consumed,
                offsetInWindow,
                type
            ),
            this,
            ScrollCollisionRecyclerView.changeQuickRedirect,
            false,
            45618,
            arrayOf<Class<*>>(
                Integer.TYPE,
                Integer.TYPE,
                IntArray::class.java,
                IntArray::class.java,
                Integer.TYPE
            ),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // RecyclerView calls this on itself before applying each drag step. Claiming dy here lets
        // the child move in place of this list.
        if (mScrollInterceptor?.onIntercepteScroll(this, dx, dy, consumed) == true) {
            debugLog("dispatchNestedPreScroll: Child-1 $dy")
            return true
        } else if (isScrollableViewShown()) {
            // This list scrolls normally unless one of two cases holds. The first is dragging
            // toward the end (dy > 0) while this list is at its bottom,
            // MangoHomeFragment.canScrollUp is false and the child still has content below. The
            // second is dragging back (dy < 0) while the child is not at its top. Example: dy = 30
            // with this list at its bottom and the child mid-list sends all 30 px to the child.
            if ((dy <= 0 || !isReachBottom() || MangoHomeFragment.canScrollUp || isScrollableViewReachBottom())
                && (dy >= 0 || isScrollableChildReachTop())
            ) {
                debugLog("dispatchNestedPreScroll: Child-3 $dy")
                return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
            }
            debugLog("dispatchNestedPreScroll: Child-2 $dy")
            // The full step is claimed below, so the base class would not see enough movement to
            // leave IDLE. Forcing DRAGGING keeps later moves and state listeners treating the
            // gesture as a drag.
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                setScrollStateByReflect(RecyclerView.SCROLL_STATE_DRAGGING)
            }
            // consumed must be non-null on this path. Claiming the whole step means this list does
            // not move.
            consumed!![1] = dy
            try {
                // An exception from the child's scroll is swallowed, and the step still counts as
                // consumed.
                mScrollableView!!.scrollBy(0, dy)
            } catch (e: Throwable) {
                // 忽略子列表滚动异常
            }
            return true
        }
        debugLog("dispatchNestedPreScroll: Child-3 $dy")
        return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any>(
                ev
            ),
            this,
            ScrollCollisionRecyclerView.changeQuickRedirect,
            false,
            45623,
            arrayOf<Class<*>>(MotionEvent::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        debugLog("dispatchTouchEvent $ev")

        // Compares the raw action value. Only the first finger's down and the last finger's up
        // match these branches.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Touching down stops the tracker, so any fling still waiting to be handed over is
                // cancelled. The down point is also stored for shouldScrollHorizontal.
                mScroller!!.abortAnimation()
                mLastMotionX = ev.x
                mLastMotionY = ev.y
            }
            MotionEvent.ACTION_UP -> {
                // Runs before the UP event reaches the base dispatch.
                mScrollInterceptor?.onTouchUp()
            }
            else -> {
            }
        }
        // An exception from the base dispatch is logged, and the event is reported as not handled.
        try {
            return super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            ZLog.infoError("home recycler dispatchTouchEvent error", e)
        }

        return false
    }

    /**
     * 是否滑动到底部了
     */
    fun isReachBottom(): Boolean {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            ScrollCollisionRecyclerView.changeQuickRedirect,
            false,
            45637,
            arrayOfNulls<Class<*>>(0),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        val extent = this.computeVerticalScrollExtent()
        val offset = this.computeVerticalScrollOffset()
        val range = this.computeVerticalScrollRange()
        // Example: extent 1000, offset 1500 and range 2500 give 2500 >= 2500, so the result is
        // true. A list whose content is shorter than its height is always at its bottom.
        return extent + offset >= range
    }

    /**
     * 是否滑动到底部了 返回是否滑动到底部以及与底部的距离
     */
    fun isReachBottomWithData(): Pair<Boolean, Int> {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            ScrollCollisionRecyclerView.changeQuickRedirect,
            false,
            45638,
            arrayOfNulls<Class<*>>(0),
            Pair::class.java
        )
        if (result.isSupported) {
            @Suppress("UNCHECKED_CAST")
            return result.result as Pair<Boolean, Int>
        }
        val extent = this.computeVerticalScrollExtent()
        val offset = this.computeVerticalScrollOffset()
        val range = this.computeVerticalScrollRange()
        // The second value is the pixels left below, and it is zero or negative at the bottom.
        // Example: extent 1000, offset 1500 and range 3000 give (false, 500).
        return Pair(extent + offset >= range, range - (extent + offset))
    }

    /**
     * 列表滑到顶部了
     */
    fun isScrollableChildReachTop(): Boolean {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            ScrollCollisionRecyclerView.changeQuickRedirect,
            false,
            45636,
            arrayOfNulls<Class<*>>(0),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Requires mScrollableView to be set, because the !! throws otherwise.
        val layoutManager = mScrollableView!!.layoutManager
        val firstChild = mScrollableView!!.getChildAt(0)
        if (layoutManager is LinearLayoutManager) {
            // An empty list counts as at its top. Otherwise the first visible position must be 0
            // or none (-1), and the first child's top must be exactly 0.
            return firstChild == null || layoutManager.findFirstVisibleItemPosition() <= 0 && firstChild.top == 0
        } else if (layoutManager is StaggeredGridLayoutManager) {
            // Only the first span's entry is checked. The first child must be item 0 of that span,
            // and its decorated top minus its top margin must be 0. With no child laid out, the
            // result is true.
            val positions = layoutManager.findFirstVisibleItemPositions(null)
            if (firstChild != null) {
                if (positions[0] != 0) {
                    return false
                }

                val decoratedTop = layoutManager.getDecoratedTop(firstChild)
                val params = firstChild.layoutParams as? ViewGroup.MarginLayoutParams
                if (decoratedTop - (params?.topMargin ?: 0) != 0) {
                    return false
                }
            }

            return true
        }

        // Any other layout manager is reported as not at its top.
        return false
    }

    /**
     * 是否滑动到底部了
     */
    fun isScrollableViewReachBottom(): Boolean {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            ScrollCollisionRecyclerView.changeQuickRedirect,
            false,
            45639,
            arrayOfNulls<Class<*>>(0),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // With no child list, this returns true. The checks in dispatchNestedPreScroll then treat
        // the child as having nothing left below.
        return if (mScrollableView != null) {
            val extent = mScrollableView!!.computeVerticalScrollExtent()
            val offset = mScrollableView!!.computeVerticalScrollOffset()
            val range = mScrollableView!!.computeVerticalScrollRange()
            extent + offset >= range
        } else true
    }

    /**
     * 判断 列表是否在屏幕显示
     */
    fun isScrollableViewShown(): Boolean {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            ScrollCollisionRecyclerView.changeQuickRedirect,
            false,
            45640,
            arrayOfNulls<Class<*>>(0),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }

        // Without a selected child, this is false before any lookup. A cached list is reused, and
        // otherwise the child is asked again and the result is cached.
        val scrollableChild = mScrollableChild ?: return false
        var scrollableView: RecyclerView? = mScrollableView
        if (scrollableView == null) {
            scrollableView = scrollableChild.getScrollableView()
            mScrollableView = scrollableView
            if (scrollableView == null) {
                return false
            }
            return scrollableView.isShown
        }
        return scrollableView.isShown
    }

    /**
     * Implemented by onScrollableChildCallback above. Its selection call must come before any
     * scroll or fling can reach the child.
     */
    interface OnScrollableChildCallback {
        fun onScrollableChildSelected(scrollableChild: IScrollableChild)

        fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)

        fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
    }

    /**
     * Parent events come from the init listener and child events from onScrollableChildCallback,
     * each passed through as received.
     */
    interface ScrollListener {
        fun parentRVScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)

        fun parentRVScrollStateChanged(recyclerView: RecyclerView, newState: Int)

        fun childRVScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)

        fun childRVScrollStateChanged(recyclerView: RecyclerView, newState: Int)
    }

    /**
     * Each true return from an intercept hook ends the matching scroll or fling method
     * immediately. onTouchUp is called on every ACTION_UP.
     */
    interface ScrollInterceptor {
        fun onIntercepteFling(target: View, velocityX: Float, velocityY: Float): Boolean

        fun onIntercepteScroll(target: View, dx: Int, dy: Int, consumed: IntArray?): Boolean

        fun onTouchUp()
    }

    /**
     * 2 is the vertical nested-scroll axis flag. It is returned regardless of what mParentHelper
     * recorded.
     */
    override fun getNestedScrollAxes(): Int {
        return 2
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any>(
                ev
            ),
            this,
            ScrollCollisionRecyclerView.changeQuickRedirect,
            false,
            45624,
            arrayOf<Class<*>>(MotionEvent::class.java),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Action 2 is ACTION_MOVE. A sideways move that some child can scroll is left to that
        // child by not intercepting. Otherwise the base RecyclerView decides.
        return if (ev.action == 2 && this.shouldScrollHorizontal(ev)) {
            false
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any>(
                target,
                java.lang.Float.valueOf(velocityX),
                java.lang.Float.valueOf(velocityY),
                (if (consumed) 1 else 0).toByte()
            ),
            this,
            ScrollCollisionRecyclerView.changeQuickRedirect,
            false,
            45616,
            arrayOf<Class<*>>(
                View::class.java,
                java.lang.Float.TYPE,
                java.lang.Float.TYPE,
                java.lang.Boolean.TYPE
            ),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        debugLog("onNestedFling: Parent ${velocityY}")
        // Called when the child flings on its own. This list only records the child as the
        // flinging list and returns false so the child keeps the fling. This list picks up the
        // rest when the child idles.
        startFling(target, velocityY)
        return false
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any>(
                target,
                java.lang.Float.valueOf(velocityX),
                java.lang.Float.valueOf(velocityY)
            ),
            this,
            ScrollCollisionRecyclerView.changeQuickRedirect,
            false,
            45617,
            arrayOf<Class<*>>(
                View::class.java,
                java.lang.Float.TYPE,
                java.lang.Float.TYPE
            ),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        debugLog("onNestedPreFling: Parent $velocityY")
        // A fling from the child toward the end (positive velocityY), while this list is not at
        // its bottom, is taken here first and the child does not fling. When this list idles at
        // its bottom, the init listener passes the leftover speed to the child.
        if (mScrollInterceptor?.onIntercepteFling(target, velocityX, velocityY) == true) {
            return true
        } else if (velocityY > 0 && isScrollableViewShown() && !isReachBottom()) {
            startFling(this, velocityY)
            this.fling(0, velocityY.toInt())
            return true
        }
        return false
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        if (!PatchProxy.proxy(
                arrayOf<Any>(
                    target,
                    Integer.valueOf(dx),
                    Integer.valueOf(dy),
                    consumed
                ),
                this,
                ScrollCollisionRecyclerView.changeQuickRedirect,
                false,
                45615,
                arrayOf<Class<*>>(
                    View::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    IntArray::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            debugLog("onNestedPreScroll: Parent")
            // A true answer from the interceptor leaves consumed untouched, so the child scrolls
            // the full step.
            if (mScrollInterceptor?.onIntercepteScroll(target, dx, dy, consumed) == true) {
                return
            }

            if (isScrollableViewShown()) {
                // This list takes the whole step only while the child is being dragged. Toward the
                // end, that happens when this list is not yet at its bottom. Moving back, it
                // happens when the child is at its top. Example: dy = 20 with this list half-way
                // down scrolls this list by 20 and leaves 0 for the child.
                if (mScrollableView!!.scrollState == RecyclerView.SCROLL_STATE_DRAGGING &&
                    (dy > 0 && !isReachBottom() || dy < 0 && isScrollableChildReachTop())
                ) {
                    consumed[1] = dy
                    this.scrollBy(0, dy)
                }
            }
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        if (!PatchProxy.proxy(
                arrayOf<Any>(
                    target,
                    Integer.valueOf(dxConsumed),
                    Integer.valueOf(dyConsumed),
                    Integer.valueOf(dxUnconsumed),
                    Integer.valueOf(dyUnconsumed)
                ),
                this,
                ScrollCollisionRecyclerView.changeQuickRedirect,
                false,
                45614,
                arrayOf<Class<*>>(
                    View::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) {
            // Only logs. Distance the child left unconsumed is not applied to this list.
            debugLog("onNestedScroll: Parent")
        }
    }

    override fun onNestedScrollAccepted(child: View, target: View, nestedScrollAxes: Int) {
        if (!PatchProxy.proxy(
                arrayOf<Any>(
                    child,
                    target,
                    Integer.valueOf(nestedScrollAxes)
                ),
                this,
                ScrollCollisionRecyclerView.changeQuickRedirect,
                false,
                45612,
                arrayOf<Class<*>>(
                    View::class.java,
                    View::class.java,
                    Integer.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) {
            debugLog("onNestedScrollAccepted: Parent")
            // The accepted axes are recorded in the helper until onStopNestedScroll clears them.
            mParentHelper.onNestedScrollAccepted(child, target, nestedScrollAxes)
        }
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any>(
                child,
                target,
                Integer.valueOf(nestedScrollAxes)
            ),
            this,
            ScrollCollisionRecyclerView.changeQuickRedirect,
            false,
            45611,
            arrayOf<Class<*>>(
                View::class.java,
                View::class.java,
                Integer.TYPE
            ),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        debugLog("onStartNestedScroll: Parent")
        // Accepts every nested scroll from any descendant, on any axis.
        return true
    }

    override fun onStopNestedScroll(target: View) {
        if (!PatchProxy.proxy(
                arrayOf<Any>(
                    target
                ),
                this,
                ScrollCollisionRecyclerView.changeQuickRedirect,
                false,
                45613,
                arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            debugLog("onStopNestedScroll: Parent")
            // Ends the helper's record for this nested scroll.
            mParentHelper.onStopNestedScroll(target)
        }
    }

    public override fun overScrollBy(
        deltaX: Int, deltaY: Int, scrollX: Int, scrollY: Int, scrollRangeX: Int, scrollRangeY: Int,
        maxOverScrollX: Int, maxOverScrollY: Int, isTouchEvent: Boolean
    ): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any>(
                deltaX,
                deltaY,
                scrollX,
                scrollY,
                scrollRangeX,
                scrollRangeY,
                maxOverScrollX,
                maxOverScrollY,
                (if (isTouchEvent) 1 else 0).toByte()
            ),
            this,
            ScrollCollisionRecyclerView.changeQuickRedirect,
            false,
            45626,
            arrayOf<Class<*>>(
                Integer.TYPE,
                Integer.TYPE,
                Integer.TYPE,
                Integer.TYPE,
                Integer.TYPE,
                Integer.TYPE,
                Integer.TYPE,
                Integer.TYPE,
                java.lang.Boolean.TYPE
            ),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Passes every argument through unchanged.
        return super.overScrollBy(
            deltaX,
            deltaY,
            scrollX,
            scrollY,
            scrollRangeX,
            scrollRangeY,
            maxOverScrollX,
            maxOverScrollY,
            isTouchEvent
        )
    }

    override fun scrollBy(x: Int, y: Int) {
        if (!PatchProxy.proxy(
                arrayOf<Any>(
                    Integer.valueOf(x),
                    Integer.valueOf(y)
                ),
                this,
                ScrollCollisionRecyclerView.changeQuickRedirect,
                false,
                45628,
                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            debugLog("scrollBy $x $y")
            // Also the method onNestedPreScroll uses to move this list when it claims a child's
            // drag step.
            super.scrollBy(x, y)
        }
    }

    override fun scrollTo(x: Int, y: Int) {
        if (!PatchProxy.proxy(
                arrayOf<Any>(
                    Integer.valueOf(x),
                    Integer.valueOf(y)
                ),
                this,
                ScrollCollisionRecyclerView.changeQuickRedirect,
                false,
                45627,
                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            debugLog("scrollTo $x $y")
            // Delegates to the base class after logging.
            super.scrollTo(x, y)
        }
    }

    override fun scrollToPosition(position: Int) {
        if (!PatchProxy.proxy(
                arrayOf<Any>(
                    Integer.valueOf(
                        position
                    )
                ),
                this,
                ScrollCollisionRecyclerView.changeQuickRedirect,
                false,
                45633,
                arrayOf<Class<*>>(Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            debugLog("scrollToPosition $position")
            // Jumps this list only. The child list keeps its position.
            super.scrollToPosition(position)
        }
    }

    /**
     * 当需要多列表滚动到顶部的时候统一处理
     */
    fun scrollToTop() {
        if (!PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                ScrollCollisionRecyclerView.changeQuickRedirect,
                false,
                45641,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            // This list animates to position 0, while the child jumps to its first item at once.
            this.smoothScrollToPosition(0)
            if (mScrollableView != null) {
                mScrollableView!!.scrollToPosition(0)
            }
        }
    }

    fun scrollToTopJust() {
        if (!PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                ScrollCollisionRecyclerView.changeQuickRedirect,
                false,
                45642,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            // Both lists jump to position 0 with no animation.
            this.scrollToPosition(0)
            if (mScrollableView != null) {
                mScrollableView!!.scrollToPosition(0)
            }
        }
    }

    fun setScrollInterceptor(scrollInterceptor: ScrollInterceptor?) {
        // Replaces any earlier interceptor, and null removes it.
        this.mScrollInterceptor = scrollInterceptor
    }

    fun setScrollListener(mScrollListener: ScrollListener?) {
        // Replaces any earlier listener, and null stops forwarding.
        this.mScrollListener = mScrollListener
    }

    override fun smoothScrollBy(dx: Int, dy: Int) {
        if (!PatchProxy.proxy(
                arrayOf<Any>(
                    Integer.valueOf(dx),
                    Integer.valueOf(dy)
                ),
                this,
                ScrollCollisionRecyclerView.changeQuickRedirect,
                false,
                45630,
                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            debugLog("smoothScrollBy1 $dx $dy")
            // Delegates unchanged after logging.
            super.smoothScrollBy(dx, dy)
        }
    }

    override fun smoothScrollToPosition(position: Int) {
        if (!PatchProxy.proxy(
                arrayOf<Any>(
                    Integer.valueOf(
                        position
                    )
                ),

                this,

                ScrollCollisionRecyclerView.changeQuickRedirect,

                false,

                45629,

                arrayOf<Class<*>>(Integer.TYPE),

                Void.TYPE
            ).isSupported
        ) {
            debugLog("smoothScrollToPosition $position")
            // Animates this list only. scrollToTop adds the child reset.
            super.smoothScrollToPosition(position)
        }
    }

    override fun smoothScrollBy(dx: Int, dy: Int, interpolator: Interpolator?) {
        if (!PatchProxy.proxy(
                arrayOf<Any?>(
                    Integer.valueOf(dx),
                    Integer.valueOf(dy),
                    interpolator
                ),

                this,

                ScrollCollisionRecyclerView.changeQuickRedirect,

                false,

                45631,

                arrayOf<Class<*>>(
                    Integer.TYPE,
                    Integer.TYPE,
                    Interpolator::class.java
                ),

                Void.TYPE
            ).isSupported
        ) {
            debugLog("smoothScrollBy2 $dx $dy")
            // Delegates unchanged after logging.
            super.smoothScrollBy(dx, dy, interpolator)
        }
    }

    override fun smoothScrollBy(dx: Int, dy: Int, interpolator: Interpolator?, duration: Int) {
        if (!PatchProxy.proxy(
                arrayOf<Any?>(
                    Integer.valueOf(dx),
                    Integer.valueOf(dy),
                    interpolator,
                    Integer.valueOf(
                        duration
                    )
                ),

                this,

                ScrollCollisionRecyclerView.changeQuickRedirect,

                false,

                45632,

                arrayOf<Class<*>>(
                    Integer.TYPE,
                    Integer.TYPE,
                    Interpolator::class.java,
                    Integer.TYPE
                ),

                Void.TYPE
            ).isSupported
        ) {
            debugLog("smoothScrollBy3 $dx $dy")
            // Delegates unchanged after logging.
            super.smoothScrollBy(dx, dy, interpolator, duration)
        }
    }

    companion object {
        /**
         * Multipliers for the unsigned currVelocity. DOWN (-1) marks a fling with negative
         * velocityY, and UP (+1) marks zero or positive.
         */
        private const val SCROLL_DIRECTION_DOWN = -1
        private const val SCROLL_DIRECTION_UP = 1

        /**
         * Static field passed to PatchProxy.proxy by the class's own methods. Nothing in this
         * class assigns it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
