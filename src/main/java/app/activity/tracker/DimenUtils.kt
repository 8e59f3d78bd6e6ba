/*
 * Converts dp values to whole pixels by delegating to UtilExport.MATH.dp2px, with one Float entry
 * point and one Int entry point. Both static methods first let the PatchProxy redirect supply the
 * result.
 */
package app.activity.tracker

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.coreutils.impl.UtilExport

object DimenUtils {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    @JvmStatic
    fun dpToPx(dp: Float): Int {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(dp),
            null,
            changeQuickRedirect,
            true,
            56929,
            arrayOf<Class<*>?>(Float::class.javaPrimitiveType),
            Int::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Int
        } else {
            return UtilExport.MATH.dp2px(dp)
        }
    }

    /**
     * Widens dp to Float and takes the same dp2px path as dpToPx, so pxFromDp(8) equals dpToPx(8f)
     * when neither call is redirected.
     */
    @JvmStatic
    fun pxFromDp(dp: Int): Int {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(dp),
            null,
            changeQuickRedirect,
            true,
            56930,
            arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
            Int::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        return UtilExport.MATH.dp2px(dp.toFloat())
    }
}
