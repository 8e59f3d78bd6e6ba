/*
 * Supplies fixed-size image views for the diamond floor: each getView call builds a new
 * ZZSimpleDraweeView that is diamondWidth by diamondWidth, with an 18dp left margin, a bottom
 * margin from a dimension resource, fit-center scaling, a placeholder image and no fade.
 */
package com.ralsavex.lemonhome.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.ralsavex.module.coreutils.impl.UtilExport
import com.facebook.drawee.drawable.ScalingUtils
import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.utils.ViewRecycler
import com.ralsavex.uilib.image.ZZSimpleDraweeView

/**
 * Description: 钻石楼层RecyclerHolder，为了创建一个固定宽高的ZZSimpleDraweeView
 */
class LemonDiamondViewRecycler(cxt: Context, private val diamondWidth: Int) : ViewRecycler(cxt) {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Converted once per recycler, so every view it produces gets the same left margin.
     */
    private val itemSpace = UtilExport.MATH.dp2px(18f)

    override fun getView() : View {
        val drawee = ZZSimpleDraweeView(cxt)
        drawee.layoutParams = LinearLayout.LayoutParams(diamondWidth, diamondWidth).also {
            it.leftMargin = itemSpace
            it.bottomMargin = UtilExport.APP.getDimension(R.dimen.ky).toInt()
        }
        val hierarchy = drawee.hierarchy.also {
            it.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
        }
        drawee.hierarchy.setPlaceholderImage(R.drawable.wk)
        // With a fade duration of zero, the loaded image replaces the placeholder without a fade
        // animation.
        hierarchy.fadeDuration = 0
        return drawee
    }
}
