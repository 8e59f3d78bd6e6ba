/*
 * Replaces its characters with blank space of a fixed dp width: getSize reports that width
 * converted to pixels, and draw paints nothing.
 */
package app.login.jump

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class DpSizeSpan(private val dpSize: Float) : ReplacementSpan() {
  override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
    return PriceFormatter.dpToPx(dpSize)
  }

  override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {

  }
}
