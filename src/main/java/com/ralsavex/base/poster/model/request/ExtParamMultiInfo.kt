/*
 * Holds the extension parameters for a poster share that carries several ids: the sharer's id and
 * a list of ids. It gives this pair value equality, hashing and a text form. Each of the three
 * overridden methods first passes its call to the Robust PatchProxy along with the shared static
 * changeQuickRedirect. It returns the proxy's result whenever isSupported is true, and otherwise
 * runs the field-by-field logic below.
 */
package com.ralsavex.base.poster.model.request

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * 海报分享 扩展参数,多 id
 *
 * @param shareUid 分享人 userId
 * @param infoIds id 集合
 */
@Keep
data class ExtParamMultiInfo(
    val shareUid: String?,
    val infoIds: List<String>?
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        // The argument array and the type array must stay in step with the method's real
        // parameters, here a single Any.
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf(
                other
            ), this, changeQuickRedirect,
            false, 37634, arrayOf<Class<*>?>(
                Any::class.java
            ), Boolean::class.javaPrimitiveType
        )
        // When the proxy reports support, its result replaces the whole method body, so none of
        // the checks below run.
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        if (this === other) return true
        if (other !is ExtParamMultiInfo) return false

        if (shareUid != other.shareUid) return false
        // List equality compares element by element and in order, so ["a","b"] and ["b","a"] are
        // unequal; two null lists are equal.
        if (infoIds != other.infoIds) return false

        return true
    }

    override fun hashCode(): Int {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this,
            changeQuickRedirect, false, 37633, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        var result = shareUid?.hashCode() ?: 0
        // With a null shareUid and a null infoIds the result is 0; with only infoIds set it is
        // just the list's own hash.
        result = 31 * result + (infoIds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this,
            changeQuickRedirect, false, 37632, arrayOf<Class<*>?>(), String::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as String
        }
        // Null fields are appended as the text "null".
        val sb = StringBuilder()
        sb.append("ExtParamMultiInfo(shareUid=").append(shareUid)
            .append(", infoIds=").append(infoIds).append(')')
        return sb.toString()
    }
}
