/*
 * A RecyclerView that splits vertical nested pre-scroll between its own nested-scroll parent,
 * itself and a child list. Scrolling down, the parent consumes first, then this view scrolls by
 * whatever remainder its range allows. Scrolling up, the parent consumes first; then, only once
 * the child list is at its top, this view scrolls back toward offset zero and the rest goes to the
 * parent again. The shared mParentConsumed buffer is reset before each dispatch, and an enclosing
 * NoniTabChannelNestedConstraintLayout with ignorePreScroll set makes the view swallow all dy.
 */
package com.ralsavex.home.noni.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.home.noni.tab.widget.NoniTabChannelNestedConstraintLayout
import kotlin.math.min

class NoniChannelNestedScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseNestedScrollRecyclerView(context, attrs, defStyle) {
    /**
     * Reused scratch buffer for the parent's consumed x and y, so no array is allocated per scroll
     * event.
     */
    private val mParentConsumed = IntArray(2)
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        var dy = dy
        if (PatchProxy.proxy(arrayOf<Any?>(target, Integer.valueOf(dx), Integer.valueOf(dy), consumed, Integer.valueOf(type)), this, changeQuickRedirect, false, 44558, arrayOf<Class<*>>(View::class.java, Integer.TYPE, Integer.TYPE, IntArray::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        if (shouldIgnoreNestedScroll()) {
            // Claiming all of dy here means neither this view nor the child scrolls while ignored.
            consumed[1] = dy
            return
        }
        if (!childRvShown) {
            return
        }
        if (dy > 0) {
            mParentConsumed[1] = 0
            mParentConsumed[0] = 0
            dispatchNestedPreScroll(0, dy, mParentConsumed, null, type)
            var dyRemain = dy - mParentConsumed[1]
            if (dyRemain > 0 && !isReachBottom) {
                // Distance left before the bottom: range 2000, extent 800 and offset 1000 give
                // 200, so a dyRemain of 300 scrolls 200 and leaves 100.
                val range = computeVerticalScrollRange() - computeVerticalScrollExtent() - computeVerticalScrollOffset()
                val scrollNeed = min(dyRemain, range.coerceAtLeast(0))
                if (scrollNeed > 0) {
                    scrollBy(0, scrollNeed)
                    dyRemain -= scrollNeed
                }
            }
            consumed[1] = dy - dyRemain
        } else if (dy < 0) {
            mParentConsumed[1] = 0
            mParentConsumed[0] = 0
            dispatchNestedPreScroll(0, dy, mParentConsumed, null, type)
            var totalConsumed = 0
            if (mParentConsumed[1] != 0) {
                totalConsumed += mParentConsumed[1]
                dy -= mParentConsumed[1]
            }
            if (!childRvReachTop) {
                consumed[1] = totalConsumed
                return
            }
            val range = computeVerticalScrollOffset()
            if (dy < 0 && range > 0) {
                val scrollNeed = min(-dy, range)
                // Upward scrolls use negative values, so the amounts added to totalConsumed here
                // are negative, matching the sign of dy.
                val realScroll = -scrollNeed
                if (scrollNeed > 0) {
                    scrollBy(0, realScroll)
                    totalConsumed += realScroll
                    dy -= realScroll
                }
            }
            if (dy < 0) {
                // Whatever this view could not absorb is offered to the parent a second time.
                mParentConsumed[1] = 0
                mParentConsumed[0] = 0
                dispatchNestedPreScroll(0, dy, mParentConsumed, null, type)
                totalConsumed += mParentConsumed[1]
            }
            consumed[1] = totalConsumed
        }
    }

    override fun shouldIgnoreNestedScroll(): Boolean {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 44557, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The flag of the enclosing tab layout only, so other pages keep scrolling.
        var view = parent
        while (view != null && view !is NoniTabChannelNestedConstraintLayout) view = view.parent
        return (view as? NoniTabChannelNestedConstraintLayout)?.ignorePreScroll == true
    }

    override fun getLogTag(): String {
        return TAG
    }

    companion object {
        private const val TAG = "NScrollChannel"

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
