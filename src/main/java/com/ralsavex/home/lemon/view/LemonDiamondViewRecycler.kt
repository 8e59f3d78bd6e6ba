/*
 * Supplies a ViewRecycler with new square image views for diamond slots. Each view gets the
 * configured width as both width and height, left and bottom margins of the configured spacing,
 * fit-centre scaling and a placeholder image.
 */
package com.ralsavex.home.lemon.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.facebook.drawee.drawable.ScalingUtils
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.utils.ViewRecycler
import com.ralsavex.uilib.image.ZZSimpleDraweeView

/**
 * 金刚位回收复用
 */
class LemonDiamondViewRecycler(
    cxt: Context,
    private val diamondWidth: Int,
    private val diamondSpace: Int
) : ViewRecycler(cxt) {
    override fun getView(): View {
        val recycleView = ZZSimpleDraweeView(cxt)
        // The single diamondWidth is used for both dimensions, so every slot is square; spacing
        // goes only on the left and bottom edges.
        val params = LinearLayout.LayoutParams(diamondWidth, diamondWidth)
        params.leftMargin = diamondSpace
        params.bottomMargin = diamondSpace
        recycleView.layoutParams = params
        recycleView.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
        recycleView.hierarchy.setPlaceholderImage(R.drawable.a5e)
        // A zero fade duration makes a loaded image replace the placeholder at once, with no
        // fade-in.
        recycleView.hierarchy.fadeDuration = 0
        return recycleView
    }
}
