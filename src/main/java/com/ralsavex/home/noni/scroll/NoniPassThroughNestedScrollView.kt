/*
 * A vertical NestedScrollView that relays nested scrolling: when a descendant starts a vertical
 * nested scroll, it accepts it, records the axes and opens its own nested scroll with its
 * ancestor. Each later pre-scroll, scroll, pre-fling and fling from the descendant is passed
 * upward through mChildHelper, and the ancestor's result goes back to the descendant, with no
 * scroll of this view added in those callbacks. The legacy overloads that have no type argument
 * forward to the typed versions with TYPE_TOUCH. Every method first calls PatchProxy.proxy with
 * changeQuickRedirect and a per-method id, and if the result isSupported it returns that result
 * instead of running its body.
 */
package com.ralsavex.home.noni.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * It implements both the parent and the child interfaces, so it can sit between a nested-scrolling
 * descendant and a nested-scrolling ancestor: the Parent3 side receives events and the Child3 side
 * sends them on.
 */
class NoniPassThroughNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr), NestedScrollingParent3, NestedScrollingChild3 {

    /**
     * Holds the axes of the nested scroll accepted from a descendant. It is filled in
     * onNestedScrollAccepted, released in onStopNestedScroll and read by getNestedScrollAxes.
     */
    private val mParentHelper: NestedScrollingParentHelper =
        NestedScrollingParentHelper(this)
    /**
     * All the start, stop and dispatch overrides here go through this instance, so it tracks the
     * ancestor separately for the touch type and the non-touch type.
     */
    private val mChildHelper: NestedScrollingChildHelper =
        NestedScrollingChildHelper(this)
    /**
     * Set in onNestedScrollAccepted only when the target is a NoniChannelNestedScrollRecyclerView;
     * a target of any other type leaves the earlier value in place. The private setter means
     * outside code can only read it.
     */
    var nestedScrollTarget: NoniChannelNestedScrollRecyclerView? = null
        private set

    init {
        // The helper's startNestedScroll and dispatch calls return false while nested scrolling is
        // disabled, so without this the relay would never reach an ancestor.
        mChildHelper.isNestedScrollingEnabled = true
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(velocityX, velocityY, consumed), this, changeQuickRedirect, false, 44618, arrayOf(Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, java.lang.Boolean.TYPE), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Returns true if the ancestor consumed the fling, and false when no touch-type ancestor
        // is attached.
        return mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(velocityX, velocityY), this, changeQuickRedirect, false, 44617, arrayOf(Float::class.javaPrimitiveType, Float::class.javaPrimitiveType), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Gives the ancestor the first chance at the fling; a true result tells the caller that
        // the fling was taken.
        return mChildHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(dx, dy, consumed, offsetInWindow, type), this, changeQuickRedirect, false, 44614, arrayOf(Integer.TYPE, Integer.TYPE, IntArray::class.java, IntArray::class.java, Integer.TYPE), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // A null consumed array is replaced by a fresh two-element array because the helper writes
        // the ancestor's consumption into it; in that case the caller sees only the Boolean, not
        // the consumed amounts.
        return mChildHelper.dispatchNestedPreScroll(dx, dy, consumed ?: IntArray(2), offsetInWindow, type)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int,
        consumed: IntArray
    ) {
        if (PatchProxy.proxy(arrayOf(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed), this, changeQuickRedirect, false, 44615, arrayOf(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, IntArray::class.java, Integer.TYPE, IntArray::class.java), Void.TYPE).isSupported) {
            return
        }
        // The ancestor's consumption is added into consumed, the array the descendant passed to
        // onNestedScroll, so the descendant learns how much of its leftover distance was taken
        // further up.
        mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed)
    }

    override fun getNestedScrollAxes(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 44610, arrayOfNulls<Class<*>>(0), Integer.TYPE)
        if (result.isSupported) {
            return result.result as Int
        }
        // Returns the axes recorded by onNestedScrollAccepted, or zero when no nested scroll is
        // currently accepted.
        return mParentHelper.nestedScrollAxes
    }

    override fun hasNestedScrollingParent(type: Int): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(type), this, changeQuickRedirect, false, 44613, arrayOf(Integer.TYPE), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return mChildHelper.hasNestedScrollingParent(type)
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(target, velocityX, velocityY, consumed), this, changeQuickRedirect, false, 44609, arrayOf(View::class.java, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, java.lang.Boolean.TYPE), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Forwards the descendant's fling to the ancestor instead of flinging this view, and
        // reports the ancestor's answer back.
        return dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(target, velocityX, velocityY), this, changeQuickRedirect, false, 44608, arrayOf(View::class.java, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Returning the ancestor's answer means the descendant flings itself unless an ancestor
        // took the fling first.
        return dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (PatchProxy.proxy(arrayOf(target, dx, dy, consumed, type), this, changeQuickRedirect, false, 44601, arrayOf(View::class.java, Integer.TYPE, Integer.TYPE, IntArray::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Passes the whole dx and dy up and lets the ancestor fill consumed, while this view takes
        // nothing for itself. For example, with dy 30 and an ancestor that takes 10, consumed[1]
        // is 10 and the descendant scrolls the other 20. No window offset is tracked, hence null.
        dispatchNestedPreScroll(dx, dy, consumed, null, type)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        if (PatchProxy.proxy(arrayOf(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed), this, changeQuickRedirect, false, 44603, arrayOf(View::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, IntArray::class.java), Void.TYPE).isSupported) {
            return
        }
        // The unconsumed remainder goes straight to the ancestor instead of scrolling this view.
        // For example, a descendant at its end with dyUnconsumed 15 hands all 15 upward.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, consumed)
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        if (PatchProxy.proxy(arrayOf(child, target, axes, type), this, changeQuickRedirect, false, 44599, arrayOf(View::class.java, View::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Records the axes before the upward start, so getNestedScrollAxes reports them while the
        // relay is active.
        mParentHelper.onNestedScrollAccepted(child, target, axes, type)

        if (target is NoniChannelNestedScrollRecyclerView) {
            nestedScrollTarget = target
        }

        // Opens the upward nested scroll with the same axes and type so that later dispatch calls
        // of this type have an ancestor to reach. If no ancestor accepts, those calls return false
        // and leave consumed unchanged.
        startNestedScroll(axes, type)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(child, target, axes), this, changeQuickRedirect, false, 44598, arrayOf(View::class.java, View::class.java, Integer.TYPE), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Legacy entry with no type: it is treated as a touch scroll and judged by the
        // vertical-axis rule of the typed overload.
        return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        if (PatchProxy.proxy(arrayOf(target, type), this, changeQuickRedirect, false, 44606, arrayOf(View::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Clears the parent-side axes first and then ends the upward nested scroll of the same
        // type, in the same order used when accepting.
        mParentHelper.onStopNestedScroll(target, type)

        stopNestedScroll(type)
    }

    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(axes, type), this, changeQuickRedirect, false, 44611, arrayOf(Integer.TYPE, Integer.TYPE), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Returns true only if an ancestor accepted these axes for this type.
        return mChildHelper.startNestedScroll(axes, type)
    }

    override fun stopNestedScroll(type: Int) {
        if (PatchProxy.proxy(arrayOf(type), this, changeQuickRedirect, false, 44612, arrayOf(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        mChildHelper.stopNestedScroll(type)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type), this, changeQuickRedirect, false, 44616, arrayOf(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, IntArray::class.java, Integer.TYPE), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // This older child call has no consumed array; it returns whether the event reached an
        // ancestor.
        return mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        if (PatchProxy.proxy(arrayOf(target, dx, dy, consumed), this, changeQuickRedirect, false, 44602, arrayOf(View::class.java, Integer.TYPE, Integer.TYPE, IntArray::class.java), Void.TYPE).isSupported) {
            return
        }
        // Legacy overloads such as this one supply TYPE_TOUCH and defer to the typed version.
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        if (PatchProxy.proxy(arrayOf(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type), this, changeQuickRedirect, false, 44604, arrayOf(View::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // The six-argument form dispatches without a consumed array, so the descendant gets no
        // report of what the ancestor took.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        if (PatchProxy.proxy(arrayOf(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed), this, changeQuickRedirect, false, 44605, arrayOf(View::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH)
    }

    override fun onStopNestedScroll(target: View) {
        if (PatchProxy.proxy(arrayOf(target), this, changeQuickRedirect, false, 44607, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        onStopNestedScroll(target, ViewCompat.TYPE_TOUCH)
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        if (PatchProxy.proxy(arrayOf(child, target, axes), this, changeQuickRedirect, false, 44600, arrayOf(View::class.java, View::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        onNestedScrollAccepted(child, target, axes, ViewCompat.TYPE_TOUCH)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // axes is a bit mask, and only the vertical bit (value 2) decides the result. For example,
        // axes 3 (both axes) gives true, while axes 1 (horizontal only) gives false; type is not
        // consulted.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(child, target, axes, type), this, changeQuickRedirect, false, 44597, arrayOf(View::class.java, View::class.java, Integer.TYPE, Integer.TYPE), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Only vertical nested scrolling is accepted
        return (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
