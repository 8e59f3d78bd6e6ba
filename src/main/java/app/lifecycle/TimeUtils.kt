/*
 * Returns the current wall-clock time in milliseconds from System.currentTimeMillis, unless a
 * PatchProxy redirect supplies the value.
 */
package app.lifecycle

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object TimeUtils {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmStatic
    fun currentTime(): Long {
        val result = PatchProxy.proxy(arrayOf<Any?>(), null, changeQuickRedirect, true, 35206, arrayOf<Class<*>>(), Long::class.java)
        if (result.isSupported) {
            return result.result as Long
        }
        // A second redirect query, with a different numeric argument, can also supply the value
        // before the system clock is read.
        val nowResult = PatchProxy.proxy(arrayOf<Any?>(), null, changeQuickRedirect, true, 35204, arrayOf<Class<*>>(), Long::class.java)
        return if (nowResult.isSupported) nowResult.result as Long else System.currentTimeMillis()
    }
}
