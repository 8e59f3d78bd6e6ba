/*
 * Defines a search recommendation view that callers create, fill with a SearchWordVo, show, hide
 * or clear, and that reports taps to a listener.
 */
package com.ralsavex.search.util

import android.view.View
import android.view.ViewGroup

import com.dortefen.ralsavex.vo.search.SearchWordVo

interface ISearchRecommend {
    fun hideView()
    fun showView()
    // 创建 view
    fun getHotView(parentView: ViewGroup): View
    // 设置数据
    fun setHotWord(searchWord: SearchWordVo)
    // 点击事件
    fun setRecommendItemClickListener(mRecommendItemClickListener: RecommendItemClickListener)
    // 清空数据
    fun clearHotWordView()

    /**
     * Receives the single tapped item.
     */
    interface RecommendItemClickListener {
        fun itemClick(word: SearchWordVo.SearchWordItem)
    }

}
