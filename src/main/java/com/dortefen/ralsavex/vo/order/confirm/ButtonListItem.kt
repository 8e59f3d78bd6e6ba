/*
 * Holds one button's optional name, with toString, hashCode and equals that first go through
 * PatchProxy using the class's changeQuickRedirect and otherwise work on name alone.
 */
package com.dortefen.ralsavex.vo.order.confirm

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

@Keep
data class ButtonListItem(val name: String? = null) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                33807,
                arrayOf(),
                String::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        // A null name prints as ButtonListItem(name=null).
        return "ButtonListItem(name=$name)"
    }

    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                33808,
                arrayOf(),
                Int::class.javaPrimitiveType
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // A null name hashes to 0, which agrees with equals, where two items with null names are
        // equal.
        return name?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(other),
                this,
                changeQuickRedirect,
                false,
                33809,
                arrayOf(Any::class.java),
                Boolean::class.javaPrimitiveType
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        // Identity is checked first, then type, then name. An object that is not a ButtonListItem
        // is unequal even if it carries the same text.
        if (this === other) return true
        if (other !is ButtonListItem) return false
        if (name != other.name) return false
        return true
    }
}
