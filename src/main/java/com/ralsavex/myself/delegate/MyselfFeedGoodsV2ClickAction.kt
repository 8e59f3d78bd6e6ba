/*
 * Tracks a feed goods click on the V2 holder's root view, passing the given string and the item
 * given at construction.
 */
package com.ralsavex.myself.delegate

import com.ralsavex.home.mango.adapter.GoodsViewHolderV2
import com.ralsavex.myself.vo.MyselfFeedItemVo

import app.home.trackFeedGoodsClick

class MyselfFeedGoodsV2ClickAction(
    private val holder: GoodsViewHolderV2,
    private val item: MyselfFeedItemVo
) : (String) -> Unit {
    override fun invoke(p1: String) {
        holder.binding.root.trackFeedGoodsClick(p1, item)
    }
}
