/*
 * Resolves the search filter's text, image and blink colours from app resources once, when the
 * object is first accessed. It keeps them as int fields that the filter views share.
 */
package app.searchfilter.resources

import app.searchfilter.R
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.coreutils.impl.UtilExport

object SearchFilterColors {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    /**
     * Each value is read only during class initialisation and never reassigned, so it keeps
     * whatever the resource resolved to at that moment.
     */
    @JvmField
    val textFirst = UtilExport.APP.getColorById(R.color.searchfilter_color_text_first)
    @JvmField
    val itemTextNormal = UtilExport.APP.getColorById(R.color.searchfilter_item_text_normal)
    @JvmField
    val itemTextSelected = UtilExport.APP.getColorById(R.color.searchfilter_item_text_selected)
    @JvmField
    val itemTextDisabled = UtilExport.APP.getColorById(R.color.searchfilter_item_text_disabled)
    @JvmField
    val itemImgNormal = UtilExport.APP.getColorById(R.color.searchfilter_item_img_normal)
    @JvmField
    val blinkFill = UtilExport.APP.getColorById(R.color.searchfilter_blink_fill)
    @JvmField
    val blinkStroke = UtilExport.APP.getColorById(R.color.searchfilter_blink_stroke)

    init {
        UtilExport.APP.getColorById(R.color.searchfilter_highlight_bg)
    }
}
