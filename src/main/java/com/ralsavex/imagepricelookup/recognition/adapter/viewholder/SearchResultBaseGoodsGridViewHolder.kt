package com.ralsavex.imagepricelookup.recognition.adapter.viewholder

import androidx.viewbinding.ViewBinding
import app.search.result.card.MelteVioViewHolder
import com.ralsavex.imagepricelookup.recognition.vo.CommonGood

/**
 * 识别结果商品瀑布流卡片的基类：卡片的各个元素由 [mViewHolderProxy] 在同一个 itemView 上绑定。
 */
abstract class SearchResultBaseGoodsGridViewHolder(binding: ViewBinding, isFullSpan: Boolean) :
    SearchResultBaseGoodsViewHolder(binding, isFullSpan) {

    /** Wraps the same itemView, so both objects drive the same views. */
    @JvmField
    val mViewHolderProxy: MelteVioViewHolder = MelteVioViewHolder(itemView)

    /**
     * Binds the whole card from the item. The labels get no click handler here.
     */
    fun onBindGridListV2(vo: CommonGood) {
        mViewHolderProxy.bindDataV2(vo, null)
    }

    /**
     * Binds the title again, e.g. after the item was marked clicked.
     */
    fun setGridGoodsTitle(vo: CommonGood) {
        mViewHolderProxy.bindTitle(vo, null)
    }
}
