/*
 * A TextView that, when hide is set, cuts characters off the end of its text until the text fits
 * inside the horizontal padding, just before drawing. hide is read from the first attribute of
 * Styleables.HideIncompletelyTextView and defaults to false.
 */
package com.ralsavex.home.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.res.styleable.Styleables
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

open class HideIncompletelyTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Public, and read on every draw, so a change takes effect at the next onDraw.
     */
    var hide = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, Styleables.HideIncompletelyTextView)
        hide = typedArray.getBoolean(0, false)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (PatchProxy.proxy(
                arrayOf<Any>(canvas),
                this,
                changeQuickRedirect,
                false,
                45758,
                arrayOf(Canvas::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (hide) {
            // Drop trailing characters until the text fits the available width
            var content = text.toString()
            // Example: with 100px inside the padding and text measuring 120px, the last character
            // is dropped and the rest measured again. The loop ends with the longest prefix that
            // fits, or an empty string.
            while (0 < content.length) {
                val textWidth = paint.measureText(content)
                if (textWidth > measuredWidth - paddingStart - paddingEnd) {
                    content = content.substring(0, content.length - 1)
                } else {
                    break
                }
            }
            // The text is assigned only when it changed. The trimmed characters are lost and the
            // new text is a plain String. The redraw this assignment triggers finds the text
            // already fitting, so it is not assigned again. Assignment goes through setText, so an
            // override such as ExcludeFontPaddingTextView's still runs.
            if (text.toString() != content) {
                text = content
            }
        }
        super.onDraw(canvas)
    }
}
