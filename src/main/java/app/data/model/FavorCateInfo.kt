/*
 * Immutable model read by Gson that holds a list of category icons, a type code, a retention time
 * and a background image. Each method first passes the shared changeQuickRedirect to Robust's
 * PatchProxy, and when the returned result is supported it returns that value instead. Otherwise
 * the method runs its own logic. equals, hashCode and toString all cover the same four fields, so
 * objects that are equal also hash alike.
 */
package app.data.model

import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

data class FavorCateInfo(
        @SerializedName("tabInfos")
        val icons: List<IconsInfo?>? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("retentionTime")
        val retentionTime: String? = null,
        @SerializedName("bgImg")
        val bgImg: String? = null
) {
    /**
     * True only for the exact string "1"; a null type or any other string, such as "01", gives
     * false.
     */
    fun isTypeOne(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 32611, arrayOf(), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return "1" == type
    }

    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    override fun equals(other: Any?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 32616, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FavorCateInfo

        // List equality compares the IconsInfo elements in order through IconsInfo.equals, so the
        // same icons in a different order are not equal.
        if (icons != other.icons) return false
        if (type != other.type) return false
        if (retentionTime != other.retentionTime) return false
        if (bgImg != other.bgImg) return false

        return true
    }

    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 32615, arrayOf(), Int::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // A null field counts as 0 and each step multiplies by 31, so an object whose fields are
        // all null hashes to 0.
        var result = icons?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (retentionTime?.hashCode() ?: 0)
        result = 31 * result + (bgImg?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 32614, arrayOf(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        return "FavorCateInfo(icons=" + icons + ", type=" + type + ", " +
                "" + "retentionTime=" + retentionTime + ", bgImg=" + bgImg + ')'
    }
}
