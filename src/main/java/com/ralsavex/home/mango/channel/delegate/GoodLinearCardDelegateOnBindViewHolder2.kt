/*
 * Function object that reports a goods click on the linear holder's root view for the given
 * infoId, with the captured GoodCardInfo passed as data2.
 */
package com.ralsavex.home.mango.channel.delegate

import app.home.trackGoodsClick
import com.ralsavex.home.mango.adapter.MangoLinearGoodsViewHolder
import com.ralsavex.home.mango.vo.GoodCardInfo

class GoodLinearCardDelegateOnBindViewHolder2(
    private val holder: MangoLinearGoodsViewHolder,
    private val vo: GoodCardInfo
) : (String) -> Unit {
    override fun invoke(infoId: String) {
        holder.binding.root.trackGoodsClick(infoId, data2 = vo)
    }
}
