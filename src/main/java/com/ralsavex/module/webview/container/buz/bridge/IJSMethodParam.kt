/*
 * Holds the result handed to invokeJs and flattens it into one map for delivery. Subclasses fix
 * the protocol version and choose which of code, msg and debugMsg they fill. publicParamsToMap
 * builds a new HashMap on each call; debugMsg goes in only while the WebContainer switch is on.
 */
package com.ralsavex.module.webview.container.buz.bridge

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.WebContainer

@Keep
abstract class IJSMethodParam(
    /**
     * 参数固定结构版本
     */
    internal val callbackProtocolVersion: Int,
    /**
     * 回调码
     */
    val code: String,
    val debugMsg: String? = null,
    val msg: String? = null,

    val param: Map<String, Any?>? = null
) {

    internal fun publicParamsToMap(): Map<String, Any?> {
        // When a patch is installed for this method, the patch's result is returned in place of
        // the body below.
        PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 74214, 
            arrayOf(), Map::class.java
        ).run {
            if (isSupported) return result as Map<String, Any?>
        }

        val map = HashMap<String, Any?>()
        map["code"] = code
        map["msg"] = msg
        /**
         * debugMsg 仅在开关打开时暴露
         */
        if (WebContainer.enabled) {
            map["debugMsg"] = debugMsg
        }
        // Entries from param go in last, so a param key named code, msg or debugMsg overwrites the
        // fixed field.
        param?.let { map.putAll(it) }
        return map
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
