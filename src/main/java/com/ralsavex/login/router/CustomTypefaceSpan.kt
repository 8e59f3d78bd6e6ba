/*
 * Applies a fixed Typeface to text paint both when the span is drawn and when it is measured, so
 * measured widths match the drawn glyphs. Both overrides pass the paint to one shared helper.
 * Before swapping the typeface, the helper simulates bold and italic that the paint's previous
 * typeface had but the new one lacks. Each method first asks PatchProxy, passing the shared
 * changeQuickRedirect, and skips its own body when the call is reported as supported.
 */
package com.ralsavex.login.router

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

public class CustomTypefaceSpan(
    family: String?, private val typeface: Typeface) : TypefaceSpan(family) {
    override fun updateDrawState(ds: TextPaint) {
        // When PatchProxy reports this call as supported, the typeface is not applied here.
        if (PatchProxy.proxy(
                arrayOf<Any>(ds),
                this,
                changeQuickRedirect,
                false,
                50670,
                arrayOf<Class<*>>(TextPaint::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The span's family string is not used at this point; only the stored typeface reaches the
        // paint.
        applyCustomTypeFace(ds, typeface)
    }

    /**
     * Measurement receives the same typeface and faked styles as drawing, so layout widths agree
     * with what is painted.
     */
    override fun updateMeasureState(paint: TextPaint) {
        if (PatchProxy.proxy(
                arrayOf<Any>(paint),
                this,
                changeQuickRedirect,
                false,
                50671,
                arrayOf<Class<*>>(TextPaint::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        applyCustomTypeFace(paint, typeface)
    }

    companion object {
        // Fakes the styles the new typeface lacks but the current one had
        private fun applyCustomTypeFace(
            paint: Paint,
            typeface: Typeface
        ) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(paint, typeface),
                    this,
                    changeQuickRedirect,
                    false,
                    50672,
                    arrayOf<Class<*>>(Paint::class.java, Typeface::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            val oldStyle: Int
            val oldTypeface = paint.typeface
            // A paint with no typeface counts as style 0 (normal), so nothing is faked.
            oldStyle = oldTypeface?.style ?: 0
            // Keeps the style bits the old typeface had and the new one lacks: old BOLD|ITALIC (3)
            // with a new ITALIC (2) gives 3 and not 2 = 1, so only bold is faked.
            val fakeStyle = oldStyle and typeface.style.inv()
            if (fakeStyle and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fakeStyle and Typeface.ITALIC != 0) {
                // A negative horizontal skew slants the glyphs to the right to imitate italic.
                paint.textSkewX = -0.25f
            }
            // Assigned last because the old style above is read from the paint's current typeface.
            paint.typeface = typeface
        }

        /**
         * Shared by every instance and null unless assigned; each method hands it to PatchProxy.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
