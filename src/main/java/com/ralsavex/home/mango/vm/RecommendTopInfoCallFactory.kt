/*
 * Creates the recommend top info call from the view model's home service, with the same arguments
 * as NetRecommendTopInfoCall.
 */
package com.ralsavex.home.mango.vm

import app.apibridge.AbTestFlags
import com.ralsavex.home.mango.vo.MangoRecommendTopInfo
import com.ralsavex.module.network.retrofitzz.ZZCall

/**
 * 创建获取推荐页顶部数据的网络请求。
 */
class RecommendTopInfoCallFactory(
    private val model: MangoRecommendViewModel
) {
    /**
     * The order page group is read on each invoke, so a changed group reaches the next call.
     */
    operator fun invoke(): ZZCall<MangoRecommendTopInfo> {
        return model.homeService.getRecommendTopInfo(
            "4",
            "5",
            AbTestFlags.getOrderPageGroup()
        )
    }
}
