/*
 * Defines holders that bind a CommonGood with an optional label-click callback, and shares sizes
 * and colours resolved once for them.
 */
package com.ralsavex.imagepricelookup.recognition.adapter.viewholder

import com.ralsavex.imagepricelookup.recognition.vo.CommonGood
import com.ralsavex.module.coreutils.impl.UtilExport
import app.platform.pricelookup.ColorResources

typealias OnLabelClickListener = (String?) -> Unit

interface IBaseMelteVioViewHolder {

    /**
     * 具体使用view2的传参
     */
    fun bindDataV2(resultVo: CommonGood?, onLabelClickListener: OnLabelClickListener?)


    companion object {
        // All sizes are in pixels, converted from dp when the companion object is first loaded.
        // cardPadding and mediumPadding are both 12dp.
        val cardPadding = UtilExport.MATH.dp2px(12f)
        val smallPadding = UtilExport.MATH.dp2px(5f)
        val backgroundCornerSize = UtilExport.MATH.dp2px(4f)
        val mediumPadding = UtilExport.MATH.dp2px(12f)
        val normalTextSize = UtilExport.MATH.dp2px(13f)

        val normalFontColor = UtilExport.APP.getColorById(ColorResources.colorTextFirst)
        val grayFontColor = UtilExport.APP.getColorById(ColorResources.zzLightGrayColorForText)
    }
}
