/*
 * Abstract base for a hot-word ranking widget. Subclasses supply view creation and data binding,
 * and report taps on a ranking item through the public listener field.
 */
package com.ralsavex.search.util

import android.view.View
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.vo.search.HotWordsRankingVo
import kotlin.jvm.JvmField

abstract class BaseHotWordsRanking {

    /**
     * This field is null until an owner assigns it, and nothing here sets a default.
     */
    @JvmField
    var itemClickListener: RankingItemClickListener? = null

    /**
     * The signature allows both a null parent and a null returned view.
     */
    abstract fun createView(parent: ViewGroup?): View?

    abstract fun bindData(data: HotWordsRankingVo?)

    /**
     * 热点词排名Item点击事件
     */
    interface RankingItemClickListener {
        /**
         * 热点词排名Item点击事件
         *
         * @param item 热点词排名Item
         */
        fun itemClick(item: HotWordsRankingVo.HotWordRankingItem)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
