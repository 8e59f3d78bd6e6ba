/*
 * Holds the request parameters for sharing a poster: a scene value, the extension parameters as a
 * JSON string, a picture type and the URL of the page being shared. The extension parameters
 * travel as already-serialised text rather than as an object, so equality compares them as
 * strings. Two JSON texts that differ only in spacing or key order therefore count as different
 * requests. Each overridden method first consults the Robust PatchProxy through the shared static
 * changeQuickRedirect and returns the proxy's result when it reports support.
 */
package com.ralsavex.base.poster.model.request

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * 分享海报 请求参数
 *
 * @param scene               场景值
 * @param extParamJson        扩展参数 json
 * @param pictureType         图片类型
 * @param pageUrl             当前分享 页面 url
 */
@Keep
data class SharePosterRequest(
    val scene: String?,
    val extParamJson: String?,
    val pictureType: String?,
    val pageUrl: String?
) {
    /**
     * One redirect slot is shared by all instances and read by all three overridden methods.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf(
                other
            ), this, changeQuickRedirect,
            false, 37644, arrayOf<Class<*>?>(
                Any::class.java
            ), Boolean::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }

        if (this === other) return true
        if (other !is SharePosterRequest) return false

        // Fields are compared in constructor order, and the method returns false at the first one
        // that differs; null equals null.
        if (scene != other.scene) return false
        if (extParamJson != other.extParamJson) return false
        if (pictureType != other.pictureType) return false
        if (pageUrl != other.pageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this,
            changeQuickRedirect, false, 37643, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        // Hash combining follows field order with a multiplier of 31. A lone non-null scene
        // contributes its hash times 29791 (31 cubed), with Int overflow simply wrapping. All-null
        // fields give 0.
        var result = scene?.hashCode() ?: 0
        result = 31 * result + (extParamJson?.hashCode() ?: 0)
        result = 31 * result + (pictureType?.hashCode() ?: 0)
        // Reordering these steps changes every hash value, though equals would still agree.
        result = 31 * result + (pageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this,
            changeQuickRedirect, false, 37642, arrayOf<Class<*>?>(), String::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as String
        }
        // The JSON text and the page URL are printed exactly as stored, with no escaping or
        // truncation.
        val sb = StringBuilder()
        sb.append("SharePosterRequest(scene=").append(scene)
            .append(", extParamJson=").append(extParamJson)
            .append(", pictureType=").append(pictureType)
            .append(", pageUrl=").append(pageUrl).append(')')
        return sb.toString()
    }
}
