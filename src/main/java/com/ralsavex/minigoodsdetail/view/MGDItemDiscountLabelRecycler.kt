/*
 * Creates the text views used as discount labels. Each one is a fixed-height, centred text view
 * whose background, colour and height come from app resources, with 10dp text and equal padding on
 * the left and right.
 */
package com.ralsavex.minigoodsdetail.view

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZTextView
import com.dortefen.ralsavex.view.recycler.BaseViewRecycler
import app.resources.dimen.DimenUtil

class MGDItemDiscountLabelRecycler : BaseViewRecycler() {

    /**
     * Read once when the recycler is constructed, in pixels, and used as the left and right
     * padding of every label it creates.
     */
    val dp4 = UtilExport.APP.getDimension(R.dimen.a1f).toInt()

    override fun getView(context: Context, parent: ViewGroup): View {
        return ZZTextView(context).apply {
            background = UtilExport.APP.getDrawable(R.drawable.os)
            // The 10dp is converted to pixels first, so the PX unit keeps the size from being
            // scaled a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(10f))
            setTextColor(UtilExport.APP.getColorById(R.color.hn))
            setHeight(UtilExport.APP.getDimension(R.dimen.ov).toInt())
            gravity = Gravity.CENTER
            setPadding(dp4, 0, dp4, 0)
        }
    }
}
