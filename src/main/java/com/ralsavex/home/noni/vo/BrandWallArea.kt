/*
 * Pairs a UI type string with a nullable list of nullable NoniBrandVo items, and defines value
 * equality, hashing and a text form over both. Each override first calls Robust's PatchProxy with
 * the companion's changeQuickRedirect. If a non-null result comes back with isSupported set, that
 * result is returned instead of the method's own field-by-field logic.
 */
package com.ralsavex.home.noni.vo

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * desc   : 品牌墙数据
 */
@Keep
data class BrandWallArea(
    val uiType: String? = null,
    val brandItems: List<NoniBrandVo?>? = null
) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Lists compare element by element and in order, so a null brandItems and an empty one are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 45376, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)?.let {
            if (it.isSupported) {
                return it.result as Boolean
            }
        }
        if (this === other) return true
        if (other !is BrandWallArea) return false

        if (uiType != other.uiType) return false
        if (brandItems != other.brandItems) return false

        return true
    }

    /**
     * Worked example: uiType null and brandItems an empty list give 31 * 0 + 1 = 1, since an empty
     * List hashes to 1.
     */
    override fun hashCode(): Int {
        PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 45375, arrayOf(), Int::class.javaPrimitiveType)?.let {
            if (it.isSupported) {
                return it.result as Int
            }
        }
        var result = uiType?.hashCode() ?: 0
        result = 31 * result + (brandItems?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 45374, arrayOf(), String::class.java)?.let {
            if (it.isSupported) {
                return it.result as String
            }
        }
        var stringBuilder = StringBuilder("BrandWallArea(uiType=")
        stringBuilder = stringBuilder.append(uiType)
        stringBuilder = stringBuilder.append(", brandItems=")
        stringBuilder = stringBuilder.append(brandItems).append(')')
        return stringBuilder.toString()
    }
}
