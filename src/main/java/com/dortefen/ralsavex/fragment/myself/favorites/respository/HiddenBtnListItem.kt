/*
 * Carries the same button fields as BtnListItem except borderColor, read by Gson from matching
 * JSON keys, but keeps all colors as raw strings with no conversion helpers. Its equals, hashCode
 * and toString check the shared changeQuickRedirect patch hook first and otherwise work field by
 * field over all six properties.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.respository

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
data class HiddenBtnListItem(
        @SerializedName("bgColor") val bgColor: String? = null,
        @SerializedName("text") val text: String? = null,
        @SerializedName("postId") val postId: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("textColor") val textColor: String? = null,
        @SerializedName("jumpUrl") val jumpUrl: String? = null
) {

    companion object {
        // Hook used by the Robust hotfix framework
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val proxy = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 20251, arrayOf(Any::class.java), Boolean::class.java)
        if (proxy.isSupported) return proxy.result as Boolean
        if (this === other) return true
        // The type check means a BtnListItem holding the same six values is never equal to this
        // item.
        if (other !is HiddenBtnListItem) return false

        // Each comparison handles null, so matching nulls pass and a null against a string fails.
        if (this.bgColor != other.bgColor) return false
        if (this.text != other.text) return false
        if (this.postId != other.postId) return false
        if (this.type != other.type) return false
        if (this.textColor != other.textColor) return false
        if (this.jumpUrl != other.jumpUrl) return false

        return true
    }

    override fun hashCode(): Int {
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 20250, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (proxy.isSupported) return proxy.result as Int
        // Fields are folded in declaration order with factor 31 and null counting as 0; for
        // example, when only jumpUrl is set with hash h, every earlier step stays 0 and the result
        // is h.
        var _hashCode = this.bgColor.hashCode()
        _hashCode = 31 * _hashCode + this.text.hashCode()
        _hashCode = 31 * _hashCode + this.postId.hashCode()
        _hashCode = 31 * _hashCode + this.type.hashCode()
        _hashCode = 31 * _hashCode + this.textColor.hashCode()
        _hashCode = 31 * _hashCode + this.jumpUrl.hashCode()
        return _hashCode
    }

    override fun toString(): String {
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 20249, arrayOf<Class<*>>(), String::class.java)
        // Null fields appear as the text null, and borderColor is absent because this type has
        // none.
        return if (!proxy.isSupported) "HiddenBtnListItem(bgColor=${this.bgColor}, text=${this.text}, postId=${this.postId}, type=${this.type}, textColor=${this.textColor}, jumpUrl=${this.jumpUrl})" else proxy.result as String
    }
}
