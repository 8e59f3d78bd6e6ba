/*
 * Sets RecyclerView item offsets so that each visible item except the first gets an 8dp gap on its
 * left. Hidden items get no gap. Before any layout change, PatchProxy is checked, and a supported
 * result skips the method.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.v2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport

class CateTabItemDecoration : RecyclerView.ItemDecoration() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val proxyResult = PatchProxy.proxy(
            arrayOf<Any>(outRect, view, parent, state),
            this,
            changeQuickRedirect,
            false,
            20414,
            arrayOf<Class<*>>(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java),
            Void.TYPE
        )
        if (proxyResult.isSupported) {
            return
        }

        // A GONE view gets no offset, so a hidden item leaves no blank space. Position 0 also gets
        // none, so the row starts at the padding edge. Example: three visible items at positions
        // 0, 1 and 2 get left offsets of 0, 8dp and 8dp. A view with no adapter position (-1)
        // falls into the 8dp branch.
        if (view.visibility == View.GONE || parent.getChildAdapterPosition(view) == 0) {
            outRect.set(0, 0, 0, 0)
        } else {
            outRect.set(UtilExport.MATH.dp2px(8f), 0, 0, 0)
        }
    }
}
