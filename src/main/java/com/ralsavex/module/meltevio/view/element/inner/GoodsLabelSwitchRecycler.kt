/*
 * Supplies LabelSwitchView items that wrap their content in width and take a fixed height from
 * itemHeightPx.
 */
package com.ralsavex.module.meltevio.view.element.inner

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import com.dortefen.ralsavex.view.recycler.BaseViewRecycler
import app.label.price.dpToPx
import app.label.price.spToPx

class GoodsLabelSwitchRecycler(resources: Resources) : BaseViewRecycler() {
    /**
     * This starts at 14 sp in pixels. It is read in getView, so a change affects only views
     * created later.
     */
    var itemHeightPx: Int = spToPx(14, resources)

    override fun getView(context: Context, parent: ViewGroup): LabelSwitchView = LabelSwitchView(parent.context, null).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, itemHeightPx)
    }
}
