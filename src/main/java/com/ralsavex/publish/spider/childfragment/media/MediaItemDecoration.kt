/*
 * Spaces grid cells evenly: it derives one gap from the screen width left over after the cells and
 * the RecyclerView padding, splits it by column between neighbouring cells, and adds the same gap
 * below every row but the last. getItemOffsets does the work and asks isBottomRow about each
 * position. Both act only under a GridLayoutManager and give no offset otherwise.
 */
package com.ralsavex.publish.spider.childfragment.media

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport

import kotlin.math.roundToInt

class MediaItemDecoration:RecyclerView.ItemDecoration() {
    /**
     * Rows are counted as itemCount divided by spanCount, rounded up, and the position's span
     * group is compared with the last one.
     */
    private fun isBottomRow(parent:RecyclerView, adapterPosition:Int):Boolean {
        PatchProxy.proxy(arrayOf(parent, adapterPosition),
                this, changeQuickRedirect, false, 82116,
                arrayOf<Class<*>>(RecyclerView::class.java, Integer.TYPE), java.lang.Boolean.TYPE)
                .apply {
                    if (isSupported) {
                        return result as Boolean
                    }
                }
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val gridLayoutManager = layoutManager
            val spanSizeLookup = gridLayoutManager.spanSizeLookup
            val spanCount = gridLayoutManager.spanCount
            val itemCount = gridLayoutManager.itemCount // 总的条目数
            val spanGroupIndex = spanSizeLookup.getSpanGroupIndex(adapterPosition, spanCount)
            if (spanCount != 0) {
                // E.g. 7 items in 3 columns: 7/3*3 is 6, not 7, so 3 rows and last index 2; 6
                // items give index 1; 0 items give -1, which matches no position.
                val bottomRowSpanGroupIndex = (if (itemCount / spanCount * spanCount == itemCount) itemCount / spanCount else itemCount / spanCount + 1) -
                        1
                return spanGroupIndex == bottomRowSpanGroupIndex
            }
        }
        return false
    }

    override fun getItemOffsets(outRect:Rect, view:View, parent:RecyclerView, state:RecyclerView.State) {
        PatchProxy.proxy(arrayOf(outRect, view, parent, state),
                this, changeQuickRedirect, false, 82117,
                arrayOf<Class<*>>(Rect::class.java, View::class.java, RecyclerView::class.java,
                        RecyclerView.State::class.java), Void.TYPE)
                .apply {
                    if (isSupported) return
                }
        if (parent.layoutManager != null && parent.layoutManager is GridLayoutManager) {
            val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
            System.out.println(StringBuilder("view.layoutParams.width")
                    .append(view.layoutParams.width).append("  parent.paddingStart").append(parent.paddingStart)
                    .append(" parent.paddingEnd").append(parent.paddingEnd).toString())
            // Gap is the unused display width shared by spanCount-1 gutters, e.g. width 1080,
            // three 313 px cells and no padding: (1080 - 939) / 2 = 70.5, rounded to 71.
            val spaceX = ((UtilExport.DEVICE.displayWidth - (view.layoutParams.width * spanCount + parent.paddingStart +
                    parent.paddingEnd)) * 1.0f / (spanCount - 1)).roundToInt()
            val itemPosition = parent.getChildAdapterPosition(view)
            // A view being removed has no adapter position and keeps its current offsets.
            if (itemPosition == RecyclerView.NO_POSITION) return
            val column = itemPosition % spanCount
            // With spaceX 71 and 3 columns, left/right are 0/48, 23/24 and 47/0, so each gutter
            // sums to 71 and the outer edges get none.
            val left = column * spaceX / spanCount
            val right = spaceX - (column + 1) * spaceX / spanCount
            outRect.left = left
            outRect.right = right
            // Only the last row lacks a bottom gap, so the grid ends flush with the list.
            if (!isBottomRow(parent, itemPosition)) {
                outRect.bottom = spaceX
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect:ChangeQuickRedirect? = null
    }
}
