/*
 * Draws a translucent rectangle whose hue comes from a stored value, then paints newline-separated
 * text over it. Lines are shortened to fit the width, and drawing stops before the text overflows
 * the bottom. setText and setHeat change that state and call invalidateSelf so the host redraws.
 */
package app.zpm.listeners

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.TextPaint

internal class TextOverlayDrawable(context: Context, text: String) : Drawable() {

    private var text: String = text

    private val bgPaint = Paint().apply {
        alpha = 128
    }
    private val textPaint = TextPaint().apply {
        color = Color.BLACK
        textSize = 30F
        textAlign = Paint.Align.LEFT
    }

    private var alpha = 128

    fun setHeat(heat: Int, alpha: Int) {
        this.alpha = alpha

        invalidateSelf()
    }

    fun setText(text: String) {
        this.text = text

        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds

        val colorBg = heatmapColor(alpha)
        bgPaint.color = colorBg
        canvas.drawRect(bounds, bgPaint)

        val lines = text.split("\n")
        val lineHeight = textPaint.fontSpacing
        val maxWidth = bounds.width().toFloat()
        // ascent is negative, so subtracting it puts the first baseline just far enough down for
        // the line's top to meet the top of the bounds.
        var y = bounds.top - textPaint.ascent()
        for (line0 in lines) {
            var line = line0
            val index = line.indexOf(':')
            // A line that is too wide and contains a colon keeps only what follows the first
            // colon; for example, "rate:12.34%" becomes "12.34%".
            if (textPaint.measureText(line) > maxWidth && index != -1) line = line.substring(index + 1)
            if (textPaint.measureText(line) > maxWidth) {
                line = ellipsize(textPaint, line, maxWidth)
            }
            canvas.drawText(line, bounds.left.toFloat(), y, textPaint)
            y += lineHeight

            // The check comes after drawing, so the first line is always drawn. Each later line is
            // drawn only if its baseline plus one line height stays within the bottom.
            if (y + lineHeight > bounds.bottom) {
                break
            }
        }
    }

    // hue goes from 60 (yellow) toward 0 (red) as the value grows past 50
    private fun heatmapColor(value: Int): Int {
        val offset = value - 50
        // Example: 50 gives hue 60, 140 gives 30 and 230 gives 0; the color's own alpha is fixed
        // at 128.
        return Color.HSVToColor(128, floatArrayOf(60F - offset / 180F * 60F, 1F, 1F))
    }

    // binary search for a prefix that fits into maxWidth together with "..."
    private fun ellipsize(paint: TextPaint, text: String, maxWidth: Float): String {
        var low = 0
        var high = text.length
        var result = text
        // Each fitting prefix moves low up and becomes the result, so the longest fitting prefix
        // found is kept.
        while (low < high) {
            val mid = (low + high) / 2
            val width = paint.measureText(text.substring(0, mid) + "...")
            if (width == maxWidth) {
                result = text.substring(0, mid) + "..."
                break
            }
            if (width < maxWidth) {
                low = mid + 1
                result = text.substring(0, mid) + "..."
            } else {
                high = mid - 1
            }
        }
        return result
    }

    override fun setAlpha(alpha: Int) {
        bgPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        bgPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
