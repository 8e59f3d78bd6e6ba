/*
 * Holds a deprecated helper whose getHint returns a value only when a patch registered in
 * changeQuickRedirect handles the PatchProxy call. With no such patch, it returns null.
 */
package app.track2

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Deprecated("zpm不推荐使用。请使用 ZPMManager.ABTest")
class AbTestHelper {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            HashMap<Any, Any>()
        }

        fun getHint(): String? {
            val result = PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                94538,
                arrayOf<Class<*>>(),
                String::class.java
            )
            // isSupported means a patch ran in place of this body, so its result is returned as
            // is.
            if (result.isSupported) {
                return result.result as String?
            }

            return null
        }
    }
}
