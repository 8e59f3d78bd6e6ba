package com.ralsavex.base.imagepreviewer.luxury.xray

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The grid an X-Ray scan shows behind the image: thin blue lines every [cellSize] pixels on a dark
 * ground.
 */
class XRayGridBackgroundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x403BA2FF
        strokeWidth = resources.displayMetrics.density
    }

    var cellSize: Float = 20 * resources.displayMetrics.density
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(Color.rgb(6, 18, 40))
        if (cellSize <= 0f) return
        var x = 0f
        while (x <= width) {
            canvas.drawLine(x, 0f, x, height.toFloat(), linePaint)
            x += cellSize
        }
        var y = 0f
        while (y <= height) {
            canvas.drawLine(0f, y, width.toFloat(), y, linePaint)
            y += cellSize
        }
    }
}
