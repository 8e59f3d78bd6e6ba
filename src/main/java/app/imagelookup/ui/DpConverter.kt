/*
 * Converts a dp amount to whole pixels through the shared math utility, behind a Robust patch
 * hook.
 */
package app.imagelookup.ui

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.coreutils.impl.UtilExport

object DpConverter {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * The argument named px is passed on as the dp amount, and a patch that claims the call
         * supplies its own Int.
         */
        fun dp2px(px: Float): Int {
            val result: PatchProxyResult =
                PatchProxy.proxy(arrayOf<Any>(px), this, changeQuickRedirect, false, 49677, arrayOf<Class<*>?>(Float::class.javaPrimitiveType), Int::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Int
            }
            return UtilExport.MATH.dp2px(px)
        }
}
