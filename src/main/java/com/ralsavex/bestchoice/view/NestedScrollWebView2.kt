/*
 * Provides a nested-scroll web view that arbitrates in onTouchEvent whether its nearest scrolling
 * ancestor may intercept. A move that passes slop with a 1.5 ratio locks the gesture vertical and
 * keeps the ancestor blocked. A horizontal move of the same size releases the ancestor only when
 * the last onOverScrolled reported clampedX. onOverScrolled records the edge flags and then
 * forwards the values to the listener set through setonOverScrolled. Each event is copied for
 * reading and the copy is recycled on every return path, while super always receives the original
 * event.
 */
package com.ralsavex.bestchoice.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ralsavex.module.webview.container.widget.NestedScrollWebView

class NestedScrollWebView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollWebView(context) {
    /**
     * The ancestor is looked up again on every down instead of being cached.
     */
    private var viewParent: ViewParent? = null
    private var startX = 0F
    private var startY = 0F
    /**
     * This is true only when the last over-scroll reported scrollY 0.
     */
    var isYEnd: Boolean = false
    private var isXEnd = false
    private var isVerticalScrolling = false
    private val scrollConsumed = IntArray(2)
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * The callback runs after this view has stored its own edge flags, so a listener sees them
     * already updated.
     */
    interface OnOverScrolled {
        fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean)
    }

    private var onOverScrolled: OnOverScrolled? = null

    // Walks up to the nearest scrolling container (pager, list, scroll view); otherwise returns the topmost parent reached.
    private fun findViewParentIfNeed(view: View): ViewParent? {
        val parent: ViewParent = view.parent ?: return null
        if (parent !is ViewPager && parent !is AbsListView && parent !is ScrollView && parent !is HorizontalScrollView && parent !is RecyclerView) {
            if (parent !is ViewGroup) return parent
            return findViewParentIfNeed(parent)
        }
        return parent
    }

    public override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        isXEnd = clampedX
        isYEnd = scrollY == 0
        // Forwarding happens after super and the flag updates, and nothing is sent while no
        // listener is set.
        onOverScrolled?.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    /**
     * Passing null removes the listener.
     */
    fun setonOverScrolled(onOverScrolled: OnOverScrolled?) {
        this.onOverScrolled = onOverScrolled
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The copy is read only for its coordinates and is recycled before each return.
        val trackedEvent = MotionEvent.obtain(ev)
        when (trackedEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = trackedEvent.x
                startY = trackedEvent.y
                // The direction tests measure both deltaX and deltaY from the down point.
                isVerticalScrolling = false
                viewParent = findViewParentIfNeed(this)
                viewParent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = trackedEvent.x - startX
                val deltaY = trackedEvent.y - startY
                // A vertical lock needs a 1.5 ratio: a 20px deltaY with deltaX 10 locks (20 > 15).
                if (!isVerticalScrolling && Math.abs(deltaY) > touchSlop && Math.abs(
                        deltaY
                    ) > Math.abs(deltaX) * 1.5
                ) {
                    isVerticalScrolling = true
                }
                // Once the gesture is locked vertical it stays locked until up or cancel.
                if (isVerticalScrolling) {
                    viewParent?.requestDisallowInterceptTouchEvent(true)

                } else {
                    // The horizontal test is not latched and is rechecked on each move. For
                    // example, deltaX 40 and deltaY 20 pass it because 40 > 30.
                    if (Math.abs(deltaX) > touchSlop && Math.abs(deltaX) > Math.abs(
                            deltaY
                        ) * 1.5
                    ) {
                        // When the content is not at its horizontal edge, the block set at down
                        // stays.
                        if (isXEnd) {
                            viewParent?.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
                val reusableResult = super.onTouchEvent(ev)
                trackedEvent.recycle()
                return reusableResult
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                isVerticalScrolling = false
                isXEnd = false
                // Releasing here lets the ancestor intercept freely on the next gesture.
                viewParent?.requestDisallowInterceptTouchEvent(false)
            }
            else -> {
            }
        }
        val defaultResult = super.onTouchEvent(ev)
        trackedEvent.recycle()
        return defaultResult
    }
}
