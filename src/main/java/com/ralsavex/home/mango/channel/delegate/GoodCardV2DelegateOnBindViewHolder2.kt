/*
 * Function object that reports a goods click on the holder's root view for the given infoId, with
 * the captured GoodCardInfo passed as data2.
 */
package com.ralsavex.home.mango.channel.delegate

import app.home.trackGoodsClick
import com.ralsavex.home.mango.adapter.GoodsViewHolderV2
import com.ralsavex.home.mango.vo.GoodCardInfo

class GoodCardV2DelegateOnBindViewHolder2(
    private val holder: GoodsViewHolderV2,
    private val vo: GoodCardInfo
) : (String) -> Unit {
    override fun invoke(infoId: String) {
        holder.binding.root.trackGoodsClick(infoId, data2 = vo)
    }
}
