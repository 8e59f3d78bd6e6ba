/*
 * Holds the optional label lists for a title and for a description, with hand-written equality,
 * hashing and text form. Each of these methods first calls PatchProxy with the shared
 * changeQuickRedirect field. When the returned object reports isSupported, its result is returned
 * as is; otherwise the method runs its own field-by-field code.
 */
package com.ralsavex.bestchoice.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Desc: 标签配置信息包含标题、描述的标签位置
 */
@Keep
data class LabelPositionVo(
    val titleLabelsInfo: List<TitleLabelsInfoVo>?,
    val descLabelsInfo: List<DescLabelsInfoVo>?
) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?

        init {
            // Starts as null; as a public @JvmField var it can be reassigned, and every proxied
            // call reads its current value.
            changeQuickRedirect = null
        }
    }

    override fun equals(other: Any?): Boolean {
        val traceObj =
            PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 39374, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
        if (traceObj.isSupported) {
            return traceObj.result as Boolean
        }
        if (this === other) return true
        if (other !is LabelPositionVo) return false
        // Lists compare element by element through the item class's own equals, so a null list
        // never equals an empty one.
        if (titleLabelsInfo != other.titleLabelsInfo) return false
        if (descLabelsInfo != other.descLabelsInfo) return false
        return true
    }

    override fun hashCode(): Int {
        val traceObj = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 39373, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (traceObj.isSupported) {
            return traceObj.result as Int
        }
        var result = titleLabelsInfo?.hashCode() ?: 0
        // With both lists null the result is 0; an empty list hashes to 1 under the List contract,
        // so null and empty stay apart in hashing too.
        result = 31 * result + (descLabelsInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val traceObj = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 39372, arrayOf<Class<*>>(), String::class.java)
        return if (traceObj.isSupported) {
            traceObj.result as String
        } else StringBuilder("LabelPositionVo(titleLabelsInfo=").append(titleLabelsInfo).append(", descLabelsInfo=").append(descLabelsInfo).append(')').toString()
    }
}
