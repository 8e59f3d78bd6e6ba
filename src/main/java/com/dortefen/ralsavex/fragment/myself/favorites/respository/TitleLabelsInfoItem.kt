/*
 * Describes a title label image by its URL, width and height, all kept as optional strings that
 * Gson reads from the matching JSON keys. Like the tab entry, its equals, hashCode and toString
 * overrides consult PatchProxy with changeQuickRedirect before running their own field logic.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.respository

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TitleLabelsInfoItem(
    @SerializedName("width")
    val width: String? = null,
    @SerializedName("labelUrl")
    val labelUrl: String? = null,
    @SerializedName("height")
    val height: String? = null
) {
    companion object {

        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    
    override fun equals(other: Any?): Boolean {
        // If the proxy reports isSupported, its result is cast to Boolean and returned, and the
        // field comparison below is skipped.
        val proxy = com.meituan.robust.PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect,false, 20281, arrayOf(Any::class.java), Boolean::class.java)
        if(proxy.isSupported) {
            return proxy.result as Boolean
        }
        if (this === other) return true
        if (other !is TitleLabelsInfoItem) return false

        if (width != other.width) return false
        if (labelUrl != other.labelUrl) return false
        if (height != other.height) return false

        return true
    }

    
    override fun hashCode(): Int {
        val proxy = com.meituan.robust.PatchProxy.proxy(arrayOf(), this, changeQuickRedirect,false, 20280, arrayOf(), Int::class.javaPrimitiveType)
        if(proxy.isSupported) {
            return proxy.result as Int
        }
        // The three hashes are combined as (width × 31 + labelUrl) × 31 + height, with null
        // counted as 0. If only height is set, the result is just height's hash.
        var result = width?.hashCode() ?: 0
        result = 31 * result + (labelUrl?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        return result
    }

    
    /**
     * The fields are inserted as they are, so a null field prints as "null".
     */
    override fun toString(): String {
        val proxy = com.meituan.robust.PatchProxy.proxy(arrayOf(), this, changeQuickRedirect,false, 20279, arrayOf(), String::class.java)
        if(proxy.isSupported) {
            return proxy.result as String
        }
        return "TitleLabelsInfoItem(width=$width, labelUrl=$labelUrl, height=$height)"
    }
}
