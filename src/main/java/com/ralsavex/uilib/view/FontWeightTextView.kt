/*
 * Reads android:textFontWeight on Android P and later and, when the attribute is set, rebuilds the
 * current typeface at that weight. The weight is applied once, during construction; the init
 * blocks of subclasses run afterwards and can replace it.
 */
package com.ralsavex.uilib.view

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ui.popup.StyleableAttrs

/**
 * <p>支持通过android:textFontWeight属性设置字重的TextView，仅在Android P及以上生效。</p>
 */
open class FontWeightTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.obtainStyledAttributes(
                attrs,
                StyleableAttrs.FontWeightTextView
            ).also {
                val fontWeight = it.getInt(
                    StyleableAttrs.FontWeightTextView_android_textFontWeight,
                    FONT_WEIGHT_UNSPECIFIED
                )
                it.recycle()
                innerSetFontWeight(fontWeight)
            }
        }
    }

    /**
     * <p>将字重限制在0到1000之间，并以当前字体的常规样式为基础重建Typeface，保留斜体。</p>
     */
    private fun innerSetFontWeight(fontWeight: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // -1 is the default for an absent attribute, so an unset weight leaves the typeface
            // alone.
            if (fontWeight == FONT_WEIGHT_UNSPECIFIED) return
            val adjustWeight = fontWeight.coerceIn(0, 1000)
            // Starting from the NORMAL style drops a bold style, so only the numeric weight sets
            // thickness. The isItalic call on the next line still reads the typeface from before
            // this change.
            val originFont = Typeface.create(typeface, Typeface.NORMAL)
            typeface = Typeface.create(originFont, adjustWeight, typeface.isItalic)
        }
    }

    companion object {
        private const val FONT_WEIGHT_UNSPECIFIED = -1
    }

}
