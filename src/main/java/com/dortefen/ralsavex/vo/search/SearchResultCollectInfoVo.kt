/*
 * Keeps a search result's collected flag as a string and exposes it as a boolean. Each getter
 * first asks PatchProxy, passing the shared changeQuickRedirect field. If the proxy reports the
 * call as supported, its result is returned. Otherwise the getter's own body runs.
 */
package com.dortefen.ralsavex.vo.search

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

@Keep
class SearchResultCollectInfoVo {

    /**
     * 是否收藏。1:收藏 其他表示未收藏
     */
    var collected: String? = null

    /**
     * Returns true only when collected equals "1". Null, "0" or any other string gives false.
     */
    val isCollected: Boolean
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false,
                    26711, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Boolean
            }
            return STATE_COLLECTED == collected
        }

    companion object {

        /** 已收藏状态标志位 */
        const val STATE_COLLECTED = "1"

        /**
         * Nothing assigns this backing field, so the fallback returns null unless the proxy
         * supplies a value.
         */
        val STATE_UNCOLLECTED: String? = null
            get() {
                val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false,
                        26712, arrayOf<Class<*>>(), String::class.java)
                if (result.isSupported) {
                    return result.result as String?
                }
                return field
            }

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
