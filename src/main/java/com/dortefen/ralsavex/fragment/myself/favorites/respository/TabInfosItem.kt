/*
 * Holds one tab entry read from JSON by Gson, with every field an optional string keyed by the
 * same name, so any missing key stays null. The equals, hashCode and toString overrides first ask
 * PatchProxy, passing changeQuickRedirect, whether to supply the result. Only when it does not do
 * they fall back to their own field-by-field logic.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.respository

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TabInfosItem(
    @SerializedName("hitCount")
    val hitCount: String? = null,
    @SerializedName("cateId")
    val cateId: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("selected")
    val selected: String? = null
) {
    companion object {

        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    
    override fun equals(other: Any?): Boolean {
        val proxy = com.meituan.robust.PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect,false, 20276, arrayOf(Any::class.java), Boolean::class.java)
        if(proxy.isSupported) {
            return proxy.result as Boolean
        }
        // The fields are compared with String equality, so two items whose four fields are all
        // null are equal.
        if (this === other) return true
        if (other !is TabInfosItem) return false

        if (hitCount != other.hitCount) return false
        if (cateId != other.cateId) return false
        if (title != other.title) return false
        if (selected != other.selected) return false

        return true
    }

    
    override fun hashCode(): Int {
        val proxy = com.meituan.robust.PatchProxy.proxy(arrayOf(), this, changeQuickRedirect,false, 20275, arrayOf(), Int::class.javaPrimitiveType)
        if(proxy.isSupported) {
            return proxy.result as Int
        }
        // Each null field adds 0. If only hitCount is set, the result is its hash times 31 cubed,
        // because it is multiplied by 31 three more times.
        var result = hitCount?.hashCode() ?: 0
        result = 31 * result + (cateId?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (selected?.hashCode() ?: 0)
        return result
    }

    
    override fun toString(): String {
        val proxy = com.meituan.robust.PatchProxy.proxy(arrayOf(), this, changeQuickRedirect,false, 20274, arrayOf(), String::class.java)
        if(proxy.isSupported) {
            return proxy.result as String
        }
        return "TabInfosItem(hitCount=$hitCount, cateId=$cateId, title=$title, selected=$selected)"
    }
}
