/*
 * A RecyclerView that asks its parent not to intercept on every down event, then hands the gesture
 * back once a move passes the touch slop and is more vertical than horizontal.
 */
package com.ralsavex.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.recyclerview.widget.RecyclerView

class HorizontalBlockingRecyclerView @JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    // 通过认为手势，阻断父容器的滑动事件拦截；
    private var startX = 0f
    private var startY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val abs1 = Math.abs(e.x - startX)
                val abs2 = Math.abs(e.y - startY)

                // For example, with a slop of 8, moving dx 3 and dy 12 passes the slop and dy
                // exceeds dx, so the parent may intercept again and this view declines the
                // gesture.
                if ((abs1 > touchSlop || abs2 > touchSlop) && abs2 > abs1) {
                    parent?.requestDisallowInterceptTouchEvent(false)
                    return false
                }
            }
        }
        // All other cases use the normal RecyclerView interception.
        return super.onInterceptTouchEvent(e)
    }
}
