/*
 * Describes a heat-map query: the page, a date range, a type, a click flag, optional positions and
 * optional version bounds. toMap turns part of it into string pairs, while equals and hashCode
 * cover all eight properties. Every property is a var, so changing one after the object is placed
 * in a hash collection changes its hash. hashCode and equals each ask PatchProxy first and return
 * the patch result whenever it reports isSupported.
 */
package com.ralsavex.zpm.zpmheat.bean

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

@Keep
data class HeatConfigInfo(
    var pageId: String,
    var startDate: String,
    var endDate: String,
    var type: String,
    var isClick: Boolean = true,
    var positionList: List<Int>? = null,
    var minVersion: String? = null,
    var maxVersion: String? = null
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Leaves out isClick and positionList. Null versions become empty strings, so every value is a
     * String, and mapOf keeps the keys in this order.
     */
    fun toMap() = mapOf(
        "pageId" to pageId,
        "startDate" to startDate,
        "endDate" to endDate,
        "type" to type,
        "minVersion" to (minVersion ?: ""),
        "maxVersion" to (maxVersion ?: "")
    )

    override fun hashCode(): Int {
        val patch: PatchProxyResult = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 95012,
            emptyArray<Class<*>>(), Int::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Int
        }
        var result = pageId.hashCode()
        result = result * 31 + startDate.hashCode()
        result = result * 31 + endDate.hashCode()
        result = result * 31 + type.hashCode()
        // isClick contributes 1 when true and 0 when false.
        result = result * 31 + (if (isClick) 1 else 0)
        // A null list and each null version contribute 0. A list's hash depends on its elements
        // and their order.
        result = result * 31 + (positionList?.hashCode() ?: 0)
        result = result * 31 + (minVersion?.hashCode() ?: 0)
        result = result * 31 + (maxVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        val patch: PatchProxyResult = PatchProxy.proxy(arrayOf(other) as Array<Any>, this, changeQuickRedirect, false, 95013, arrayOf(
            Any::class.java), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        if (this === other) return true
        if (other !is HeatConfigInfo) return false

        if (pageId != other.pageId) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (type != other.type) return false
        if (isClick != other.isClick) return false
        // Compares the lists element by element, so two distinct lists with equal contents match,
        // and null matches only null.
        if (positionList != other.positionList) return false
        if (minVersion != other.minVersion) return false
        if (maxVersion != other.maxVersion) return false

        return true
    }
}
