/*
 * Moves a view by changing its margins as the finger moves, keeps it inside its parent, and on
 * release animates it to the nearer left or right edge. A drag flag is reset on each down event
 * and becomes true once the finger's raw travel reaches the touch slop. onTouch returns that flag,
 * so a drag consumes the gesture while a plain tap falls through to the view's own click handling.
 */
package com.ralsavex.module.rn.debugger.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import rn.debugger.entrance.EntranceAnimationListener
import kotlin.math.abs

/**
 * Des: 拖动
 */
internal class DragTouchListener(private val touchSlop: Int) : View.OnTouchListener {

    private var dragged: Boolean = false

    private var downX: Float = 0f
    private var downY: Float = 0f
    private var rawDownX: Float = 0f
    private var rawDownY: Float = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                rawDownX = event.rawX
                rawDownY = event.rawY
                dragged = false
            }
            MotionEvent.ACTION_MOVE -> {
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                // event.x is measured relative to the view, and the view already follows the
                // finger, so this is the offset since the last layout rather than since the down
                // event.
                val dx = (event.x - downX).toInt()
                val dy = (event.y - downY).toInt()

                params.leftMargin += dx
                params.topMargin += dy

                // Top stays between one view height and the parent height minus two view heights,
                // and left stays between zero and the parent width minus the view width; for
                // example, a 144 px view in a 1080 px parent gets a left range of 0 to 936.
                params.topMargin = params.topMargin.coerceAtLeast(v.height)
                params.leftMargin = params.leftMargin.coerceAtLeast(0)

                (v.parent as? View)?.also {
                    params.topMargin = params.topMargin.coerceAtMost(it.height - v.height * 2)
                    params.leftMargin = params.leftMargin.coerceAtMost(it.width - v.width)
                }

                v.requestLayout()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                (v.parent as? View)?.also { parent ->
                    val leftMargin = if (parent.width / 2 > params.leftMargin) 0 else parent.width - v.width
                    val animator = ValueAnimator.ofInt(params.leftMargin, leftMargin) //设置渐变
                    animator.duration = 100
                    animator.addUpdateListener(EntranceAnimationListener(params, v)) //每帧变化时执行的监听器
                    animator.start()
                }
            }
        }
        if (!dragged) {
            val dx = abs((event.rawX - rawDownX).toInt())
            val dy = abs((event.rawY - rawDownY).toInt())
            // Uses the Manhattan distance on screen coordinates: with a slop of 8, moving 5 px and
            // 4 px gives 9 and marks a drag, which stays set until the next down event.
            dragged = dx + dy >= touchSlop
        }
        return dragged
    }

}
