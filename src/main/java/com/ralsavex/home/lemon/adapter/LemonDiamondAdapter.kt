/*
 * Feeds items from diamondArea's itemListCombination to the shared diamond adapter base and puts a
 * left margin on every item outside the first grid column.
 */
package com.ralsavex.home.lemon.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondAreaVo
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondItemVo

class LemonDiamondAdapter(diamondSize: Int, diamondSpace: Int, rowSpace: Int) :
    AbsLemonDiamondAdapter(
        diamondSize, diamondSpace, rowSpace) {

    var diamondArea: LemonDiamondAreaVo? = null

    override fun spaceHorizontal(layoutParams: GridLayoutManager.LayoutParams, index: Int) {
        // The first column gets no margin, so the spacing falls only between columns.
        layoutParams.leftMargin = if (layoutParams.spanIndex != 0) diamondSpace else 0
    }

    override fun getItemCount() = diamondArea?.itemListCombination?.size ?: 0
    override fun getDataOnPosition(holder: ItemViewHolder, position: Int): LemonDiamondItemVo? =
        diamondArea?.itemListCombination?.getOrNull(position)
}
