/*
 * Adds 20dp of space under each item of the RecyclerView it is attached to. The superclass sets
 * the offsets first, then only the bottom is replaced, and a registered patch can take over the
 * whole call.
 */
package com.ralsavex.orderconfirm.dialog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.util.DisplayUtils

class AdditionalServiceItemDecoration: RecyclerView.ItemDecoration() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (PatchProxy.proxy(
                arrayOf(outRect, view, parent, state),
                this,
                changeQuickRedirect,
                false,
                78662,
                arrayOf(
                    Rect::class.java,
                    View::class.java,
                    RecyclerView::class.java,
                    RecyclerView.State::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.getItemOffsets(outRect, view, parent, state)
        // Assigned after super so it wins; the other sides keep the base ItemDecoration's zero
        // offsets.
        outRect.bottom = DisplayUtils.dpToPx(20f)
    }
}
