/*
 * A FrameLayout that becomes a drag once the pointer moves past the system touch slop, reporting
 * raw screen coordinates and per-move deltas to an OnTouchEventListener. When a drag starts,
 * children receive a cancel so they drop any press in progress. Touches that never become drags
 * pass through to children and, if no child consumes them, reach performClick. Ending a drag runs
 * snapToEdge, which animates leftMargin toward the nearer horizontal edge, inset by getEdgeMargin,
 * over 150 ms. It then reports the final left and top margins to the OnPositionSaveListener.
 */
package com.ralsavex.fenrotec.floatwindow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import fenrotec.floatwindow.support.LeftMarginUpdateListener
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * 可拖动贴边的容器 Layout
 * 提供拖动、贴边动画、位置保存等功能
 */
open class DraggableEdgeSnapLayout @JvmOverloads constructor(
    context: Context,
    attrs: android.util.AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
    
    /**
     * Raw position of the previous processed event, used as the base for each move delta.
     */
    private var lastX = 0
    private var lastY = 0
    /**
     * Raw position of ACTION_DOWN, from which the slop distance is measured.
     */
    private var downX = 0
    private var downY = 0
    private var isDragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    
    // 触摸事件监听
    private var touchListener: OnTouchEventListener? = null

    interface OnTouchEventListener {
        fun onDown(x: Int, y: Int)
        fun onMove(x: Int, y: Int, deltaX: Int, deltaY: Int)
        fun onUp(x: Int, y: Int)
    }
    
    // 位置保存回调
    private var positionSaveListener: OnPositionSaveListener? = null

    interface OnPositionSaveListener {
        fun onPositionChanged(x: Int, y: Int)
    }
    
    init {
        isClickable = true
        isFocusable = true
    }

    fun setEventListener(eventListener: OnTouchEventListener?) {
        touchListener = eventListener
    }

    fun setPositionSaveListener(listener: OnPositionSaveListener?) {
        positionSaveListener = listener
    }
    
    /**
     * 获取边缘间距
     */
    open fun getEdgeMargin(): Int = 0
    
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val rawX = ev.rawX.toInt()
        val rawY = ev.rawY.toInt()
        
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = rawX
                lastY = rawY
                downX = rawX
                downY = rawY
                isDragging = false
                touchListener?.onDown(rawX, rawY)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isDragging) {
                    // The distance is Euclidean: moving 6 px right and 8 px down gives 10, which
                    // starts a drag only if touchSlop is below 10.
                    val distance = sqrt(
                        (rawX - downX).toDouble().pow(2) + 
                        (rawY - downY).toDouble().pow(2)
                    ).toFloat()
                    if (distance > touchSlop) {
                        isDragging = true
                        // 取消子View的事件
                        val cancelEvent = MotionEvent.obtain(ev)
                        // The cancel copy goes through super so that children see ACTION_CANCEL,
                        // and it is recycled in finally even if dispatch throws.
                        try {
                            cancelEvent.action = MotionEvent.ACTION_CANCEL
                            super.dispatchTouchEvent(cancelEvent)
                            // Rebasing here keeps the slop distance from showing up as a jump in
                            // the first onMove.
                            lastX = rawX
                            lastY = rawY
                        } finally {
                            cancelEvent.recycle()
                        }
                        // The event that crosses the slop is consumed, so the first onMove arrives
                        // with the next MOVE.
                        return true
                    }
                }
                if (isDragging) {
                    val deltaX = rawX - lastX
                    val deltaY = rawY - lastY
                    touchListener?.onMove(rawX, rawY, deltaX, deltaY)
                    lastX = rawX
                    lastY = rawY
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                if (isDragging) {
                    touchListener?.onUp(rawX, rawY)
                    snapToEdge()
                    // Returning before super means onTouchEvent never sees this UP, so a drag
                    // never triggers performClick.
                    isDragging = false
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    touchListener?.onUp(rawX, rawY)
                    snapToEdge()
                }
                // A cancel also snaps a drag, but it still falls through to super so that children
                // get the cancel.
                isDragging = false
            }
        }
        
        return super.dispatchTouchEvent(ev)
    }
    
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true for every event keeps this view receiving the rest of a gesture after
        // DOWN.
        if (event.action == MotionEvent.ACTION_UP && !isDragging) {
            performClick()
        }
        return true
    }
    
    /**
     * 贴边动画
     */
    fun snapToEdge() {
        // Without FrameLayout margins or a measured parent, nothing animates and no position is
        // saved.
        val params = layoutParams as? LayoutParams ?: return
        val parent = parent as? ViewGroup ?: return
        val layoutWidth = width
        val parentWidth = parent.width
        
        if (layoutWidth <= 0 || parentWidth <= 0) return
        
        val edgeMargin = getEdgeMargin()
        val marginStart = params.leftMargin
        
        // With a parent of 1080 and a layout of 200 the midpoint is 440, so leftMargin 500 snaps
        // to 880 minus edgeMargin and leftMargin 300 snaps to edgeMargin.
        val targetMargin = if (marginStart > (parentWidth - layoutWidth) / 2) {
            parentWidth - layoutWidth - edgeMargin
        } else {
            edgeMargin
        }
        
        ValueAnimator.ofInt(marginStart, targetMargin).apply {
            duration = 150L
            addUpdateListener(LeftMarginUpdateListener(params, this@DraggableEdgeSnapLayout))
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // 动画结束后保存位置
                    val layoutParams = this@DraggableEdgeSnapLayout.layoutParams as? LayoutParams
                    if (layoutParams != null) {
                        positionSaveListener?.onPositionChanged(
                            layoutParams.leftMargin,
                            layoutParams.topMargin
                        )
                    }
                }
            })
            start()
        }
    }
}
