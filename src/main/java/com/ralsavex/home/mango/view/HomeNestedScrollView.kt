/*
 * A NestedScrollView that scrolls itself before its nested child for mostly-vertical drags coming
 * from a ScrollCollisionRecyclerView or HomeWebViewNestedLayout. Positive dy always reaches this
 * container first. Negative dy reaches it only once isVerticalScrollOffsetTop says the child is at
 * its top. Any distance this view cannot absorb is passed on to super.
 */
package com.ralsavex.home.mango.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.ralsavex.bestchoice.view.HomeWebViewNestedLayout
import com.ralsavex.home.scrollable.ScrollCollisionRecyclerView

/**
 *
 * describe：
 * 1.主页顶部嵌套滚动容器处理滑动冲突
 */
class HomeNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle) {
    val tag = "HomeNestedScrollView"

    /**
     * 是否滚动到顶部
     * @param target 以该目标的滚动状态为判定依据
     */
    private fun isVerticalScrollOffsetTop(target: View): Boolean {
        // A ScrollCollisionRecyclerView is at top when its vertical offset is zero; a
        // HomeWebViewNestedLayout uses its isYEnd flag as is; any other view never counts as at
        // top.
        val result = when (target) {
            is ScrollCollisionRecyclerView -> {
                target.computeVerticalScrollOffset() == 0
            }

            is HomeWebViewNestedLayout -> {
                target.isYEnd
            }

            else -> {
                false
            }
        }
        return result
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Accepts any nested scroll that includes the vertical axis, whichever child starts it.
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (target is ScrollCollisionRecyclerView || target is HomeWebViewNestedLayout) {
            //处理滑动冲突 直到滑动到item最顶部，父布局才消费
            val isVerticalFirst = Math.abs(dy) > Math.abs(dx)
            // && binds tighter than ||, so this needs a vertical-dominant drag with dy > 0, or
            // with dy < 0 and the child at top; e.g. dx 3, dy -10 with recycler offset 0 passes,
            // but offset 40 goes to else.
            if (isVerticalFirst && dy < 0 && isVerticalScrollOffsetTop(target) || isVerticalFirst && dy > 0) {
                val oldScrollY = scrollY
                scrollBy(0, dy)
                // Consumption is measured from the real scrollY change because scrollBy clamps to
                // the scroll range; at scrollY 90 with max 100, dy 30 moves 10 and leaves newDy
                // 20.
                val myConsumed = scrollY - oldScrollY
                consumed[1] = consumed[1] + myConsumed
                val newDy = dy - myConsumed
                // Only the leftover dy goes to super, so ancestors see just what this view could
                // not take.
                super.onNestedPreScroll(target, dx, newDy, consumed, type)
            } else {
                super.onNestedPreScroll(target, dx, dy, consumed, type)
            }
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed, type)
        }
    }
}
