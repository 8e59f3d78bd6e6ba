/*
 * Spaces the single-choice filter buttons: the first gets 16dp on its left, and every button gets
 * 6dp on the right, so neighbours sit 12dp apart.
 */
package com.ralsavex.lemonhome.feedfragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.module.coreutils.impl.UtilExport

class SingleBtnFilterItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // A view being removed reports position -1 and takes the 6dp branch.
        if (parent.getChildAdapterPosition(view) == 0) {
            // 第一个
            outRect.left = UtilExport.MATH.dp2px(16f)
            outRect.right = UtilExport.MATH.dp2px(6f)
        } else {
            outRect.left = UtilExport.MATH.dp2px(6f)
            outRect.right = UtilExport.MATH.dp2px(6f)
        }
    }
}
