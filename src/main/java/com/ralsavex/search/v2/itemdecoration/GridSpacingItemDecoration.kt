/*
 * Spaces items in a grid or staggered-grid RecyclerView. The horizontal gap is split across the
 * columns of each row, and a vertical gap goes above every item after the first row.
 * getItemOffsets finds the item's column and works out its insets from the span count that
 * getSpanCount2 reads.
 */
package com.ralsavex.search.v2.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 瀑布流间距
 */
class GridSpacingItemDecoration(@JvmField val verticalSpacing: Int, @JvmField val horizontalSpacing: Int) : RecyclerView.ItemDecoration() {

    // 获取RecyclerView的列数
    fun getSpanCount2(view: RecyclerView): Int {
        // When the static redirect hook reports this method id as supported, its Int result is
        // returned instead of the lookup below.
        val proxy = PatchProxy.proxy(arrayOf(view), this, changeQuickRedirect, false, 76909, arrayOf(RecyclerView::class.java), Int::class.javaPrimitiveType)
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        val layoutManager = view.layoutManager
        // Only grid and staggered-grid managers give a span count; any other manager, or none,
        // throws.
        return when (layoutManager) {
            is GridLayoutManager -> {
                layoutManager.spanCount
            }
            is StaggeredGridLayoutManager -> {
                layoutManager.spanCount
            }
            else -> throw IllegalArgumentException("GridSpacingItemDecoration can only be used with GridLayoutManager")
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (PatchProxy.proxy(arrayOf(outRect, view, parent, state), this, changeQuickRedirect, false, 76908, arrayOf(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java), Void.TYPE).isSupported) {
            return
        }
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Staggered grids report their own span index; otherwise column is position modulo
        // span count, which matches the layout only when every item takes one span.
        val layoutParams = view.layoutParams
        val column = if (layoutParams is StaggeredGridLayoutManager.LayoutParams) layoutParams.spanIndex else position % getSpanCount2(parent) // 当前列
        // 根据列，设置左右间距
        outRect.left = horizontalSpacing * column / getSpanCount2(parent)
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / getSpanCount2(parent)

        // The first spanCount adapter positions count as the first row, so they get no top gap.
        if (position >= getSpanCount2(parent)) {
            // 不是第一行，设置top间距
            outRect.top = verticalSpacing // item top
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
