/*
 * Lays out a web-view container that decides, once per gesture, whether its nearest scrolling
 * ancestor may take the touch stream. On down it measures from the touch point and blocks the
 * ancestor from intercepting. On move, once the travel passes touch slop with a 1.2 ratio, the
 * gesture locks vertical or horizontal. A vertical lock keeps the ancestor blocked, and a
 * horizontal lock releases it only after overScrolled has set isXEnd. Up or cancel clears every
 * flag and releases the ancestor.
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
import com.ralsavex.module.webview.container.widget.NestedConstraintLayout

class HomeWebViewNestedLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The ancestor is cached after the first down and reused for every later gesture.
     */
    private var viewParent: ViewParent? = null
    private var startX = 0F
    private var startY = 0F
    private var isVerticalScrolling = false
    private var isHorizontalScrolling = false
    /**
     * It is set from clampedX in overScrolled and cleared on up or cancel, so each gesture needs a
     * fresh over-scroll report before a horizontal drag is handed back.
     */
    private var isXEnd = false
    /**
     * This is true only when the last reported scrollY was 0, and this class never reads it.
     */
    var isYEnd: Boolean = false
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    // Walks up to the nearest scrolling container (pager, list, scroll view); otherwise returns the topmost parent reached.
    private fun findViewParentIfNeed(view: View): ViewParent? {
        val parent: ViewParent = view.parent ?: return null
        // A parent that is not a ViewGroup ends the climb and is returned as is, so the result can
        // be a non-scrolling root.
        if (parent !is ViewPager && parent !is AbsListView && parent !is ScrollView && parent !is HorizontalScrollView && parent !is RecyclerView) {
            if (parent !is ViewGroup) return parent
            return findViewParentIfNeed(parent)
        }
        return parent
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                isVerticalScrolling = false
                isHorizontalScrolling = false
                if (viewParent == null) {
                    viewParent = findViewParentIfNeed(this)
                }
                // Blocking at down stops the ancestor from taking the gesture before its direction
                // is known.
                viewParent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val currentY = ev.y
                val currentX = ev.x
                val differenceY = currentY - startY
                val differenceX = currentX - startX
                // The direction is decided once per gesture. With slop 16, dy 30 and dx 20 give 30
                // > 16 and 30 > 24, so the gesture locks vertical. The two ratio tests can never
                // both pass.
                if (!isVerticalScrolling && !isHorizontalScrolling) {
                    if (Math.abs(differenceY) > touchSlop && Math.abs(differenceY) > Math.abs(
                            differenceX
                        ) * 1.2
                    ) {
                        isVerticalScrolling = true
                    }
                    if (Math.abs(differenceX) > touchSlop && Math.abs(differenceX) > Math.abs(
                            differenceY
                        ) * 1.2
                    ) {
                        isHorizontalScrolling = true
                    }
                }
                if (isVerticalScrolling) {
                    viewParent?.requestDisallowInterceptTouchEvent(true)
                    return super.onInterceptTouchEvent(ev)
                }
                if (isHorizontalScrolling) {
                    // If a horizontal lock comes without isXEnd, the block from down stays, so the
                    // ancestor is still kept out.
                    if (isXEnd) {
                        viewParent?.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                isVerticalScrolling = false
                isHorizontalScrolling = false
                isXEnd = false
                // Releasing here lets the ancestor intercept normally on the next gesture.
                viewParent?.requestDisallowInterceptTouchEvent(false)
            }
            else -> {
            }
        }

        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Only clampedX and scrollY are used. isYEnd turns true only when scrollY is exactly 0.
     */
    fun overScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        isXEnd = clampedX
        isYEnd = scrollY == 0
    }
}
