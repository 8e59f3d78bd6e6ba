/*
 * Adds a gap before the first list item and after the last one by setting the left and right
 * offsets in getItemOffsets, which RecyclerView calls for each child during layout. All other
 * items keep the offsets they already had.
 */
package com.ralsavex.publish.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * @Description 这个类是用于实现自定义 RecyclerView 的 ItemDecoration，
 * 主要用于设置列表开头和结尾的间隔宽度
 */
class CustomItemDecoration(private val startSpaceWidth: Int, private val endSpaceWidth: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if(PatchProxy.proxy(
            arrayOf(outRect, view, parent, state),
            this, changeQuickRedirect, false, 83129,
            arrayOf(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java),
            Void.TYPE
        ).isSupported) {
            return
        }
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // When there is no adapter, the count falls back to 0.
        val itemCount = parent.adapter?.itemCount ?: 0

        if (childAdapterPosition == 0) {
            outRect.left = startSpaceWidth
        }

        // A single-item list gets both gaps, since position 0 is then also itemCount - 1.
        if (childAdapterPosition == itemCount - 1) {
            outRect.right = endSpaceWidth
        }
    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
