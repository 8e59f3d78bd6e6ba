/*
 * Converts a fixed set of dp sizes once, on first access, and keeps the results as int fields that
 * the filter layouts read directly.
 */
package app.searchfilter.resources

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.coreutils.impl.UtilExport

object SearchFilterDimens {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    /**
     * Each field holds what dp2px returns for the number in its name; for example, dp15 is
     * dp2px(15f). The fields stay fixed after the object is initialised.
     */
    @JvmField
    val dp2 = UtilExport.MATH.dp2px(2f)
    @JvmField
    val dp3 = UtilExport.MATH.dp2px(3f)
    @JvmField
    val dp4 = UtilExport.MATH.dp2px(4f)
    @JvmField
    val dp6 = UtilExport.MATH.dp2px(6f)
    @JvmField
    val dp8 = UtilExport.MATH.dp2px(8f)
    @JvmField
    val dp10 = UtilExport.MATH.dp2px(10f)
    @JvmField
    val dp11 = UtilExport.MATH.dp2px(11f)
    @JvmField
    val dp12 = UtilExport.MATH.dp2px(12f)
    @JvmField
    val dp15 = UtilExport.MATH.dp2px(15f)
    @JvmField
    val dp16 = UtilExport.MATH.dp2px(16f)
    @JvmField
    val dp20 = UtilExport.MATH.dp2px(20f)
    @JvmField
    val dp40 = UtilExport.MATH.dp2px(40f)
    @JvmField
    val dp44 = UtilExport.MATH.dp2px(44f)
    @JvmField
    val dp50 = UtilExport.MATH.dp2px(50f)
    @JvmField
    val dp51 = UtilExport.MATH.dp2px(51f)
    /**
     * Space the lists' last row keeps below it beyond its own gap; none by default.
     */
    @JvmField
    val listBottomExtra = 0
}
