/*
 * Groups a UI type, a nullable list of nullable ColumnItemVo and a background URL string.
 * Equality, hashing and the text form use field-by-field logic unless Robust's PatchProxy returns
 * a result with isSupported set. Because columns compare with List equality, two ColumnVo are
 * equal only if every ColumnItemVo matches, in order, by its own equals.
 */
package com.ralsavex.home.noni.vo

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
data class ColumnVo(
    val uiType: String?= null,
    val columns: List<ColumnItemVo?>? = null,
    val bgUrl: String?= null
) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 45386, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)?.let {
            if (it.isSupported) {
                return it.result as Boolean
            }
        }
        if (this === other) return true
        if (other !is ColumnVo) return false

        if (uiType != other.uiType) return false
        if (columns != other.columns) return false
        if (bgUrl != other.bgUrl) return false

        return true
    }

    /**
     * Worked example: columns an empty list and both strings null give 1 after the columns step
     * and 31 * 1 + 0 = 31 after bgUrl.
     */
    override fun hashCode(): Int {
        PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 45385, arrayOf(), Int::class.javaPrimitiveType)?.let {
            if (it.isSupported) {
                return it.result as Int
            }
        }
        var result = uiType?.hashCode() ?: 0
        result = 31 * result + (columns?.hashCode() ?: 0)
        result = 31 * result + (bgUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Produces the usual data-class shape, e.g. ColumnVo(uiType=null, columns=[], bgUrl=null).
     */
    override fun toString(): String {
        PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 45384, arrayOf(), String::class.java)?.let {
            if (it.isSupported) {
                return it.result as String
            }
        }
        var stringBuilder = StringBuilder("ColumnVo(uiType=")
        stringBuilder = stringBuilder.append(uiType)
        stringBuilder = stringBuilder.append(", columns=")
        stringBuilder = stringBuilder.append(columns)
        stringBuilder = stringBuilder.append(", bgUrl=")
        stringBuilder = stringBuilder.append(bgUrl).append(')')
        return stringBuilder.toString()
    }
}
