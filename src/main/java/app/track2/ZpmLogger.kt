/*
 * An IZPMLog2 implementation in which debug calls pass the proxy check and then read
 * ZPMManager.isDebugEnabled. Info calls do nothing after the proxy check.
 */
package app.track2

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.zpm.IZPMLog2
import com.ralsavex.zpm.ZPMManager

class ZpmLogger(private val tag: String) : IZPMLog2 {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun d(msg: String) {
        // An intercepted call returns before the debug flag is read.
        if (PatchProxy.proxy(arrayOf<Any?>(msg), this, changeQuickRedirect, false, 94551, arrayOf<Class<*>>(
                String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Only the debug flag is read; nothing is logged
        ZPMManager.isDebugEnabled
    }

    override fun i(msg: String) {
        // There is no body after the proxy check, so info messages produce no output.
        if (PatchProxy.proxy(arrayOf<Any?>(msg), this, changeQuickRedirect, false, 94552, arrayOf<Class<*>>(
                String::class.java), Void.TYPE).isSupported) {
            return
        }
    }
}
