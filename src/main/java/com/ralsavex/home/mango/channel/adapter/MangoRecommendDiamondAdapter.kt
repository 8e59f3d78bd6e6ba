/*
 * Feeds diamond items from diamondArea.itemListCombination to the base diamond adapter, passing
 * diamondSize as both of its first two arguments. It overrides horizontal spacing so that every
 * item except indexes 0 and 1 gets a left margin of columnGap.
 */
package com.ralsavex.home.mango.channel.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondAreaVo
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondItemVo
import com.ralsavex.home.mango.adapter.AbsHomeDiamondAdapter
import com.ralsavex.home.mango.adapter.ItemViewHolder

/**
 * 芒果(Channel tab) - 为你推荐 金刚位adapter
 */
class MangoRecommendDiamondAdapter(diamondSize: Int, imgPadding: Int, rowGap: Int, private val columnGap: Int)
    : AbsHomeDiamondAdapter(diamondSize, diamondSize, imgPadding, rowGap) {
    /**
     * Null, or a null item list, gives zero items.
     */
    var diamondArea: LemonDiamondAreaVo? = null

    override fun getItemCount(): Int {
        return diamondArea?.itemListCombination?.size ?: 0
    }

    override fun getDataOnPosition(holder: ItemViewHolder, position: Int): LemonDiamondItemVo? {
        return diamondArea?.itemListCombination?.getOrNull(position)
    }

    // 左间距：前两项为 0，其余为 columnGap
    override fun spaceHorizontal(layoutParams: GridLayoutManager.LayoutParams, index: Int) {
        layoutParams.run {
            // For example, with columnGap 8, indexes 0, 1, 2 and 3 get left margins 0, 0, 8 and 8.
            leftMargin = if (index == 0 || index == 1) 0 else columnGap
        }
    }
}
