/*
 * Function object that reports a goods click for the given id string on the holder's root view.
 */
package com.ralsavex.home.mango.channel.delegate

import app.home.trackGoodsClick
import com.ralsavex.home.mango.adapter.GoodsViewHolder

class GoodCardDelegateOnBindViewHolder2(private val holder: GoodsViewHolder) : (String) -> Unit {
    override fun invoke(it: String) {
        holder.binding.root.trackGoodsClick(it)
    }
}
