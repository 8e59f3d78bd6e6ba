/*
 * Complement of the privilege mapper: when cardType is "2" the vo is dropped here, so a vo never
 * fills both components.
 */
package com.ralsavex.home.mango.vm

import com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo
import com.ralsavex.home.mango.vo.RecommendSellComponentVo

/**
 * 营销位判断：cardType 为 "2" 时不使用该数据
 */
internal object RecommendSellMapper 
    : (LemonBMAreaVo?) -> RecommendSellComponentVo {
    override fun invoke(vo: LemonBMAreaVo?): RecommendSellComponentVo {
        return RecommendSellComponentVo(cache = false, bmArea = vo.run {
            // A null vo passes through as null.
            if (this?.cardType == "2") null else this
        })
    }
}
