/*
 * Immutable model read by Gson for one icon entry, holding a category id, an icon and a label;
 * FavorCateInfo keeps a list of these. equals, hashCode and toString each return a Robust patch
 * result when PatchProxy reports one as supported. Otherwise they compare, hash or print all three
 * fields.
 */
package app.data.model

import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

data class IconsInfo(
        @SerializedName("cateId")
        val cateId: String = "0",
        @SerializedName("icon")
        val icon: String? = null,
        @SerializedName("label")
        val label: String? = null
) {
    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 32699, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (this === other) return true
        // Requires an exact class match, so null or any other type returns false before the cast.
        if (javaClass != other?.javaClass) return false

        other as IconsInfo

        if (cateId != other.cateId) return false
        if (icon != other.icon) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 32698, arrayOf(), Int::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // Example: cateId "0" with a null icon and label gives 48 * 31 * 31 = 46128.
        var result = cateId.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 32697, arrayOf(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        return "IconsInfo(cateId=" + cateId + ", icon=" + icon + ", label=" + label + ')'
    }
}
