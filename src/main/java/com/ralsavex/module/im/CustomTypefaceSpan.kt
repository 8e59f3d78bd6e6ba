/*
 * A span that sets a given Typeface object on the paint when text is measured and when it is
 * drawn, so widths match what is rendered. Styles the paint's previous typeface had that the new
 * one lacks are faked: bold with fake-bold text, italic with a skew.
 */
package com.ralsavex.module.im

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String, newType: Typeface) : TypefaceSpan(family) {
    private val typeface: Typeface

    override fun updateDrawState(ds: TextPaint) {
        applyStyle(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyStyle(paint, typeface)
    }

    companion object StyleApplier {
        private fun applyStyle(paint: Paint, tf: Typeface) {
            // A paint with no typeface counts as normal style 0.
            val oldStyle: Int = paint.typeface?.style ?: 0
            // styles the old typeface had but the new one lacks are faked on the paint
            val fake: Int = oldStyle and (tf.style.inv())
            // Example: old BOLD_ITALIC (3) and new ITALIC (2) give 3 and not 2 = 1, so only fake
            // bold is applied.
            if ((fake and Typeface.BOLD) != 0) {
                paint.isFakeBoldText = true
            }

            if ((fake and Typeface.ITALIC) != 0) {
                paint.textSkewX = -0.25f
            }

            paint.typeface = tf
        }
    }

    init {
        typeface = newType
    }
}
