/*
 * Removes font padding from a TextView line so that its height fits the drawn glyphs. Font padding
 * is turned off at construction. Every setText call wraps the text in a SpannableStringBuilder
 * that carries one LineHeightSpan over the whole text. That span's chooseHeight trims the font's
 * ascent and descent toward the glyph bounds measured when the text was set. Trimming of
 * overflowing text is inherited from HideIncompletelyTextView.
 */
package com.ralsavex.home.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

@Deprecated("use com.ralsavex.uilib.view.ExcludeFontPaddingTextView instead")
class ExcludeFontPaddingTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HideIncompletelyTextView(context, attrs, defStyleAttr) {

    /**
     * Robust patch hook shared by the methods of this class; while it is null, each
     * PatchProxy.proxy check reports unsupported and the normal body runs.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        includeFontPadding = false
    }

    /**
     * Returns null for null text, otherwise a copy of the text with the span attached. The bounds
     * are measured once here, with the paint's settings at that moment, and every later
     * chooseHeight call reuses them.
     */
    private fun getCustomText(text: CharSequence?): SpannableStringBuilder? {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(text),
            this,
            changeQuickRedirect,
            false,
            45741,
            arrayOf<Class<*>>(CharSequence::class.java),
            SpannableStringBuilder::class.java
        )
        if (result.isSupported) {
            return result.result as SpannableStringBuilder?
        }
        text ?: return null
        val rect = Rect()
        // The box is the union of all glyphs relative to the baseline, so top is negative above it
        // and bottom is the lowest ink below it.
        paint.getTextBounds(text.toString(), 0, text.length, rect)
        val spannableStringBuilder = SpannableStringBuilder(text)
        spannableStringBuilder.setSpan(object : LineHeightSpan {
            override fun chooseHeight(
                text: CharSequence,
                start: Int,
                end: Int,
                spanstartv: Int,
                lineHeight: Int,
                fm: Paint.FontMetricsInt
            ) {
                if (PatchProxy.proxy(
                        arrayOf<Any>(text, start, end, spanstartv, lineHeight, fm), this, changeQuickRedirect,
                        false, 45742,
                        arrayOf<Class<*>>(
                            CharSequence::class.java,
                            Int::class.java,
                            Int::class.java,
                            Int::class.java,
                            Int::class.java,
                            Paint.FontMetricsInt::class.java
                        ), Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                val originHeight = fm.descent - fm.ascent
                val needHeight = max(textSize.toInt(), rect.bottom - rect.top)
                // absTop and absBottom are the empty gaps between the font box and the ink above
                // and below; needHeight is the smallest height the code allows for the line.
                val absTop = abs(fm.ascent - rect.top)
                val absBottom = fm.descent - rect.bottom
                val minDiff = min(absTop, absBottom)
                val tempDiffHeight = (originHeight - needHeight) / 2
                // Example: ascent -30 and descent 8 give 38; textSize 28 and bounds -22..2 give
                // needHeight 28; the gaps are 8 and 6, and half the excess is 5, which is below 6,
                // so the line becomes -25..3 and 28 tall. If the font box is shorter than
                // needHeight, the half difference is negative and the line grows.
                if (tempDiffHeight < minDiff) {
                    fm.ascent += tempDiffHeight
                    fm.descent -= tempDiffHeight
                } else {
                    // Pin the line to the text edge nearer to the font metrics, keeping the needed height
                    if (absTop < absBottom) {
                        // Same font box but bounds -22..6: the bottom gap is 2 and 5 is not below
                        // it, so descent is pinned to 6 and ascent to 6 - 28 = -22.
                        fm.ascent = rect.top
                        fm.descent = fm.ascent + needHeight
                    } else {
                        fm.descent = rect.bottom
                        fm.ascent = fm.descent - needHeight
                    }
                }
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (PatchProxy.proxy(arrayOf<Any?>(text, type), this, changeQuickRedirect, false, 45740, arrayOf<Class<*>>(
                CharSequence::class.java, BufferType::class.java
            ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Every assignment, including null, passes through getCustomText, so the span is rebuilt
        // with fresh bounds each time the text changes.
        val spannableStringBuilder = getCustomText(text)
        super.setText(spannableStringBuilder, type)
    }
}
