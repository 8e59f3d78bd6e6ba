/*
 * Holds the operator settings for the smart item-finding prompt words. Numbers are stored as
 * strings and read through typed getters. Each getter first asks Robust's PatchProxy whether a hot
 * patch replaces it, and returns the patch result if so. Otherwise it parses the string, using a
 * fixed default when the value is null or not an integer. The prompt material sits in the nested
 * WisdomWordMaterialVo.
 */
package com.dortefen.ralsavex.vo.search

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 智能寻物话术运营配置
 */
@Keep
class WisdomWordConfigVo {
    // 智能话术轮数起始
    var firstCarouselPosition: String? = null
    // 智能话术间隔词数
    var intervalWordCount: String? = null
    // 智能话术换词冷却时间 单位小时
    var cycleHours: String? = null
    // 智能话术物料
    var materials: WisdomWordMaterialVo? = null
    // 智能话术最大曝光次数
    var maxExposeCount: String? = null


    /**
     * Starts null; PatchProxy consults it to decide whether each getter below is patched.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * For example, "4" gives 4, while null or "abc" gives the default 2; "-1" parses and is
     * returned unchanged.
     */
    fun getFirstCarouselPositionInt(): Int {
        val patch = PatchProxy.proxy(
            arrayOfNulls<Any>(0), this, changeQuickRedirect, false,
            34077, arrayOfNulls<Class<*>>(0), Int::class.java
        )
        return if (patch.isSupported) {
            patch.result as Int
        } else firstCarouselPosition?.toIntOrNull() ?: 2
    }

    /**
     * Falls back to 5 when the value is missing or unparseable.
     */
    fun getIntervalWordCountInt(): Int {
        val patch = PatchProxy.proxy(
            arrayOfNulls<Any>(0), this, changeQuickRedirect, false,
            34078, arrayOfNulls<Class<*>>(0), Int::class.java
        )
        return if (patch.isSupported) {
            patch.result as Int
        } else intervalWordCount?.toIntOrNull() ?: 5
    }

    /**
     * Defaults to 24 hours; a fractional value such as "1.5" fails toIntOrNull and also yields 24.
     */
    fun getCycleHoursInt(): Int {
        val patch = PatchProxy.proxy(
            arrayOfNulls<Any>(0), this, changeQuickRedirect, false,
            34079, arrayOfNulls<Class<*>>(0), Int::class.java
        )
        return if (patch.isSupported) {
            patch.result as Int
        } else cycleHours?.toIntOrNull() ?: 24 * 1
    }

    /**
     * Defaults to 3 exposures when the value is unset or not an integer.
     */
    fun getMaxExposeCountInt(): Int {
        val patch = PatchProxy.proxy(
            arrayOfNulls<Any>(0), this, changeQuickRedirect, false,
            34080, arrayOfNulls<Class<*>>(0), Int::class.java
        )
        return if (patch.isSupported) {
            patch.result as Int
        } else maxExposeCount?.toIntOrNull() ?: 3
    }
}
