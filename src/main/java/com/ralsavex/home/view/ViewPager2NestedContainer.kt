/*
 * A ConstraintLayout that sees every touch before its children do and drives a
 * PagerInputController built around its first child. It records the down position and turns outer
 * scrolling off on down, then back on after up or cancel. On moves that are mostly horizontal, the
 * child's remaining scroll range decides whether outer scrolling is on.
 */
package com.ralsavex.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

import app.viewpager.PagerInputController

class ViewPager2NestedContainer @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Lazy, so this wraps whatever getChildAt(0) returns at the first touch, after the children
     * are attached.
     */
    private val nestedDelegate: PagerInputController by lazy {
        PagerInputController(getChildAt(0))
    }

    // Blocks the outer scrolling while the first child can still scroll horizontally in the drag direction
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val delegate = nestedDelegate
        if (ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    delegate.startX = ev.x.toInt()
                    delegate.startY = ev.y.toInt()
                    delegate.setOuterScrollEnabled(false)
                }

                MotionEvent.ACTION_UP -> delegate.setOuterScrollEnabled(true)

                MotionEvent.ACTION_MOVE -> {
                    val dx = (ev.x - delegate.startX).toInt()
                    val dy = (ev.y - delegate.startY).toInt()
                    if (Math.abs(dx) > Math.abs(dy)) {
                        // The sign of dx is flipped. Dragging right by 30 asks whether the child
                        // can scroll toward its start (-30); if it can, outer scrolling stays off.
                        delegate.setOuterScrollEnabled(!delegate.child.canScrollHorizontally(-dx))
                    }
                }

                MotionEvent.ACTION_CANCEL -> delegate.setOuterScrollEnabled(true)
            }
        }
        // Events always continue to normal dispatch; only the controller's state changes.
        return super.dispatchTouchEvent(ev)
    }

}
