/*
 * When the hide flag is set, onDraw trims trailing characters until the text fits the content
 * width, then replaces the text with the trimmed form before drawing. The flag is read from the
 * styled attributes.
 */
package com.ralsavex.kickhome.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import base.res.attrs.FeedTabLayoutStyleable

/**
 * 文字如果显示省略号了就不显示完整内容
 */
open class HideIncompletelyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var hide = false

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, FeedTabLayoutStyleable.HideIncompletelyTextView)
        // Index 0 of the styleable array, false when the attribute is absent.
        hide = typedArray.getBoolean(0, false)
        typedArray.recycle()
    }


    override fun onDraw(canvas: Canvas) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(canvas),
                this,
                changeQuickRedirect,
                false,
                34579,
                arrayOf(
                    Canvas::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        if (hide) {
            // Example: with a content width of 100 px and text measuring 130 px, one trailing
            // character is dropped per pass until the text measures at most 100 px or becomes
            // empty.
            var text = text.toString()
            // 判断是否有省略号
            while (text.isNotEmpty() && paint.measureText(text) > measuredWidth - paddingStart - paddingEnd) {
                text = text.substring(0, text.length - 1)
            }
            // Only a real change calls setText, which redraws the view; on that draw the text
            // already fits, so nothing is trimmed again.
            if (this.text.toString() != text) {
                //如果超出宽度了就隐藏后面那个文本
                setText(text)
            }
        }
        super.onDraw(canvas)
    }
}
