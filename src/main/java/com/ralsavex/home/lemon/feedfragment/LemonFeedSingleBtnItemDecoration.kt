/*
 * Sets left and right insets for each RecyclerView item. The item at adapter position 0 gets 16dp
 * on the left and 6dp on the right, and every other item gets 6dp on both sides. Top and bottom
 * keep what the superclass call left.
 */
package com.ralsavex.home.lemon.feedfragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport

class LemonFeedSingleBtnItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (PatchProxy.proxy(arrayOf<Any?>(outRect, view, parent, state), this, changeQuickRedirect, false, 41317, arrayOf<Class<*>>(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java), Void.TYPE).isSupported) {
            return
        }
        // The base implementation zeroes outRect, so top and bottom stay 0 here.
        super.getItemOffsets(outRect, view, parent, state)
        // A view with no adapter position yields NO_POSITION (-1) and so takes the else branch.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = UtilExport.MATH.dp2px(16.0f)
            outRect.right = UtilExport.MATH.dp2px(6.0f)
        } else {
            outRect.left = UtilExport.MATH.dp2px(6.0f)
            outRect.right = UtilExport.MATH.dp2px(6.0f)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
