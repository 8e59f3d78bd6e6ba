/*
 * Moves text vertically by a fixed pixel offset, added to the paint's baseline shift both when
 * measuring and when drawing.
 */
package app.login.jump

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class BaselineShiftSpan(private val offset: Int) : MetricAffectingSpan() {
  override fun updateDrawState(paint: TextPaint) {
    paint.baselineShift += offset
  }

  override fun updateMeasureState(paint: TextPaint) {
    paint.baselineShift += offset
  }
}
