/*
 * Lets the user drag a square cover frame along a horizontal track. Touch events move the frame by
 * changing its left margin, keep it inside the track, and report its position to the listener as a
 * fraction of slideRange. onSizeChanged sets trackWidth and slideRange from the measured width.
 * updateCoverLayout sizes the preview image to the given ratio and places the frame at position /
 * total. offset is the shared state that touch handling, setPercent and updateCoverMargin all read
 * or write.
 */
package com.ralsavex.publish.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * @Description 这个类是一个自定义布局类，
 * 继承自[LinearLayout]，用于实现一个简单的滑动选择封面的功能。
 * 它通过接收触摸事件和动态更新封面的位置和尺寸，
 * 实现了用户滑动来选择不同部分作为封面的交互效果。
 */
class SelectDynamicCoverSliderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private var coverView: View? = null
    private var previewImage: ImageView? = null
    private var slideSelectCoverListener: OnSlideSelectCoverListener? = null
    /**
     * The frame is a seventh of the display width minus 16dp on each side, plus 3dp. With a 1080
     * px display and dp2px giving 48 and 9, (1080 - 96) / 7 + 9 = 149 by integer division.
     */
    private val itemWidth = (UtilExport.DEVICE.displayWidth - UtilExport.MATH.dp2px(16F) * 2) / 7 + UtilExport.MATH.dp2px(3F)
    private var trackWidth = 0
    private var slideRange = 0
    private var downX = 0F
    private var deltaX = 0F
    private var offset = 0F

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.aot, this, true)
        coverView = findViewById(R.id.ees)
        coverView?.layoutParams?.width = itemWidth
        coverView?.layoutParams?.height = itemWidth
    }

    private fun setPercent(percent: Float) {
        if (PatchProxy.proxy(
                arrayOf(percent),
                this, changeQuickRedirect, false, 83404,
                arrayOf(Float::class.javaPrimitiveType), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A percent outside 0..1 resets the frame to the start instead of clamping it to the
        // nearest end. With a slideRange of 500, a percent of 0.4 gives an offset of 200.
        offset = slideRange * if (percent < 0 || percent > 1) 0F else percent
        updateCoverMargin()
    }

    fun updateCoverMargin() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 83405, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Reassigning the params is what makes the new margin take effect.
        val params = coverView?.layoutParams as LayoutParams
        params.leftMargin = offset.toInt()
        coverView?.layoutParams = params
    }

    fun updateCoverLayout(ratio: Float, position: Long, total: Long) {
        if (PatchProxy.proxy(
                arrayOf(ratio, position, total),
                this, changeQuickRedirect, false, 83401,
                arrayOf(Float::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        previewImage = coverView?.findViewById(R.id.eet)
        // A ratio above 1 fixes the image height to the frame and widens it, so a 149 frame and a
        // ratio of 1.5 give 223 × 149. Otherwise the width is fixed and the height grows, so a
        // ratio of 0.75 gives 149 × 198.
        if (ratio > 1F) {
            previewImage?.layoutParams?.height = itemWidth
            previewImage?.layoutParams?.width = (itemWidth * ratio).toInt()
        } else {
            previewImage?.layoutParams?.height = (itemWidth / ratio).toInt()
            previewImage?.layoutParams?.width = itemWidth
        }
        // Multiplying by 1F first makes this a float division of the two Longs.
        setPercent(position * 1F / total)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (PatchProxy.proxy(
                arrayOf(w, h, oldw, oldh),
                this, changeQuickRedirect, false, 83400,
                arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onSizeChanged(w, h, oldw, oldh)
        val trackHeight = measuredHeight
        trackWidth = measuredWidth
        // slideRange is the distance the frame's left edge can travel, and it stays 0 until the
        // first size change.
        slideRange = trackWidth - itemWidth
        requestLayout()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val patchProxyResult = PatchProxy.proxy(
            arrayOf(event),
            this, changeQuickRedirect, false, 83402,
            arrayOf(MotionEvent::class.java), Boolean::class.javaPrimitiveType
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        val x = event.x
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                deltaX = 0F
                // The touch x is shifted by half the frame width so the finger sits at the frame's
                // center, and it is floored at 0. On down, the frame jumps to that point.
                val xOffset = if (x - itemWidth / 2F > 0) x - itemWidth / 2F else 0F
                downX = xOffset
                offset = downX
            }

            MotionEvent.ACTION_MOVE -> {
                val xOffset = if (x - itemWidth / 2F > 0) x - itemWidth / 2F else 0F
                // Moves are applied as increments since the last event, and offset accumulates
                // them below.
                deltaX = xOffset - downX
                if (deltaX != 0f) {
                    downX = xOffset
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                deltaX = 0F
                downX = 0F
            }

            else -> {
                downX = 0F
            }
        }

        //移动布局，设置封面的位置
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 83403, arrayOf(), Void.TYPE).isSupported) {
            return true
        }
        offset += deltaX
        // The clamp keeps the frame inside the track, so with a trackWidth of 1000 and an
        // itemWidth of 149, an offset of 900 becomes 851.
        offset = when {
            offset < 0                 -> 0F
            offset + itemWidth > trackWidth -> trackWidth - itemWidth.toFloat()
            else                        -> offset
        }
        updateCoverMargin()
        // With a slideRange of 851, an offset of 851 reports 1.0 and an offset of 425.5 reports
        // 0.5.
        slideSelectCoverListener?.onSlideSelectProgress(offset / slideRange)
        return true
    }

    fun setPreviewImage(bitmap: Bitmap?) {
        if (PatchProxy.proxy(
                arrayOf(bitmap),
                this, changeQuickRedirect, false, 83406,
                arrayOf(Bitmap::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // previewImage is looked up only in updateCoverLayout, so a bitmap set before that call is
        // not shown.
        previewImage?.setImageBitmap(bitmap)
    }

    fun setSlideSelectCoverListener(slideSelectCoverListener: OnSlideSelectCoverListener?) {
        this.slideSelectCoverListener = slideSelectCoverListener
    }

    interface OnSlideSelectCoverListener {

        /**
         * 滑动选择封面
         *
         * @param percent 滑动位置百分比
         */
        fun onSlideSelectProgress(percent: Float)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
