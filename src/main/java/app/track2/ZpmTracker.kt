package app.track2

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.zpm.ZPMManager

/**
 * 工具方法
 * 埋点实现
 */
object ZpmTracker {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun report(pagePath: String) {
        // pagePath reaches only the patch hook; when a patch claims the call, the debug-flag read
        // below is skipped.
        if (PatchProxy.proxy(arrayOf<Any?>(pagePath), this, changeQuickRedirect, false, 94549, arrayOf<Class<*>>(
                String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Only the debug flag is read; nothing is logged
        ZPMManager.isDebugEnabled
    }
}
