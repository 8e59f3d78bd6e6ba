/*
 * Draws a drawable inline in text, vertically centered on the middle of the font's
 * ascent-to-descent band, with horizontal margins. getSize sets the line metrics around that
 * middle and reserves the width, and draw paints the drawable at the same middle. Both methods
 * return early when PatchProxy reports the call as supported.
 */
package com.dortefen.ralsavex.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class VerticalImageSpan(drawable: Drawable, val marginLeft: Int = 0, val marginRight: Int = 0) :
        ImageSpan(drawable) {

    companion object{
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect? = null
    }
    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float,
                      top: Int, y: Int, bottom: Int, paint: Paint) {
        if (PatchProxy.proxy(arrayOf(canvas, text, start, end, x, top, y, bottom, paint),this, changeQuickRedirect,
                        false, 30572, arrayOf(Canvas::class.java, CharSequence::class.java, Integer.TYPE, Int::class.javaPrimitiveType, Float::class.javaPrimitiveType, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint::class.java), Void.TYPE).isSupported) {
            return
        }
        canvas.save()
        val fm = paint.fontMetricsInt
        // Centers the drawable vertically on the middle of the text line
        val transY = y + fm.descent - (y + fm.descent - (y + fm.ascent)) / 2 - (drawable.bounds.bottom - drawable.bounds.top) / 2f
        // The right margin only adds to the width returned by getSize and never shifts the
        // drawing.
        canvas.translate(x + marginLeft, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }


    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val patchResult = PatchProxy.proxy(arrayOf(paint, text, start, end, fm),this, changeQuickRedirect,
                        false, 30571, arrayOf(Paint::class.java, CharSequence::class.java, Integer.TYPE, Int::class.javaPrimitiveType, Paint.FontMetricsInt::class.java), Integer.TYPE)
        if (patchResult.isSupported) {
            return patchResult.result as Int
        }
        val drawable = drawable
        val rect = drawable.bounds
        if (fm != null) {
            val fmPaint = paint.fontMetricsInt
            val fontHeight = fmPaint.descent - fmPaint.ascent
            val drHeight = rect.bottom - rect.top
            val centerY = fmPaint.ascent + fontHeight / 2

            // Example: ascent -40 and descent 10 give centerY -15, so a 60-px drawable sets ascent
            // and top to -45 and descent and bottom to 15. A drawable shorter than the font
            // shrinks these values instead.
            fm.ascent = centerY - drHeight / 2
            fm.top = fm.ascent
            fm.bottom = centerY + drHeight / 2
            fm.descent = fm.bottom
        }
        return marginLeft + marginRight + rect.right
    }
}
