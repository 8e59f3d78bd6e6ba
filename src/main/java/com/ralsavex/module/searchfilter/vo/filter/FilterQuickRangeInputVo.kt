/*
 * Range-input item for quick filtering that takes its parsing from FilterBaseRangeInputVo and adds
 * copying. clone() and cloneTyped() each first ask the Robust PatchProxy hook; when it reports
 * isSupported its result is returned, otherwise clone() routes into cloneTyped(), which casts the
 * superclass clone.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 过滤项-快捷筛选-范围输入
 */
@Keep
class FilterQuickRangeInputVo(jsonObject: JsonObject)
    : FilterBaseRangeInputVo(jsonObject), Cloneable{

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        val result = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            72605,
            arrayOf<Class<*>>(),
            Any::class.java
        )
        return if (result.isSupported) {
            result.result
        } else cloneTyped()
    }

    @Throws(CloneNotSupportedException::class)
    fun cloneTyped(): FilterQuickRangeInputVo {
        val result = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            72604,
            arrayOf<Class<*>>(),
            FilterQuickRangeInputVo::class.java
        )
        if (result.isSupported) {
            return result.result as FilterQuickRangeInputVo
        }
        // The cast holds as long as the superclass clone returns an object of the runtime class,
        // as Object.clone does.
        return super.clone() as FilterQuickRangeInputVo
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
