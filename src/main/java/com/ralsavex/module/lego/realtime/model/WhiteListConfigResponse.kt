/*
 * Keep-annotated whitelist config response. Its data-class toString, equals and hashCode are
 * overridden so that a Robust patch can supply each result before the field-based default runs.
 */
package com.ralsavex.module.lego.realtime.model

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 功能描述:白名单接口配置返回体
 */
@Keep
data class WhiteListConfigResponse(
    val msg: String,
    val respCode: String,
    val respData: WhiteListRespData
) {
    override fun toString(): String {
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 63644, arrayOf(), String::class.java)
        if (proxy.isSupported) {
            return proxy.result as String
        }
        return "CommonConfigRespVo(msg='${msg}', respCode='${respCode}', respData=${respData})"
    }

    /**
     * Compares msg, then respCode, then respData. WhiteListRespData does not override equals, so
     * two responses are equal only when they share the same respData instance.
     */
    override fun equals(other: Any?): Boolean {
        val proxy = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 63648, arrayOf<Class<*>?>(Any::class.java), Boolean::class.java)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        if (this === other) return true
        if (other !is WhiteListConfigResponse) return false
        if (msg != other.msg) return false
        if (respCode != other.respCode) return false
        if (respData != other.respData) return false
        return true
    }

    /**
     * Uses the same three fields as equals, in the same order. For example, with msg "a" (hash 97)
     * and respCode "b" (hash 98), the value is (97*31+98)*31 plus respData's hash, giving 3105*31
     * plus that hash.
     */
    override fun hashCode(): Int {
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 63647, arrayOf(), Int::class.javaPrimitiveType)
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        var result = msg.hashCode()
        result = result * 31 + respCode.hashCode()
        result = result * 31 + respData.hashCode()
        return result
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
