/*
 * Creates the image views for the diamond row. Each is a square SimpleDraweeView with side
 * diamondWidth, scaled with FIT_CENTER and shown without a fade. A left margin that scales with
 * the display width spaces the views apart.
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
import com.dortefen.ralsavex.utils.ViewRecycler
import com.ralsavex.module.coreutils.impl.UtilExport

class KickDiamondViewRecycler(cxt: Context, private val diamondWidth: Int) :
    ViewRecycler(cxt) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 18 per 750 of the display width, truncated toward zero; a 720 px display gives 17.28, so 17
     * px.
     */
    private val itemSpace: Int =
        (18f * UtilExport.DEVICE.getDisplayWidth(cxt) / 750).toInt()

    public override fun getView(): View {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            34595,
            arrayOfNulls<Class<*>>(0),
            View::class.java
        )
        if (result.isSupported) return result.result as View
        val simpleDraweeView = SimpleDraweeView(cxt)
        // The view is square, unlike the mini variant, which takes its own height and adds a
        // bottom margin.
        val layoutParams = LinearLayout.LayoutParams(diamondWidth, diamondWidth)
        layoutParams.leftMargin = itemSpace
        simpleDraweeView.layoutParams = layoutParams
        simpleDraweeView.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
        simpleDraweeView.hierarchy.setFadeDuration(0)
        return simpleDraweeView
    }
}
