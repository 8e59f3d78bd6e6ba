/*
 * Holds the recommend feed's second-level tab keywords plus a flag for whether they came from
 * cache, and compares instances by the keyword list alone. similarTo, equals and hashCode each
 * first ask PatchProxy under their own id and return the patched result when a patch supports the
 * call. Otherwise they run the body below, which ignores cached in both comparison and hashing.
 */
package com.ralsavex.home.noni.vo

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 推荐流二级tab结构
 * @property keywordList List<[NoniSecondTabItemSafeVo]>
 * @property cached Boolean?
 */
class  NoniRecommendFeedTabVo(
        // 二级tab
        val keywordList: List<NoniSecondTabItemSafeVo>?,
        // 是否使用缓存中的二级tab数据
        var cached: Boolean? = false,
) {
    /**
     * Uses the same logic as equals. Two distinct instances whose lists are both null are unequal,
     * because the sizes match (null == null) but the null-safe chain then ends in ?: false.
     */
    fun similarTo(other: Any?): Boolean {
        val result = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 45452, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }else if (this === other) return true
        if (NoniRecommendFeedTabVo::class.java != other?.javaClass) return false
        other as NoniRecommendFeedTabVo

        // 两个列表都非空、长度相同且按位置逐项相等
        return other.keywordList?.size == keywordList?.size
                && keywordList?.withIndex()?.all { (index, item) -> item == other.keywordList?.getOrNull(index) } ?: false

    }

    /**
     * Equality depends only on keywordList, so two tabs that differ only in cached are equal. One
     * empty list and one null list differ, since their sizes, 0 and null, do not match.
     */
    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 45451, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }else if (this === other) return true
        if (NoniRecommendFeedTabVo::class.java != other?.javaClass) return false
        other as NoniRecommendFeedTabVo

        // 两个列表都非空、长度相同且按位置逐项相等
        return other.keywordList?.size == keywordList?.size
                && keywordList?.withIndex()?.all { (index, item) -> item == other.keywordList?.getOrNull(index) } ?: false
    }

    /**
     * Hashes only keywordList, in line with equals, and List.hashCode depends on the elements in
     * order. Every instance with a null list hashes to 0.
     */
    override fun hashCode(): Int {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 45453, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        return keywordList?.hashCode() ?: 0
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

    }

}
