/*
 * Raises or lowers the covered text by adding baselineShift to the paint's own baselineShift. The
 * same change is applied in the draw pass and in the measure pass, so the measured layout and the
 * drawn position agree. Each override first offers the call to the PatchProxy redirect, and it
 * skips its own body when that redirect reports the call as handled.
 */
package app.activity.tracker

import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Shifts the baseline of the covered text by a fixed amount, both when drawing and when measuring.
 */
class BaselineShiftSpan(@JvmField val baselineShift: Int) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        if (PatchProxy.proxy(
                arrayOf<Any>(paint),
                this,
                changeQuickRedirect,
                false,
                56937,
                arrayOf<Class<*>>(TextPaint::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Adds to the paint's shift rather than replacing it, so nested spans stack: an outer span
        // of 4 and an inner one of 6 give 10.
        paint.baselineShift += baselineShift
    }

    override fun updateMeasureState(paint: TextPaint) {
        if (PatchProxy.proxy(
                arrayOf<Any>(paint),
                this,
                changeQuickRedirect,
                false,
                56938,
                arrayOf<Class<*>>(TextPaint::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        paint.baselineShift += baselineShift
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
