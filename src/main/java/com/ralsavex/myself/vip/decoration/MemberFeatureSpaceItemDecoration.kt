/*
 * Applies the same first/last inset rule as MemberFeatureItemDecoration. Here the two widths are
 * written to outRect as given, with no unit conversion.
 */
package com.ralsavex.myself.vip.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class MemberFeatureSpaceItemDecoration(private val startSpaceWidth: Int,
                                       private val endSpaceWidth: Int) : RecyclerView.ItemDecoration() {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if(PatchProxy.proxy(arrayOf<Any>(outRect, view, parent, state), this, changeQuickRedirect, false, 77831, arrayOf(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java), Void.TYPE).isSupported) {
            return
        }
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // Only the first item gets startSpaceWidth on the left, and only the last gets
        // endSpaceWidth on the right. A lone item is both first and last, so it gets both.
        if (position == 0) {
            outRect.left = startSpaceWidth
        }
        if (position == itemCount - 1) {
            outRect.right = endSpaceWidth
        }
    }
}
