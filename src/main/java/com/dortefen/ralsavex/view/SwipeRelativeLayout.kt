/*
 * Detects mostly horizontal drags on this layout and forwards them to a SwipeConsumer.
 * onInterceptTouchEvent takes over a move once its distance from the down point passes the touch
 * slop and outweighs the vertical distance. onTouchEvent then passes each per-event horizontal
 * delta to consume and calls release on up or cancel. dispatchTouchEvent runs first for every
 * event. It records the down point, and for near-horizontal moves that land over a view in
 * mScrollViews it requests no interception, so that view keeps the gesture.
 */
package com.dortefen.ralsavex.view

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.RelativeLayout

import com.dortefen.ralsavex.R

import app.log.ZLog
import app.util.text.StringUtils2

import kotlin.math.abs

class SwipeRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {


    /**
     * Down position, the origin for both the intercept test and the dispatch ratio; cancel resets
     * it to 0.
     */
    private var mInitialEventX = 0f
    private var mInitialEventY = 0f

    /**
     * Position of the previous event; onTouchEvent measures deltas from here so consume receives
     * incremental movement.
     */
    private var mLastEventX = 0f
    private var mLastEventY = 0f

    var mConsumer : SwipeConsumer? = null

    /**
     * Views that keep horizontal moves for themselves; the set drops repeated adds, and null
     * entries from failed lookups are skipped when checked.
     */
    private val mScrollViews = mutableSetOf<View?>()

    /**
     * Screen coordinates, to match the raw event coordinates used in checkViewScrollHorizontally.
     */
    private fun calcViewScreenLocation(view: View): RectF {
        val location = IntArray(2)
        // 获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
        view.getLocationOnScreen(location)
        return RectF(
            location[0].toFloat(), location[1].toFloat(), (location[0] + view.width).toFloat(),
            (location[1] + view.height).toFloat()
        )
    }

    /**
     * Ends a gesture: the consumer springs back and ancestors may intercept again.
     */
    private fun cancel() {
        mInitialEventX = 0f
        mInitialEventY = 0f
        mConsumer?.release()
        requestDisallowInterceptTouchEvent(false)
    }


    /*
     * returns true if dragging was consumed, false otherwise.
     */
    private fun onDrag(deltaX: Float, deltaY: Float): Boolean {
        // Deltas (-12, 5) send -12 to the consumer and count as handled; equal magnitudes do not.
        if (abs(deltaX) > abs(deltaY)) {
            mConsumer?.consume(deltaX)
            return true
        }

        return false
    }

    private fun shouldInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_MOVE) {
            val dx = ev.x - mInitialEventX
            val dy = ev.y - mInitialEventY

            // With a slop of 16, a move of (-20, 8) from the down point is intercepted, but (-10,
            // 2) is not yet.
            if (abs(dx) > abs(dy) && abs(dx) > ViewConfiguration.get(context).scaledTouchSlop) {
                return true
            }
        }

        return false
    }

    fun addScrollView(scrollView: View) {
        mScrollViews.add(scrollView)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            mInitialEventX = ev.x
            mInitialEventY = ev.y

            mLastEventX = ev.x
            mLastEventY = ev.y
            ZLog.traceMessage("swipe dispatchTouchEvent ev.action =down")
        } else if (ev?.action == MotionEvent.ACTION_MOVE) {
            val dx = ev.x - mInitialEventX
            val dy = ev.y - mInitialEventY

            // A purely vertical move gives infinity and no movement gives NaN; both fail the test
            // below.
            val value = abs(dy) / abs(dx)
            var disallowIntercept = false
            // Below 1 the move lies within 45° of horizontal.
            if (value < 1f) {
                // Set before super.dispatchTouchEvent, so this layout's own onInterceptTouchEvent
                // is also skipped for the rest of the gesture, until the next down clears the
                // flag.
                disallowIntercept = checkScrollHorizontally(dx, ev)
                disallowIntercept.let {
                    if (it) {
                        requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            ZLog.traceMessage("swipe dispatchTouchEvent ev.action =move disallowintercept = $disallowIntercept")
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val shouldIntercept = shouldInterceptTouchEvent(ev)
        StringUtils2.appendBoolAndLog(
            StringUtils2.newBuilderThreeJoined(
                "swipe onInterceptTouchEvent ev.action =",
                when (ev?.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        "down"
                    }
                    MotionEvent.ACTION_MOVE -> {
                        "move"
                    }
                    MotionEvent.ACTION_UP -> {
                        "up"
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        "cancel"
                    }
                    else -> {
                        ""
                    }
                },
                " shouldIntercept = "
            ), shouldIntercept
        )
        // The test is repeated here rather than reusing shouldIntercept; both calls read the same
        // event and fields.
        if (shouldInterceptTouchEvent(ev)) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Gets events after interception or when no child took the down. It returns true only for
     * moves passed to the consumer; a down that reaches here returns false.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        var drag = false

        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mInitialEventX = event.x
                mInitialEventY = event.y

                mLastEventX = event.x
                mLastEventY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                // Measured from the previous event, not from the down point, because the consumer
                // accumulates deltas itself.
                val dragDeltaX = event.x - mLastEventX
                val dragDeltaY = event.y - mLastEventY

                drag = onDrag(dragDeltaX, dragDeltaY)

                mLastEventX = event.x
                mLastEventY = event.y
            }

            // Both end actions release the consumer, so an interrupted gesture also springs back.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                cancel()
            }
        }
        ZLog.traceMessage("swipe onTouchEvent ev.action =${when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                "down"
            }
            MotionEvent.ACTION_MOVE -> {
                "move"
            }
            MotionEvent.ACTION_UP -> {
                "up"
            }
            MotionEvent.ACTION_CANCEL -> {
                "cancel"
            }
            else -> {
                ""
            }
        }} drag = $drag")
        return drag
    }


    /**
     * Adds the two looked-up children on every call; the set keeps them from repeating.
     */
    private fun checkScrollHorizontally(dx: Float, ev: MotionEvent): Boolean {
        mScrollViews.add(findViewById<View>(R.id.aw6))
        mScrollViews.add(findViewById<View>(R.id.bwx))
        return checkViewScrollHorizontally(dx, ev)
    }

    private fun checkViewScrollHorizontally(dx: Float, ev: MotionEvent): Boolean {
        if (mScrollViews.size == 0) {
            return false
        }
        mScrollViews.forEach{
            // Uses rawX and rawY because the bounds are in screen coordinates; the first
            // containing view ends the search.
            if (it != null && calcViewScreenLocation(it).contains(ev.rawX, ev.rawY)){
                return true
            }

        }
        return false
    }

    /**
     * During a drag consume receives horizontal deltas, and release is called once when the
     * gesture ends.
     */
    interface SwipeConsumer {
        /*
         * Delta in pixels since the previous move event, negative being left.
         */
        fun consume(deltaX: Float)
        fun release()
    }

}
