/*
 * Groups one favorites response: the tab list from tabInfos, the expired-goods entry from
 * expiredGoodsEntry and the item list from infoList, exposed in Kotlin as cateTabs,
 * expiredFavorites and favoritesList. Equality, hashing and text form each go through PatchProxy
 * first and, when no patch applies, rely on the nested values' own equals, hashCode and toString,
 * including ExpiredGoodsEntry and the list elements.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.respository

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
data class FavoritesCardVo(
        @SerializedName("tabInfos") val cateTabs: List<TabInfosItem>? = null,
        @SerializedName("expiredGoodsEntry") val expiredFavorites: ExpiredGoodsEntry? = null,
        @SerializedName("infoList") val favoritesList: List<InfoListItem>? = null
) {

    companion object {
        // Hook used by the Robust hotfix framework
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val proxy = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 20246, arrayOf(Any::class.java), Boolean::class.java)
        if (proxy.isSupported) return proxy.result as Boolean
        if (this === other) return true
        if (other !is FavoritesCardVo) return false

        // List comparison is element by element and in order; a null list equals only another
        // null, and an empty list does not equal null.
        if (this.cateTabs != other.cateTabs) return false
        if (this.expiredFavorites != other.expiredFavorites) return false
        if (this.favoritesList != other.favoritesList) return false

        return true
    }

    override fun hashCode(): Int {
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 20245, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (proxy.isSupported) return proxy.result as Int
        // A null part hashes to 0 while an empty list hashes to 1 under the java.util.List rule,
        // so a card with null lists and one with empty lists hash differently, matching how equals
        // treats them.
        var _hashCode = this.cateTabs.hashCode()
        _hashCode = 31 * _hashCode + this.expiredFavorites.hashCode()
        _hashCode = 31 * _hashCode + this.favoritesList.hashCode()
        return _hashCode
    }

    override fun toString(): String {
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 20244, arrayOf<Class<*>>(), String::class.java)
        return if (!proxy.isSupported) "FavoritesCardVo(cateTabs=${this.cateTabs}, expiredFavorites=${this.expiredFavorites}, favoritesList=${this.favoritesList})" else proxy.result as String
    }
}
