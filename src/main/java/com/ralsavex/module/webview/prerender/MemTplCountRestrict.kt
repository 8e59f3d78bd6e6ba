/*
 * Holds a memory limit and a template-count limit and reports whether both are usable, with an
 * installed Robust patch able to override the check.
 */
package com.ralsavex.module.webview.prerender

import androidx.annotation.Keep
import androidx.annotation.RestrictTo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

@Keep
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class MemTplCountRestrict(
    val maxMemory: Long? = null,
    val tplCount: Int? = null,
) {
    val isValid: Boolean
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect,
                false, 76216, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
            // Both values must be present. For example, (512, 0) is valid, while (0, 3) and (512,
            // null) are not, because memory must be positive.
            return maxMemory != null && maxMemory > 0L && tplCount != null && tplCount >= 0
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
