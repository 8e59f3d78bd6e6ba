/*
 * Singleton exposing log(message); the call goes through a PatchProxy guard with the object's own
 * redirect field, through which a patch can supply the handling.
 */
package app.network.receiver

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object DebugLogger {
    
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    
    fun log(message: String) {
        if (PatchProxy.proxy(
                arrayOf(message),
                this,
                changeQuickRedirect,
                false,
                83984,
                arrayOf(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
    }
}
