/*
 * Reports whether the app may show notifications. If the lookup through NotificationManagerCompat
 * throws, it falls back to true.
 */
package app.publish.helper

import androidx.core.app.NotificationManagerCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.util.impl.UtilRegistry

object NotificationChecker {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun isNotificationEnabled(): Boolean {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 83297, arrayOf<Class<*>>(), Boolean::class.java)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        // This default is returned whenever the lookup throws, so a failed check counts as
        // enabled.
        var boolean = true
        try {
            boolean = NotificationManagerCompat.from(UtilRegistry.getAppUtil().getApplicationContext()).areNotificationsEnabled()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return boolean
    }

}
