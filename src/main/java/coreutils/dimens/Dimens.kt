/*
 * Two spacing sizes, converted once from dp to pixels when the object first loads, and exposed as
 * static JVM fields.
 */
package coreutils.dimens

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.coreutils.impl.UtilExport

object Dimens {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 14dp in pixels.
     */
    @JvmField
    val margin = UtilExport.MATH.dp2px(14f)

    /**
     * 5dp in pixels.
     */
    @JvmField
    val padding = UtilExport.MATH.dp2px(5f)
}
