/*
 * Wraps an integer status code in a sealed hierarchy with two kinds. InternalCode checks its code
 * at construction, while ErrorCode2 accepts any code.
 */
package app.webcontainer.dialog.api

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.WebContainer

sealed class StatusCode(val code: Int) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    internal class InternalCode(code: Int) : StatusCode(code) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val redirectParams = arrayOf<Any>()
            // When PatchProxy supports the call, its Boolean replaces the range test below.
            val result = PatchProxy.proxy(redirectParams, this, changeQuickRedirect, false, 74213, arrayOf(), Boolean::class.java)
            // reserved ranges are rejected when WebContainer.enabled is set
            val redirectInfo = if (result.isSupported)
                result.result as Boolean
            else
                code in -2000 until -999 || code in 1000 until 2001
            // For example, -1500, -1000 and 1000 count as reserved, while -999 and 2001 do not. A
            // reserved code throws only while WebContainer.enabled is true; otherwise the object
            // is built with that code.
            if (redirectInfo && WebContainer.enabled) {
                throw IllegalArgumentException("[-2000, -1000] 与 [1000, 2000] 为内部字段禁止使用")
            }
        }
    }

    class ErrorCode2(code: Int) : StatusCode(code)
}
