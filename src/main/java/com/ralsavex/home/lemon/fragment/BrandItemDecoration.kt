/*
 * Adds a left gap of the k4 dimension before each brand item except the first, so items are spaced
 * apart but the first sits flush.
 */
package com.ralsavex.home.lemon.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.DraweeImageUtils
import com.dortefen.ralsavex.R

class BrandItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Position 0 and detached views, which report -1, get no offset.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = DraweeImageUtils.getDimenPixel(R.dimen.k4)
        }
    }
}
