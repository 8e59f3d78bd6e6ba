/*
 * Holds the extension parameters for a poster share that carries a single id. It gives that id
 * value equality, hashing and a text form. Each overridden method first asks the Robust
 * PatchProxy, through the shared static changeQuickRedirect, whether it handles the call. If it
 * does, the method returns that result instead of running its own body.
 */
package com.ralsavex.base.poster.model.request

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * 海报分享 扩展参数,单 id
 *
 * @param infoId 单个 id
 */
@Keep
data class ExtParamSingleInfo(
    val infoId: String?
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf(
                other
            ), this, changeQuickRedirect,
            false, 37639, arrayOf<Class<*>?>(
                Any::class.java
            ), Boolean::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        if (this === other) return true
        // Any other type, including ExtParamMultiInfo, is never equal, even when its ids match.
        if (other !is ExtParamSingleInfo) return false

        if (infoId != other.infoId) return false

        return true
    }

    override fun hashCode(): Int {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this,
            changeQuickRedirect, false, 37638, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        // A null id hashes to 0, which agrees with equals treating two null ids as equal.
        return infoId?.hashCode() ?: 0
    }

    override fun toString(): String {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this,
            changeQuickRedirect, false, 37637, arrayOf<Class<*>?>(), String::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as String
        }
        val sb = StringBuilder()
        // A null id prints as "infoId=null".
        sb.append("ExtParamSingleInfo(infoId=").append(infoId).append(')')
        return sb.toString()
    }
}
