/*
 * Holds the feed tab list and a more-switch flag, plus whether the data came from cache and which
 * refresh type produced it. Both equals and similarTo compare keyword lists by size and
 * containment, ignoring order, but only equals also requires the same moreSwitch; cached and
 * actionType never take part.
 */
package com.ralsavex.lemonhome.vo.feedtab

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.kickhome.vo.ActionType

/**
 * feed流列表tab黄金模板
 */
@Keep
class LemonBottomTabVo(
    val keywordList: List<LemonBottomTabItemVo>?,
    val moreSwitch: String?,
    var cached: Boolean? = false, //是否为缓存数据
    var actionType: String? = ActionType.INIT_REFRESH //刷新类型
) {

    val isShowMoreSwitch: Boolean
        get() = "1" == moreSwitch

    /**
     * 比较Tab间是否相同（不比较moreSwitch）
     */
    fun similarTo(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val vo = other as LemonBottomTabVo
        // A null list on the other side gives false, even when this list is null too.
        val thatKeywordList = vo.keywordList ?: return false
        val size = thatKeywordList.size
        // Same size plus containsAll ignores order and repeats, so lists [A,A,B] and [A,B,B]
        // match, with items compared by id.
        if (keywordList != null && size == keywordList.size) {
            return keywordList!!.containsAll(thatKeywordList)
        }
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other == null || other::class.java != LemonBottomTabVo::class.java)
            return false
        val vo = other as LemonBottomTabVo
        val thatKeywordList = vo.keywordList ?: return false
        val size = thatKeywordList.size
        if (keywordList != null && size == keywordList.size && moreSwitch == vo.moreSwitch) {
            return keywordList!!.containsAll(thatKeywordList)
        }
        return false

    }


    /**
     * Uses only the list size, so any two tabs that equals accepts share a hash.
     */
    override fun hashCode(): Int {
        return keywordList?.size ?: 0
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
