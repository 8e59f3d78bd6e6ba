/*
 * A text span that paints a coloured rectangle behind its characters and then draws the text on
 * top. Its width is exactly the measured text width, so line layout is unchanged. Font metrics are
 * left untouched, so line height is unaffected.
 */
package app.eagle.detail.top

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import app.subscription.view.ViewUtils
import kotlin.math.roundToInt

class TagBackgroundSpan : ReplacementSpan() {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Background covers the lower half of the text, inset by 2dp on both sides
        val left = x + ViewUtils.dpToPx(2f)
        // The rectangle starts at the line's vertical middle; with top 0 and bottom 40 it spans 20
        // to 40.
        val rectTop = (top + bottom) / 2.0f
        val right =
            x +
                mesureText(paint, text, start, end) -
                ViewUtils.dpToPx(2f)
        val rectBottom = bottom.toFloat()
        val rect = RectF(left, rectTop, right, rectBottom)
        // The original paint colour is restored so the text, and anything drawn later with this
        // paint, keeps its colour.
        val old = paint.color
        paint.color = Color.parseColor("#C7C1FF2C")
        canvas.drawRect(rect, paint)
        paint.color = old
        // Text is redrawn at the original baseline after the rectangle so it sits on top of it.
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Rounded measured width, for example 57.6 becomes 58; fm is not changed, so line height
        // comes from the font.
        return mesureText(paint, text, start, end).roundToInt()
    }

    private inline fun mesureText(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int
    ): Float {
        val size = paint.measureText(text, start, end)
        return size
    }
}
