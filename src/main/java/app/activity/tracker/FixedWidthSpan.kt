/*
 * Replaces a text range with blank space of a set width. getSize reports dpToPx(fixedWidth) pixels
 * whatever characters or paint are covered, and draw paints nothing, so the run takes up room but
 * stays invisible. Both overrides check the PatchProxy redirect first, then either return its
 * result or return early when it handles the call.
 */
package app.activity.tracker

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.text.style.ReplacementSpan
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * Replaces text with a span that has a fixed width, regardless of the text size.
 */
class FixedWidthSpan(@JvmField val fixedWidth: Float?) : ReplacementSpan() {

    /**
     * Never writes to fontMetricsInt, so line height is left to whatever the layout already placed
     * there.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fontMetricsInt: FontMetricsInt?
    ): Int {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf(
                paint,
                text,
                start,
                end,
                fontMetricsInt
            ), this, changeQuickRedirect, false, 56935, arrayOf<Class<*>?>(
                Paint::class.java,
                CharSequence::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                FontMetricsInt::class.java
            ), Int::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        // fixedWidth is read as dp and must be non-null here, or !! throws. For example,
        // FixedWidthSpan(12f) measures as dpToPx(12f) even when the covered string is long.
        return DimenUtils.dpToPx(fixedWidth!!)
    }

    /**
     * The width from getSize is already reserved at x, so drawing nothing leaves a gap exactly
     * that wide.
     */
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
        if (PatchProxy.proxy(
                arrayOf(
                    canvas,
                    text,
                    start,
                    end,
                    x,
                    top,
                    y,
                    bottom,
                    paint
                ),
                this,
                changeQuickRedirect,
                false,
                56936,
                arrayOf<Class<*>?>(
                    Canvas::class.java,
                    CharSequence::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Paint::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Do not draw anything, effectively hiding the text.
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
