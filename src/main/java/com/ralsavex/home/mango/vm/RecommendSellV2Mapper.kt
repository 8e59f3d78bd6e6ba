package com.ralsavex.home.mango.vm

import com.ralsavex.home.lemon.vo.bm.LemonBMAreaV2Vo
import com.ralsavex.home.mango.vo.RecommendSellComponentV2Vo

/**
 * 营销位V2数据包装
 */
internal object RecommendSellV2Mapper 
    : (LemonBMAreaV2Vo?) -> RecommendSellComponentV2Vo {
    override fun invoke(vo: LemonBMAreaV2Vo?): RecommendSellComponentV2Vo {
        // Passes vo through unchanged, including null; the result is never marked as cached.
        return RecommendSellComponentV2Vo(cache = false, bmAreaV2 = vo)
    }
}
