/*
 * Callback contract for a single tap on a goods item, receiving its BaseGoodsVo.
 */
package com.ralsavex.home.mango.adapter

import com.ralsavex.myself.vo.BaseGoodsVo

interface MelteVioClickListener {

    /**
     * 单点击
     */
    fun onMelteVioClick(goodsInfo: BaseGoodsVo)

}
