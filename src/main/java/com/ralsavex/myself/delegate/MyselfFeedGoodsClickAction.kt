/*
 * Tracks a feed goods click on the holder's root view with the given string and no item.
 */
package com.ralsavex.myself.delegate

import com.ralsavex.home.mango.adapter.GoodsViewHolder

import app.home.trackFeedGoodsClick

class MyselfFeedGoodsClickAction(private val holder: GoodsViewHolder) : (String) -> Unit {
    override fun invoke(p1: String) {
        holder.binding.root.trackFeedGoodsClick(p1, null)
    }
}
