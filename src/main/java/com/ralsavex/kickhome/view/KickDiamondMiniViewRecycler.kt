/*
 * Creates the image views for the mini diamond row. Each is a SimpleDraweeView of size
 * diamondWidth by minHeight, with a left margin that scales with the display width and a fixed
 * bottom margin.
 */
package com.ralsavex.kickhome.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.utils.ViewRecycler
import com.ralsavex.module.coreutils.impl.UtilExport

class KickDiamondMiniViewRecycler(
    cxt: Context,
    private val diamondWidth: Int,
    private val minHeight: Int
) :
    ViewRecycler(cxt) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 18 per 750 of the display width, truncated; a 1080 px wide display gives 18 × 1080 / 750 =
     * 25.92, so 25 px.
     */
    private val itemSpace: Int =
        (18f * UtilExport.DEVICE.getDisplayWidth(cxt) / 750).toInt()

    public override fun getView(): View {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            34582,
            arrayOfNulls<Class<*>>(0),
            View::class.java
        )
        if (result.isSupported) return result.result as View
        val simpleDraweeView = SimpleDraweeView(cxt)
        val layoutParams = LinearLayout.LayoutParams(diamondWidth, minHeight)
        layoutParams.leftMargin = itemSpace
        // The bottom margin comes from the R.dimen.gr resource, truncated from float to int.
        layoutParams.bottomMargin = UtilExport.APP
            .getDimension(R.dimen.gr)
            .toInt()
        simpleDraweeView.layoutParams = layoutParams
        simpleDraweeView.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
        // A zero fade makes loaded images appear at once instead of fading in.
        simpleDraweeView.hierarchy.setFadeDuration(0)
        return simpleDraweeView
    }
}
