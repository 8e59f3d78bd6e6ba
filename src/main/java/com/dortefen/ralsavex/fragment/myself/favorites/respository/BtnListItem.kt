/*
 * Holds one button description read by Gson from the JSON keys named in each @SerializedName, with
 * its colors kept as raw strings and turned into color ints only when asked. Every method first
 * calls PatchProxy with the shared changeQuickRedirect hook and returns the patched result when
 * isSupported is true; otherwise it runs its own body. @Keep stops code shrinking from removing or
 * renaming the class and its members.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.respository

import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that
 * property null and each caller must handle null.
 */
@Keep
data class BtnListItem(
        @SerializedName("borderColor") val borderColor: String? = null,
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

    // Parses the color strings, falling back to a default app color
    @ColorInt
    fun getBgColorInt(): Int {
        // The empty argument array and the primitive int class describe this method's no-argument
        // Int signature to the patch lookup.
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 20229, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        // Without a patch, bgColor is handed to parseColor with R.color.white as the fallback, and
        // that fallback color is looked up again on every call rather than cached.
        return if (!proxy.isSupported) UtilExport.STRING.parseColor(this.bgColor, UtilExport.APP.getColorById(R.color.white)) else proxy.result as Int
    }

    @ColorInt
    fun getBorderColorInt(): Int {
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 20230, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        // Same pattern as the background color, but the fallback comes from R.color.gv.
        return if (!proxy.isSupported) UtilExport.STRING.parseColor(this.borderColor, UtilExport.APP.getColorById(R.color.gv)) else proxy.result as Int
    }

    @ColorInt
    fun getTextColorInt(): Int {
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 20231, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        // Same pattern again, with R.color.f9 as the fallback for the text color.
        return if (!proxy.isSupported) UtilExport.STRING.parseColor(this.textColor, UtilExport.APP.getColorById(R.color.f9)) else proxy.result as Int
    }

    override fun equals(other: Any?): Boolean {
        val proxy = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 20236, arrayOf(Any::class.java), Boolean::class.java)
        // A patched result returns before the identity check, so a patch fully replaces this
        // comparison.
        if (proxy.isSupported) return proxy.result as Boolean
        if (this === other) return true
        if (other !is BtnListItem) return false

        // Each nullable field is compared with !=, which handles null, so two null values count as
        // equal and a null never equals a non-null string.
        if (this.borderColor != other.borderColor) return false
        if (this.bgColor != other.bgColor) return false
        if (this.text != other.text) return false
        if (this.postId != other.postId) return false
        if (this.type != other.type) return false
        if (this.textColor != other.textColor) return false
        if (this.jumpUrl != other.jumpUrl) return false

        return true
    }

    override fun hashCode(): Int {
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 20235, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (proxy.isSupported) return proxy.result as Int
        // Kotlin's hashCode on a null String gives 0, and each step multiplies by 31 before adding
        // the next field, so field order matters and overflow just wraps; all-null items hash to
        // 0, matching equals over the same seven fields.
        var _hashCode = this.borderColor.hashCode()
        _hashCode = 31 * _hashCode + this.bgColor.hashCode()
        _hashCode = 31 * _hashCode + this.text.hashCode()
        _hashCode = 31 * _hashCode + this.postId.hashCode()
        _hashCode = 31 * _hashCode + this.type.hashCode()
        _hashCode = 31 * _hashCode + this.textColor.hashCode()
        _hashCode = 31 * _hashCode + this.jumpUrl.hashCode()
        return _hashCode
    }

    override fun toString(): String {
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 20234, arrayOf<Class<*>>(), String::class.java)
        // Null fields are printed as the text null.
        return if (!proxy.isSupported) "BtnListItem(borderColor=${this.borderColor}, bgColor=${this.bgColor}, text=${this.text}, postId=${this.postId}, type=${this.type}, textColor=${this.textColor}, jumpUrl=${this.jumpUrl})" else proxy.result as String
    }
}
