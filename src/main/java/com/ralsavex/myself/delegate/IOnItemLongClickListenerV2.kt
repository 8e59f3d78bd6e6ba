/*
 * Long-press callback for the V2 common goods card, given its binding, adapter position and goods.
 */
package com.ralsavex.myself.delegate

import com.dortefen.ralsavex.databinding.LemonFeedCommonGoodV2Binding
import com.ralsavex.myself.vo.BaseGoodsVo

interface IOnItemLongClickListenerV2 {
    fun onItemLongClick(
       commonGoodsV2Binding: LemonFeedCommonGoodV2Binding,
       adapterPosition: Int,
       goodsVo: BaseGoodsVo)
}
