package com.ralsavex.home.lemon.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.dortefen.ralsavex.R

import app.home.DraweeImageUtils

import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Wraps a scrollable child inside a ViewPager2 so drags the child can take are not grabbed by the
 * pager.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * While null, canScroll is false, so the host never blocks parent interception.
     */
    var scrollChild: View? = null

    private var touchSlop = DraweeImageUtils.getDimenPixel(R.dimen.ic)

    /* 本控件成功处理touch事件时的x坐标 */
    private var downX = 0f

    /* 本控件成功处理touch事件时的y坐标 */
    private var downY = 0f

    /**
     * Nearest ViewPager2 ancestor; null if none, and then touches are left untouched.
     */
    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            val parent = v.parent
            v = parent as? View
        }
        return v as? ViewPager2
    }

    private fun canScroll(orientation: Int, delta: Float): Boolean {
        // A positive delta (finger moving right or down) scrolls content back, hence the negation:
        // delta 12f gives direction -1.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2 horizontal and vertical orientation.
            0 -> scrollChild?.canScrollHorizontally(direction) ?: false
            1 -> scrollChild?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        // Always returns super's result: the host only toggles parent interception and never takes
        // the event itself.
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val orientation = getParentViewPager()?.orientation ?: return
        // Early return if child can't scroll in same direction as parent
        if (!canScroll(orientation, -1f) && !canScroll(orientation, 1f)) {
            return
        }

        if (e.action == MotionEvent.ACTION_DOWN) {
            downX = e.x
            downY = e.y
            // Claim the gesture at once so the pager cannot intercept before the slop check
            // decides.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - downX
            val dy = e.y - downY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // vertical movement counts half when the ViewPager2 is vertical
            val scaledDx = dx.absoluteValue * 1f
            // Vertical pager, dx 25, dy 40: scaledDy 20 < 25, so this counts as horizontal.
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // True when the dominant axis is across the pager's own axis.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        // Child can scroll, disallow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Child cannot scroll, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            } else {
                // Movement still within touch slop, keep the claim from the down event
                parent.requestDisallowInterceptTouchEvent(true)
            }
        } else {
            // Just in case handle ACTION_UP, ACTION_CANCEL
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }
}
