/*
 * Gives grid cells whose MultiSelectGridAdapter view type is 0 or 3 half the horizontal and
 * vertical spacing on every side, so two such neighbours end up one full spacing apart; other
 * cells, and lists with another adapter, get no offset.
 */
package com.ralsavex.module.searchfilter.module.multiselect

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 多选 Grid 间距装饰器
 */
class MultiSelectGridSpacingItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {
    
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) {
            return
        }
        
        val adapter = parent.adapter as? MultiSelectGridAdapter ?: return
        val itemViewType = adapter.getItemViewType(position)
        
        // 只给 viewType 为 0 和 3 的 item 设置间距
        if (itemViewType == 0 ||
            itemViewType == 3
        ) {
            // Integer division, so an odd spacing such as 9 gives 4 per side and neighbours sit 8
            // apart.
            outRect.left = horizontalSpacing / 2
            outRect.right = horizontalSpacing / 2
            outRect.top = verticalSpacing / 2
            outRect.bottom = verticalSpacing / 2
        }
    }
}
