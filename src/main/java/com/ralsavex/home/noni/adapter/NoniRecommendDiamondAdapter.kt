/*
 * Supplies diamond grid items from the item list of the currently assigned diamond area, and
 * clears the left margin of the first two positions while every later position gets the column
 * gap.
 */
package com.ralsavex.home.noni.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondItemVo
import com.ralsavex.home.noni.vo.NoniDiamondAreaVo

/**
 * 推荐模块的方块布局适配器
 */
class NoniRecommendDiamondAdapter(diamondWidth: Int, diamondHeight: Int, imgPadding: Int, rowGap: Int, var columnGap: Int) : NoniAbsHomeDiamondAdapter(diamondWidth, diamondHeight, imgPadding, rowGap) {
    override fun getItemCount(): Int {
        // Reports zero items while no area or list is assigned.
        return diamondArea?.itemListCombination?.size ?: 0
    }

    override fun getDataOnPosition(holder: NoniItemViewHolder?, position: Int): LemonDiamondItemVo? {
        return diamondArea?.itemListCombination?.getOrNull(position)
    }
    var diamondArea: NoniDiamondAreaVo? = null
    override fun spaceHorizontal(layoutParams: GridLayoutManager.LayoutParams?, index: Int) {
        // The caller must pass non-null layout params. For example, indices 0 and 1 get margin 0,
        // and index 2 gets columnGap.
        layoutParams!!.leftMargin = if (index == 0 || index == 1) {
            0
        } else {
            columnGap
        }
    }
}
