/*
 * Fills its full bounds with one fixed color in onDraw, drawing into its own hardware layer.
 * FrameLayout draws its children after onDraw, so any child views sit above the fill.
 */
package com.ralsavex.uilib.spotlight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt

/**
 * Overlay view that fills its whole area with the background color.
 */
class SpotlightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    @ColorInt backgroundColor: Int
) : FrameLayout(context, attrs, 0) {

    private val backgroundPaint by lazy {
        Paint().apply {
            color = backgroundColor
        }
    }

    private val shapePaint by lazy {
        Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    init {
        // ViewGroups skip onDraw by default, so without this the fill would never be painted.
        setWillNotDraw(false)
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Uses the current width and height, so the fill follows every resize.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
    }
}
