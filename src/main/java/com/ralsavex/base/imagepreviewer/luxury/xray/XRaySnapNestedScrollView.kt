/*
 * A nested scroll view that turns a vertical drag into a jump to one of two anchors: the top
 * (scroll 0) or the bottom (the largest scroll offset). Both touch handlers record the down point
 * and then run tryHandleMove on each move. The first move past the touch slop decides the
 * direction. If the drag is vertical, the whole ancestor chain is told not to intercept, and one
 * smooth scroll fires per gesture: an upward drag goes to the bottom and a downward drag goes to
 * the top. desiredAnchor keeps the last anchor, and each changed layout posts a runnable that
 * snaps back to it without animation.
 */
package com.ralsavex.base.imagepreviewer.luxury.xray

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView
import kotlin.math.abs
import kotlin.math.max

/**
 * 一个嵌套滚动容器，识别到竖直滑动手势后吸附到顶部或底部锚点，
 * 布局变化后重新对齐到当前锚点。
 */
class XRaySnapNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Last requested anchor, kept across layouts so re-alignment knows where to return.
     */
    private var desiredAnchor: Int = ANCHOR_TOP
    /**
     * A single shared instance, so removeCallbacks can drop a pending copy before it is posted
     * again.
     */
    private val anchorSyncRunnable = Runnable { alignToDesiredAnchor(false) }
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * While invalid, findPointerIndex returns -1 and moves only report the current lock state.
     */
    private var activePointerId: Int = MotionEvent.INVALID_POINTER_ID
    private var downX: Float = 0f
    private var downY: Float = 0f
    private var verticalGestureLocked: Boolean = false
    /**
     * Set once per gesture, so a first decision of horizontal is never re-evaluated during the
     * same drag.
     */
    private var directionEvaluated: Boolean = false
    /**
     * Limits each gesture to a single anchor scroll, however long the drag lasts.
     */
    private var anchorTriggered: Boolean = false

    init {
        setSmoothScrollingEnabled(true)
    }

    /**
     * Skips the call when the view is already at the target, so no redundant scroll is started.
     */
    private fun alignToDesiredAnchor(smooth: Boolean) {
        val targetScrollY = when (desiredAnchor) {
            ANCHOR_BOTTOM -> getBottomAnchorScrollY()
            else -> 0
        }
        if (scrollY == targetScrollY) {
            return
        }

        if (smooth) {
            smoothScrollTo(0, targetScrollY)
        } else {
            scrollTo(0, targetScrollY)
        }
    }

    /**
     * Acts only when the lifted pointer is the tracked one, and hands over to pointer index 0 or
     * 1. It rebases downX/downY to the new pointer, so later deltas are measured from where that
     * finger is instead of jumping.
     */
    private fun handlePointerUp(ev: MotionEvent) {
        val pointerIndex = ev.actionIndex
        if (ev.getPointerId(pointerIndex) != activePointerId) {
            return
        }
        val newIndex = if (pointerIndex == 0) 1 else 0
        if (newIndex >= ev.pointerCount) {
            activePointerId = MotionEvent.INVALID_POINTER_ID
            return
        }
        activePointerId = ev.getPointerId(newIndex)
        downX = ev.getX(newIndex)
        downY = ev.getY(newIndex)
    }

    /**
     * Walks every ancestor, not only the direct parent, so outer scrolling containers also stop
     * intercepting.
     */
    private fun requestParentDisallowIntercept(disallow: Boolean) {
        var parentView = parent
        while (parentView != null) {
            parentView.requestDisallowInterceptTouchEvent(disallow)
            parentView = parentView.parent
        }
    }

    private fun resetGestureTracking() {
        activePointerId = MotionEvent.INVALID_POINTER_ID
        verticalGestureLocked = false
        directionEvaluated = false
        anchorTriggered = false
        requestParentDisallowIntercept(false)
    }

    /**
     * Stores the anchor first. Before layout (height 0), the posted runnable later applies it
     * without animation, even though a smooth scroll was asked for.
     */
    private fun scrollToAnchor(anchor: Int, smooth: Boolean) {
        desiredAnchor = anchor
        if (height <= 0) {
            removeCallbacks(anchorSyncRunnable)
            post(anchorSyncRunnable)
            return
        }
        alignToDesiredAnchor(smooth)
    }

    private fun triggerAnchorScroll(dy: Float) {
        when {
            // A negative dy means the finger moved up. Example: dy -40 scrolls to the bottom
            // anchor.
            dy < 0 -> smoothScrollToBottomAnchor()
            dy > 0 -> smoothScrollToTopAnchor()
            else -> Unit
        }
    }

    /**
     * Returns whether this gesture is claimed as vertical. Example: with touchSlop 8, dx 3 and dy
     * -12 evaluates as vertical, locks, and scrolls to the bottom. With dx 12 and dy 5, it
     * evaluates as horizontal and keeps returning false.
     */
    private fun tryHandleMove(ev: MotionEvent): Boolean {
        val pointerIndex = ev.findPointerIndex(activePointerId)
        if (pointerIndex < 0) {
            return verticalGestureLocked
        }

        val dx = ev.getX(pointerIndex) - downX
        val dy = ev.getY(pointerIndex) - downY

        if (verticalGestureLocked) {
            return true
        }

        if (!directionEvaluated && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
            directionEvaluated = true
            if (abs(dy) > abs(dx)) {
                verticalGestureLocked = true
                requestParentDisallowIntercept(true)
                if (!anchorTriggered) {
                    anchorTriggered = true
                    triggerAnchorScroll(dy)
                }
                return true
            }
        }

        return verticalGestureLocked
    }

    /**
     * 滚动到顶部的吸附锚点。
     */
    fun smoothScrollToTopAnchor() {
        scrollToAnchor(ANCHOR_TOP, true)
    }

    /**
     * 滚动到底部的吸附锚点。
     */
    fun smoothScrollToBottomAnchor() {
        scrollToAnchor(ANCHOR_BOTTOM, true)
    }

    /**
     * 返回底部吸附锚点对应的滚动位置。
     */
    fun getBottomAnchorScrollY(): Int {
        val child = getChildAt(0) ?: return 0
        // Before the view is measured, no real bottom offset exists, so it returns 0.
        if (height <= 0) {
            return 0
        }
        // Bottom anchor is the largest scroll offset. Example: child.bottom 1500, paddingBottom
        // 20, height 800 gives 1500 + 20 - 800 = 720; child.bottom already includes paddingTop.
        // Content shorter than the viewport clamps to 0.
        val contentHeight = (child.bottom + paddingBottom - height)
        return max(0, contentHeight)
    }

    override fun onDetachedFromWindow() {
        // Drops any pending re-alignment so it cannot run after detach, and releases the
        // ancestors.
        removeCallbacks(anchorSyncRunnable)
        resetGestureTracking()
        super.onDetachedFromWindow()
    }

    /**
     * Steals the stream only once a vertical drag is locked. Otherwise it returns false, so
     * children keep receiving events.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = ev.getPointerId(0)
                downX = ev.x
                downY = ev.y
                verticalGestureLocked = false
                directionEvaluated = false
                anchorTriggered = false
                requestParentDisallowIntercept(false)
                // Forwarded so the base class can set up its own drag state for this gesture.
                super.onInterceptTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                if (verticalGestureLocked) {
                    return true
                }
                if (tryHandleMove(ev)) {
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> resetGestureTracking()
            MotionEvent.ACTION_POINTER_UP -> handlePointerUp(ev)
            else -> Unit
        }
        return false
    }

    /**
     * Consumes every event and never calls the superclass, so the content does not follow the
     * finger. Only anchor scrolls move it.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = ev.getPointerId(0)
                downX = ev.x
                downY = ev.y
                verticalGestureLocked = false
                directionEvaluated = false
                anchorTriggered = false
            }
            MotionEvent.ACTION_MOVE -> {
                tryHandleMove(ev)
                return true
            }
            MotionEvent.ACTION_POINTER_UP -> {
                handlePointerUp(ev)
                return true
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> resetGestureTracking()
            else -> Unit
        }
        return true
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Only changed layouts re-align, and removing before posting keeps at most one pending
        // run.
        if (!changed) {
            return
        }
        removeCallbacks(anchorSyncRunnable)
        post(anchorSyncRunnable)
    }

    private companion object {
        private const val ANCHOR_TOP = 0
        private const val ANCHOR_BOTTOM = 1
    }
}
