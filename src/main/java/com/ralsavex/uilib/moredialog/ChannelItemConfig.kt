/*
 * An immutable, Serializable description of one channel item: an id, an icon of any type, a title
 * and the handler for its clicks. equals, hashCode and toString are written out by hand, each
 * behind a patch check, and each handles all four properties in constructor order.
 */
package com.ralsavex.uilib.moredialog

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import java.io.Serializable

data class ChannelItemConfig(
    val id: String,
    val icon: Any,
    val title: String,
    val clickHandler: ChannelItemClickHandler
): Serializable {

    /**
     * Two configs are equal only when all four properties are equal. The handler and the icon are
     * compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf(other),
            this,
            changeQuickRedirect,
            false,
            91911,
            arrayOf(Any::class.java),
            Boolean::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }

        if (this === other) return true
        if (other !is ChannelItemConfig) return false

        if (id != other.id) return false
        if (icon != other.icon) return false
        if (title != other.title) return false
        if (clickHandler != other.clickHandler) return false

        return true
    }

    override fun hashCode(): Int {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            91910,
            arrayOf(),
            Int::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as Int
        }

        // Hashes combine left to right with multiplier 31 and wrap on overflow. If all four parts
        // hashed to 1, the result would be ((1*31+1)*31+1)*31+1 = 30784.
        var result = id.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + clickHandler.hashCode()
        return result
    }

    override fun toString(): String {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            91909,
            arrayOf(),
            String::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as String
        }

        return "ChannelItemConfig(id=$id, icon=$icon, title=$title, clickHandler=$clickHandler)"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
