/*
 * Describes one column entry through ten nullable values (eight strings, a list of nullable ItemVo
 * and a string-to-string map) and gives it value equality, hashing and a readable form. Each of
 * the three overrides first calls Robust's PatchProxy with the companion's changeQuickRedirect.
 * When the result comes back with isSupported set, the override returns it. Otherwise the override
 * runs its own field-by-field logic. equals and hashCode read the same ten fields, so equal
 * instances hash alike, and a field added to one must be added to the other.
 */
package com.ralsavex.home.noni.vo

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
data class ColumnItemVo(
    val columnSize: String? = null,
    val title: String? = null,
    val bgImgUrl: String? = null,
    val jumpUrl: String? = null,
    val tagUrl: String? = null,
    val prefixLabelUrl: String? = null,
    val postId: String? = null,
    val columnType: String? = null,
    val items: List<ItemVo?>? = null,
    val metricMap: Map<String, String>? = null
) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Returns false at the first field that differs. items compares element by element in order,
     * while metricMap compares as a Map, so entry order there does not matter.
     */
    override fun equals(other: Any?): Boolean {
        PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 45381, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)?.let {
            if (it.isSupported) {
                return it.result as Boolean
            }
        }
        if (this === other) return true
        if (other !is ColumnItemVo) return false

        if (columnSize != other.columnSize) return false
        if (title != other.title) return false
        if (bgImgUrl != other.bgImgUrl) return false
        if (jumpUrl != other.jumpUrl) return false
        if (tagUrl != other.tagUrl) return false
        if (prefixLabelUrl != other.prefixLabelUrl) return false
        if (postId != other.postId) return false
        if (columnType != other.columnType) return false
        if (items != other.items) return false
        if (metricMap != other.metricMap) return false

        return true
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 before each one and counting null
     * as 0, so reordering these lines changes every hash. Worked example: items an empty list and
     * all else null gives 1 at the items step, then 31 * 1 + 0 = 31 after metricMap.
     */
    override fun hashCode(): Int {
        PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 45380, arrayOf(), Int::class.javaPrimitiveType)?.let {
            if (it.isSupported) {
                return it.result as Int
            }
        }
        var result = columnSize?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (bgImgUrl?.hashCode() ?: 0)
        result = 31 * result + (jumpUrl?.hashCode() ?: 0)
        result = 31 * result + (tagUrl?.hashCode() ?: 0)
        result = 31 * result + (prefixLabelUrl?.hashCode() ?: 0)
        result = 31 * result + (postId?.hashCode() ?: 0)
        result = 31 * result + (columnType?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (metricMap?.hashCode() ?: 0)
        return result
    }

    /**
     * Null fields print as the text null, e.g. ColumnItemVo(columnSize=null, title=null, ...),
     * because StringBuilder.append writes null that way.
     */
    override fun toString(): String {
        PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 45379, arrayOf(), String::class.java)?.let {
            if (it.isSupported) {
                return it.result as String
            }
        }
        var stringBuilder = StringBuilder("ColumnItemVo(columnSize=")
        stringBuilder = stringBuilder.append(columnSize)
        stringBuilder = stringBuilder.append(", title=")
        stringBuilder = stringBuilder.append(title)
        stringBuilder = stringBuilder.append(", bgImgUrl=")
        stringBuilder = stringBuilder.append(bgImgUrl)
        stringBuilder = stringBuilder.append(", jumpUrl=")
        stringBuilder = stringBuilder.append(jumpUrl)
        stringBuilder = stringBuilder.append(", tagUrl=")
        stringBuilder = stringBuilder.append(tagUrl)
        stringBuilder = stringBuilder.append(", prefixLabelUrl=")
        stringBuilder = stringBuilder.append(prefixLabelUrl)
        stringBuilder = stringBuilder.append(", postId=")
        stringBuilder = stringBuilder.append(postId)
        stringBuilder = stringBuilder.append(", columnType=")
        stringBuilder = stringBuilder.append(columnType)
        stringBuilder = stringBuilder.append(", items=")
        stringBuilder = stringBuilder.append(items)
        stringBuilder = stringBuilder.append(", metricMap=")
        stringBuilder = stringBuilder.append(metricMap).append(')')
        return stringBuilder.toString()
    }
}
