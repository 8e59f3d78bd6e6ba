/*
 * Holds this class's log tag and a connectivity check based on ConnectivityManager's active
 * network.
 */
package lego.device

import android.content.Context
import android.net.ConnectivityManager
import lego.log.TagLogger
import com.meituan.robust.ChangeQuickRedirect

object LogTagHolder {
    @JvmField
    val TAG = TagLogger.tagFor(LogTagHolder::class.java)
    /** True when the device has a connected network. */
    @Suppress("DEPRECATION")
    fun isNetworkAvaliable(context: Context): Boolean {
        // Returns false when the service is unavailable; the catch below returns false when the
        // network-state permission is missing.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return try {
            manager.activeNetworkInfo?.isConnected == true
        } catch (e: SecurityException) {
            false
        }
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
