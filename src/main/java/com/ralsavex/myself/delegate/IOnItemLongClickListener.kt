/*
 * Callback for a long press on a common goods card, given its binding, adapter position and goods.
 */
package com.ralsavex.myself.delegate

import com.dortefen.ralsavex.databinding.LemonFeedCommonGoodBinding
import com.ralsavex.myself.vo.BaseGoodsVo

interface IOnItemLongClickListener {
    fun onItemLongClick(
       commonGoodsBinding: LemonFeedCommonGoodBinding,
       adapterPosition: Int,
       goodsVo: BaseGoodsVo)
}
