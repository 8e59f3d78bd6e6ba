/*
 * Logs a NullPointerException with a fixed message through WarningFactory, unless a
 * ChangeQuickRedirect installed in PatchProxy reports the call as supported and takes it over.
 */
package home.channel

import app.live.warning.WarningFactory
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object NullReporter {
    @JvmField var changeQuickRedirect: ChangeQuickRedirect? =
            null
    fun reportNullError() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 43842, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        WarningFactory.create().throwable(NullPointerException("实在是不该为空，一定要看一眼，不看上了线会有大问题")).log()
    }
}
