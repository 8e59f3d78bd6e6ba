/*
 * Describes an image label for a title as a URL plus a width and height kept as raw strings. The
 * size strings are private, so outside code reads them only as ints through getIWidth and
 * getIHeight. Those two pass the string, together with 0, to UtilExport.PARSE.parseInt. Equality,
 * hashing and toString still use all three fields. Every method first calls PatchProxy with
 * changeQuickRedirect and returns the proxied result when isSupported is true.
 */
package com.ralsavex.bestchoice.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * Desc: 标题标签信息
 */
@Keep
data class TitleLabelsInfoVo(
    val imgUrl: String?,
    private val width: String?,
    private val height: String?
) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?

        init {
            changeQuickRedirect = null
        }
    }

    override fun equals(other: Any?): Boolean {
        val traceObj =
            PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 39393, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
        if (traceObj.isSupported) {
            return traceObj.result as Boolean
        }
        if (this === other) return true
        if (other !is TitleLabelsInfoVo) return false
        if (imgUrl != other.imgUrl) return false
        // The raw strings are compared, so two sizes written differently are unequal whatever
        // their parsed values.
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    override fun hashCode(): Int {
        val traceObj = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 39392, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (traceObj.isSupported) {
            return traceObj.result as Int
        }
        // Nulls count as 0 and each later field is folded in with multiplier 31; with only imgUrl
        // = "a" the result is 97 × 31² = 93217.
        var result = imgUrl?.hashCode() ?: 0
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val traceObj = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 39391, arrayOf<Class<*>>(), String::class.java)
        return if (traceObj.isSupported) {
            traceObj.result as String
        } else StringBuilder("TitleLabelsInfoVo(imgUrl=").append(imgUrl).append(", width=").append(width).append(", height=").append(height).append(')').toString()
    }

    /**
     * 获取宽度
     */
    fun getIWidth(): Int {
        val traceObj = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 39387, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        return if (traceObj.isSupported) {
            traceObj.result as Int
        } else UtilExport.PARSE.parseInt(width, 0)
    }

    /**
     * 获取高度
     */
    fun getIHeight(): Int {
        val traceObj = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 39388, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        return if (traceObj.isSupported) {
            traceObj.result as Int
        } else UtilExport.PARSE.parseInt(height, 0)
    }
}
