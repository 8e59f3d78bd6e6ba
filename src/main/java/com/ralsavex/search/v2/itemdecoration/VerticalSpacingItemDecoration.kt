/*
 * Clears the top and bottom insets of every item that has a valid adapter position, and never
 * changes left or right. It first defers to the shared changeQuickRedirect hook through
 * PatchProxy.
 */
package com.ralsavex.search.v2.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * item上下边距置为0
 */
class VerticalSpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (PatchProxy.proxy(arrayOf(outRect, view, parent, state), this, changeQuickRedirect, false, 76910, arrayOf(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java), Void.TYPE).isSupported) {
            return
        }
        val position = parent.getChildAdapterPosition(view)
        val totalItemCount =
            parent.adapter?.itemCount ?: 0

        // Items with no adapter position, such as ones being removed, keep whatever Rect values
        // they arrived with.
        if (position != RecyclerView.NO_POSITION) { // 检查position是否有效
            outRect.top = 0
            if (position == totalItemCount - 1) {
                outRect.bottom = 0
            } else {
                outRect.bottom = 0
            }
        }
    }

    /**
     * Starts null and is passed to PatchProxy on every getItemOffsets call.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
