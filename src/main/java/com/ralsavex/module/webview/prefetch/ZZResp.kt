/*
 * Generic holder for a response's code, error message and typed data. The fields are set by
 * assignment and printed by toString.
 */
package com.ralsavex.module.webview.prefetch

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 接口统一返回
 */
@Keep
class ZZResp<T> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var respCode = 0
    var errMsg: String? = null
    var respData: T? = null

    override fun toString(): String {
        val proxy = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 76181, emptyArray<Class<*>>(), String::class.java)
        if (proxy.isSupported) {
            return proxy.result as String
        }
        // All three fields are printed, and a null shows as "null".
        return "respCode=$respCode, errMsg=$errMsg, respData=$respData"
    }
}
