/*
 * Checks diamond refresh for this device ID through the home service and returns the outcome as a
 * Result rather than a callback.
 */
package com.ralsavex.home.mango.vm

import app.base.common.util.AppHelper
import com.ralsavex.extensions.awaitResult
import com.ralsavex.home.mango.vo.IsRefreshVo

/**
 * 请求判断钻石区是否需要刷新。
 */
class DiamondRefreshResultLambda(
    private val model: MangoRecommendViewModel
) {
    suspend operator fun invoke(): Result<IsRefreshVo?> {
        return model.homeService.checkDiamondRefresh(AppHelper.getDeviceId2()).awaitResult()
    }
}
