/*
 * Turns a ratio into a percentage rounded to two decimal places.
 */
package app.imagelookup.util

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import java.util.Locale

object PercentUtils {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmStatic
    fun roundToPercent(ratio: Float): Float {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(ratio), null, changeQuickRedirect, true, 49610, arrayOf<Class<*>?>(Float::class.javaPrimitiveType), Float::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Float
        }
        val formatResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(ratio), null, changeQuickRedirect, true, 49609, arrayOf<Class<*>?>(Float::class.javaPrimitiveType), Float::class.javaPrimitiveType)
        // The ratio is clamped to 0..1 first, so 1.5 gives 100.0, and 0.56789 gives 56.789,
        // formatted as 56.79.
        return if (formatResult.isSupported) formatResult.result as Float else (Math.max(0.0f, Math.min(1.0f, ratio)) * 100.0f).formatAsPercentage()
    }

    private fun Float.formatAsPercentage(): Float {
        // Locale.US keeps a dot as the decimal separator, so toFloat parses the string under any
        // default locale.
        return String.format(Locale.US, "%.2f", this).toFloat()
    }
}
