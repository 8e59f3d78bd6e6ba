/*
 * An IZPMLog2 logger that writes nothing at any level.
 */
package app.track2

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.zpm.IZPMLog2

class QuietLogger(private val tag: String) : IZPMLog2 {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Debug messages are discarded without even a proxy check.
     */
    override fun d(msg: String) {
    }

    override fun i(msg: String) {
        // Only the proxy hook runs here. After it there is no body, so info messages are dropped
        // too.
        if (PatchProxy.proxy(arrayOf<Any?>(msg), this, changeQuickRedirect, false, 94553, arrayOf<Class<*>>(
                String::class.java), Void.TYPE).isSupported) {
            return
        }
    }
}
