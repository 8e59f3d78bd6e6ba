/*
 * A FrameLayout that the user can drag, tracked in screen coordinates inside dispatchTouchEvent.
 * When a move gets farther than the touch slop from the down point, the gesture becomes a drag.
 * Children then receive a synthetic ACTION_CANCEL, and later moves are consumed and reported to
 * OnTouchEventListener with deltas, leaving the actual repositioning to the listener. Touches that
 * never become drags reach children as usual.
 */
package com.ralsavex.melnefen.entry.kitview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.pow
import kotlin.math.sqrt

class FloatingLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        isClickable = true
        isFocusable = true
    }

    private var lastX = 0
    private var lastY = 0
    private var downX = 0
    private var downY = 0
    private var dragging: Boolean = false
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var touchListener: OnTouchEventListener? = null
    private var canDrag: Boolean = true

    fun setCanDrag(isDrag: Boolean) { canDrag = isDrag }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = x
                lastY = y
                downX = x
                downY = y
                dragging = false
                touchListener?.onDown(x, y)
            }
            MotionEvent.ACTION_MOVE -> {
                // Distance is measured from the down point, not the last point. With a slop of 8
                // px, a move from (0,0) to (6,6) covers about 8.49 px and starts a drag.
                if (canDrag && !dragging && sqrt(
                        (x - downX).toDouble().pow(2.0) + (y - downY).toDouble()
                            .pow(2.0)
                    ).toFloat() > touchSlop
                ) {
                    dragging = true
                    // Cancel the gesture for the children once dragging starts
                    val cancelEv = MotionEvent.obtain(ev)
                    try {
                        cancelEv.action = MotionEvent.ACTION_CANCEL
                        // The cancel is sent through super so children drop pressed states and
                        // pending clicks.
                        super.dispatchTouchEvent(cancelEv)
                        // Resetting here makes the first onMove delta start at the slop-crossing
                        // point, so the slop distance is not reported as a jump.
                        lastX = x
                        lastY = y
                    } finally {
                        cancelEv.recycle()
                    }
                    // The move that starts the drag is consumed without an onMove call.
                    return true
                }
                if (dragging) {
                    // For example, a last point of (100,200) and a current point of (104,195) give
                    // dX 4 and dY -5.
                    val dX = x - lastX
                    val dY = y - lastY
                    touchListener?.onMove(x, y, dX, dY)
                    lastX = x
                    lastY = y
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    touchListener?.onUp(x, y)
                    dragging = false
                    // Consuming the UP keeps it from children and from onTouchEvent, so no click
                    // follows a drag.
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    // A cancelled drag still gets onUp so the listener can finish it.
                    touchListener?.onUp(x, y)
                }
                dragging = false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && !dragging) {
            performClick()
        }
        // When dragging is off, returning false declines an unclaimed DOWN, so the rest of that
        // gesture does not come to this view.
        return canDrag
    }

    fun setEventListener(listener: OnTouchEventListener?) {
        this.touchListener = listener
    }

    interface OnTouchEventListener {
        fun onDown(x: Int, y: Int)

        fun onMove(x: Int, y: Int, dx: Int, dy: Int)

        fun onUp(x: Int, y: Int)
    }
}
