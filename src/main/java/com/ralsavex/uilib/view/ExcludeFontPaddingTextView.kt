/*
 * Tightens line height to the drawn text: each setText wraps the text in a span whose chooseHeight
 * moves the ascent and descent of the font metrics. On Android P and later it also applies the
 * zzFontWeight attribute to the typeface. This init runs after FontWeightTextView's, so this
 * weight replaces one read from android:textFontWeight.
 */
package com.ralsavex.uilib.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.widget.TextView
import ui.popup.StyleableAttrs
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min

/**
 * <p>去除字体内边距的TextView：设置文本时附加LineHeightSpan，将行高收紧到文字实际绘制范围。</p>
 * <p>Android P及以上支持通过zzFontWeight属性设置字重。</p>
 */
class ExcludeFontPaddingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    HideIncompletelyTextView(context, attrs, defStyleAttr) {
    init {
        // Stops TextView adding its own font padding, leaving the span to set each line's extent.
        includeFontPadding = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.obtainStyledAttributes(
                attrs, StyleableAttrs.ExcludeFontPaddingTextView
            ).also {
                val fontWeight = it.getInt(
                    StyleableAttrs.ExcludeFontPaddingTextView_zzFontWeight,
                    FONT_WEIGHT_UNSPECIFIED
                )
                it.recycle()
                setFontWeight(fontWeight)
            }
        }
    }


    /**
     * <p>为文本附加调整行高的LineHeightSpan；文本为null时返回null，为空时原样包装返回。</p>
     */
    private fun getCustomText(text: CharSequence?): SpannableStringBuilder? {
        if (text.isNullOrEmpty()) {
            return text?.let { SpannableStringBuilder(it) }
        }
        return SpannableStringBuilder(text).apply {
            setSpan(object : LineHeightSpan {
                override fun chooseHeight(
                    text: CharSequence,
                    start: Int,
                    end: Int,
                    spanstartv: Int,
                    lineHeight: Int,
                    fm: Paint.FontMetricsInt
                ) {
                    val rect = Rect()
                    // Measures the ink bounds of the whole text handed to chooseHeight, using this
                    // view's paint.
                    paint.getTextBounds(text.toString(), 0, text.length, rect)

                    val originLineHeight = (fm.descent - fm.ascent)

                    // The target height is the text size, or the ink height if that is taller.
                    val layoutHeight = textSize.toInt().coerceAtLeast(rect.height())

                    val topSpace = (fm.ascent - rect.top).absoluteValue
                    val bottomSpace = fm.descent - rect.bottom

                    val minInsertSpace = topSpace.coerceAtMost(bottomSpace)

                    // Half the excess, taken from each side. Example: ascent -30, descent 10, ink
                    // -24..4 and text size 36 give 40 and a target of 36, so 2 per side; topSpace
                    // and bottomSpace are both 6, so the line becomes -28..8.
                    val needRemoveSpace = (originLineHeight - layoutHeight) / 2

                    if (needRemoveSpace < minInsertSpace) {
                        fm.ascent += needRemoveSpace
                        fm.descent -= needRemoveSpace
                    } else {
                        if (topSpace < bottomSpace) {
                            // 文字量不足的方向贴近 rect
                            fm.ascent = rect.top
                            fm.descent = fm.ascent + layoutHeight
                        } else {
                            fm.descent = rect.bottom
                            fm.ascent = fm.descent - layoutHeight
                        }
                    }
                }
            }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * <p>Android P及以上按指定字重重建Typeface，字重限制在1到1000之间；未指定时不做处理。</p>
     */
    private fun setFontWeight(fontWeight: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (fontWeight == FONT_WEIGHT_UNSPECIFIED) return
            // Out-of-range weights are clamped, so 1200 becomes 1000 and 0 becomes 1.
            val adjustWeight = max(1, min(fontWeight, 1000))
            val originFont = typeface
            if (originFont == null) {
                typeface = Typeface.create(null as Typeface?, adjustWeight, false)
            } else if (originFont.weight != adjustWeight) {
                typeface = Typeface.create(originFont, adjustWeight, originFont.isItalic)
            }
        }
    }

    /**
     * <p>设置文本前先经getCustomText处理。</p>
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Every text, including text the parent trims during draw, gets a fresh span here.
        super.setText(getCustomText(text), type)
    }

    companion object {
        /**
         * 字重常量。
         */
        private const val FONT_WEIGHT_LIGHT = 300
        private const val FONT_WEIGHT_REGULAR = 400
        private const val FONT_WEIGHT_BOLD = 600
        private const val FONT_WEIGHT_UNSPECIFIED = -1
    }

}
