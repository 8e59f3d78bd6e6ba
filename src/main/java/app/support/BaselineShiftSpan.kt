/*
 * Moves spanned text vertically by adding shift pixels to the paint's baselineShift, the same way
 * when measuring and when drawing.
 */
package app.support

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class BaselineShiftSpan(@JvmField val shift: Int) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.baselineShift += shift
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.baselineShift += shift
    }
}
