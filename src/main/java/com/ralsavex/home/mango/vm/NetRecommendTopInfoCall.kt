/*
 * Returns the home service's recommend top info call, built from two fixed string arguments and
 * the current order page group; RecommendTopInfoCallFactory builds the same call.
 */
package com.ralsavex.home.mango.vm

import app.apibridge.AbTestFlags
import com.ralsavex.home.mango.vo.MangoRecommendTopInfo
import com.ralsavex.module.network.retrofitzz.ZZCall

class NetRecommendTopInfoCall(
    private val model: MangoRecommendViewModel
) {
    operator fun invoke(): ZZCall<MangoRecommendTopInfo> {
        return model.homeService.getRecommendTopInfo(
            "4",
            "5",
            AbTestFlags.getOrderPageGroup()
        )
    }
}
