/*
 * Caps a FlexboxLayout at a maximum number of lines by keeping the limit itself and permanently
 * removing children that fall beyond it. The parent's own limit is set to -1 at construction, and
 * setMaxLine only records the value. onMeasure measures once, trims every child after the last
 * allowed line, then measures again.
 */
package com.ralsavex.search.v2

import android.content.Context
import android.util.AttributeSet

import com.google.android.flexbox.FlexboxLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 自行保存最大行数，父类 FlexboxLayout 不限制行数；测量后移除超出最大行数的子 View。
 */
class FlexLayoutFixedMaxLines @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FlexboxLayout(context, attrs, defStyleAttr) {
    /**
     * Runs before the init block, so it keeps the parent's limit before that limit is replaced
     * with -1; here -1 means unlimited.
     */
    var realMaxLine = super.getMaxLine()

    init {
        super.setMaxLine(-1)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (PatchProxy.proxy(
                arrayOf(
                    widthMeasureSpec,
                    heightMeasureSpec
                ), this, changeQuickRedirect,
                false, 76819, arrayOf(Int::class.java, Int::class.java),
                Void.TYPE
            ).isSupported
        ) return
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val flexLines = flexLines
        // Example: with a limit of 2 and lines of 3, 4 and 2 children, line index 1 starts at 3
        // with 4 items, so start is 7 and the last 2 of 9 children are removed.
        if (realMaxLine != -1 && flexLines.size > realMaxLine) {
            val line = flexLines[realMaxLine - 1]
            val start = line.firstIndex + line.itemCount
            val removeCount = childCount - (start)
            removeViews(start, removeCount)
        }
        // A second pass is needed so the flex lines and size reflect only the children that
        // remain.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Does not call super, so the parent stays unlimited and the new limit takes effect on the
     * next measure.
     */
    override fun setMaxLine(maxLine: Int) {
        realMaxLine = maxLine
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
