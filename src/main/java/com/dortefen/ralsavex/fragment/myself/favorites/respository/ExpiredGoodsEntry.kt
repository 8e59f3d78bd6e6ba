/*
 * Wraps one optional title read by Gson from the title key. Its equals, hashCode and toString
 * defer to a hotfix patch when changeQuickRedirect supplies one, and otherwise depend on title
 * alone.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.respository

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
data class ExpiredGoodsEntry(
        @SerializedName("title") val title: String? = null
) {

    companion object {
        // Hook used by the Robust hotfix framework
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val proxy = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 20241, arrayOf(Any::class.java), Boolean::class.java)
        if (proxy.isSupported) return proxy.result as Boolean
        if (this === other) return true
        if (other !is ExpiredGoodsEntry) return false

        // Null-aware comparison, so two entries with null titles are equal.
        if (this.title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 20240, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (proxy.isSupported) return proxy.result as Int
        // A null title hashes to 0, so every entry without a title equals and hashes the same as
        // every other such entry.
        return this.title.hashCode()
    }

    override fun toString(): String {
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 20239, arrayOf<Class<*>>(), String::class.java)
        return if (!proxy.isSupported) "ExpiredGoodsEntry(title=${this.title})" else proxy.result as String
    }
}
