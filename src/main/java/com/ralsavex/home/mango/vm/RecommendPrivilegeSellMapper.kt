/*
 * Wraps a possibly null area vo as the privilege-sell component, never cached, building a card
 * from it only when cardType is "2".
 */
package com.ralsavex.home.mango.vm

import com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo
import com.ralsavex.home.mango.vo.RecommendPrivilegeSellComponentVo

import home.lemon.bmarea.buildCard

/**
 * 特权营销位判断：仅 cardType 为 "2" 时使用该数据
 */
internal object RecommendPrivilegeSellMapper 
    : (LemonBMAreaVo?) -> RecommendPrivilegeSellComponentVo {
    override fun invoke(vo: LemonBMAreaVo?): RecommendPrivilegeSellComponentVo {
        return RecommendPrivilegeSellComponentVo(cache = false, homeSellPrivilegeModel = vo.run {
            // A null vo or any other cardType yields a null model.
            if (this?.cardType == "2") this.buildCard() else null
        })
    }
}
