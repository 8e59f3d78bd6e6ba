/*
 * A text view with font padding turned off that sends every setText through spannedInner, so the
 * shown text carries a TextBoundsSpan built from the paint's measured bounds of that text. Because
 * it extends HideIncompletelyTextView, the trimmed text that view sets while drawing is wrapped
 * here again. Each method first asks PatchProxy and returns early when it reports the call as
 * supported.
 */
package com.ralsavex.kickhome.view

import android.content.Context
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

import base.ui.text.span.TextBoundsSpan

class ExcludeFontPaddingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HideIncompletelyTextView(context, attrs, defStyleAttr) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // Applied after the parent constructors have run.
        includeFontPadding = false
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (PatchProxy.proxy(
                arrayOf(text, type),
                this,
                changeQuickRedirect,
                false,
                34574,
                arrayOf(
                    CharSequence::class.java,
                    TextView.BufferType::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        // A null text stays null and is handed to the parent as is.
        super.setText(spannedInner(text), type)
    }

    // Wraps the text in a span built from its measured bounds
    private fun spannedInner(text: CharSequence?): SpannableStringBuilder? {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(text),
            this,
            changeQuickRedirect,
            false,
            34575,
            arrayOf(CharSequence::class.java),
            SpannableStringBuilder::class.java
        )
        if (result.isSupported) return result.result as SpannableStringBuilder?
        if (text != null) {
            var rect = Rect()
            // The bounds cover the whole string and use the paint's size and typeface at the
            // moment setText is called.
            paint.getTextBounds(text.toString(), 0, text.length, rect)
            val spannableStringBuilder = SpannableStringBuilder(text)
            spannableStringBuilder.setSpan(
                TextBoundsSpan(rect, this, text),
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableStringBuilder
        }
        return null
    }
}
