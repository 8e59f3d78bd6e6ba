/*
 * Holds the whole bottom tab bar: the ordered tab list, a more switch, a cached flag, an action
 * type defaulting to "0" and an optional evaluation tab entry. equals checks whether the tab
 * labels or the evaluation entry changed, while similarTo checks only the tab list. Both walk the
 * list in order and rely on LemonBottomTabItemVo equality by id and text.
 */
package com.ralsavex.home.lemon.vo.feedtab

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
class LemonBottomTabVo(
    val keywordList: MutableList<LemonBottomTabItemVo>?,
    val moreSwitch: String?,
    var cached: Boolean? = false,
    var actionType: String? = "0",
    var evaluationCorner: EvaluateTabVo? = null
) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 比较数据的标签是否是是否发生了改变
     */
    override fun equals(other: Any?): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 42322, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        if (this === other) return true
        val bean = other as? LemonBottomTabVo ?: return false
        // If either list is null the result is false, even when both are null.
        bean.keywordList ?: return false
        keywordList ?: return false
        if (keywordList.size != bean.keywordList.size) return false
        // Order matters: with items A and B, the list [A,B] against [B,A] fails at index 0.
        keywordList.forEachIndexed { index, item ->
            if (item != bean.keywordList.getOrNull(index)) return false
        }
        if (evaluationCorner != bean.evaluationCorner) return false
        return true
    }

    override fun hashCode(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 42324, arrayOfNulls(0), Int::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        // Only the list feeds the hash, leaving out moreSwitch, cached, actionType and
        // evaluationCorner.
        var result = keywordList?.hashCode() ?: 0
        return result
    }

    /**
     * 比较两个bean的Title数据是否相同
     */
    fun similarTo(other: Any?): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 42323, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        if (this === other) return true
        val bean = other as? LemonBottomTabVo ?: return false
        val keywordList = bean.keywordList ?: return false
        val keywordListThis = this.keywordList ?: return false
        // Same length and element checks as equals, but evaluationCorner is not compared, so two
        // bars that differ only in their evaluation entry still count as similar.
        if (keywordList.size != keywordListThis.size) return false
        keywordListThis.forEachIndexed { index, item ->
            if (item != keywordList.getOrNull(index)) return false
        }
        return true
    }
}
