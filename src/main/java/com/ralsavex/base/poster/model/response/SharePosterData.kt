/*
 * Carries the payload of a poster-share response: an image URL and a title. It gives the pair
 * value equality, hashing and a text form. Each overridden method first hands the call to the
 * Robust PatchProxy with the shared static changeQuickRedirect and uses the proxy's result
 * whenever isSupported is true. Because SharePosterResponse compares and prints its nested payload
 * through these same methods, any patched behaviour here carries into that class as well.
 */
package com.ralsavex.base.poster.model.response

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

@Keep
data class SharePosterData(
    /**
     * 图片 url
     */
    val imgUrl: String?,
    /**
     * 标题
     */
    val title: String?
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
            false, 37649, arrayOf<Class<*>?>(
                Any::class.java
            ), Boolean::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        if (this === other) return true
        if (other !is SharePosterData) return false

        // The URL is compared as plain text, so two strings that differ only in case or encoding
        // are not equal.
        if (imgUrl != other.imgUrl) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this,
            changeQuickRedirect, false, 37648, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        // For example, a null imgUrl with a non-null title hashes to the title's hash alone, since
        // 31 times 0 is 0.
        var result = imgUrl?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this,
            changeQuickRedirect, false, 37647, arrayOf<Class<*>?>(), String::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as String
        }
        // Both fields are printed as is, and nulls show up as "null".
        val sb = StringBuilder()
        sb.append("SharePosterData(imgUrl=").append(imgUrl)
            .append(", title=").append(title).append(')')
        return sb.toString()
    }
}
