/*
 * A flag, read from hideIncompletelyVisible at construction, makes onDraw cut the text down to
 * what fits before drawing. The cut text replaces the view's text.
 */
package com.ralsavex.uilib.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import app.util.text.StringUtils2
import ui.popup.StyleableAttrs

/**
 * 开启hide时，绘制前从末尾逐个去掉字符，直到文本宽度不超过可用宽度，从而不显示被截断的文字。
 */
open class HideIncompletelyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FontWeightTextView(context, attrs, defStyleAttr) {
    var hide: Boolean = false

    init {
        context.obtainStyledAttributes(attrs, StyleableAttrs.HideIncompletelyTextView).also {
            hide = it.getBoolean(StyleableAttrs.HideIncompletelyTextView_hideIncompletelyVisible, false)
            it.recycle()
        }
    }

    /**
     * <p>hide为true时，裁剪文本使其完整放入去除左右内边距后的宽度内，文本有变化时重新设置。</p>
     */
    override fun onDraw(canvas: Canvas) {
        if (hide) {
            var visibleSubject = text.toString()
            // The empty check ends the loop when not even one character fits, which leaves the
            // text empty.
            while (visibleSubject.isNotEmpty() && paint.measureText(visibleSubject) >
                measuredWidth - paddingStart - paddingEnd
            ) {
                visibleSubject = StringUtils2.substringTrimEnd(visibleSubject, 1, 0)
            }
            // Because setText is called only on a change, the next draw, whose text already fits,
            // does not set the text again.
            if (text.toString() != visibleSubject) {
                setText(visibleSubject)
            }
        }
        super.onDraw(canvas)
    }
}
