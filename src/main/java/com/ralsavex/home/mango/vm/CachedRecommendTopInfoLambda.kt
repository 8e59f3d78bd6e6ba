/*
 * Posts cached recommend top info, when present, to the view model's live data and then always
 * starts the network loads. The cached value is read from the shared reference holder, so the
 * caller sets it before invoking.
 */
package com.ralsavex.home.mango.vm

import app.home.placeholder.RecommendComponentMapper
import com.ralsavex.home.mango.vo.MangoRecommendTopInfo
import kotlin.jvm.internal.Ref

class CachedRecommendTopInfoLambda(
    private val data: Ref.ObjectRef<MangoRecommendTopInfo?>,
    private val model: MangoRecommendViewModel
) {
    suspend operator fun invoke() {
        // 如果已缓存数据，直接拆分映射通知上层数据
        val recommendTopInfo = data.element
        // Cleared before the null check, so the first load counts as done even when nothing was
        // cached.
        model.firstLoad = false
        if (recommendTopInfo != null) {
            model._leftPendant.value = recommendTopInfo.leftPendant
            model._recommendTopInfo.value =
                RecommendComponentMapper.buildRecommendComponentMap(
                    recommendTopInfo,
                    model.tabItemVo
                )
        }
        // Both network requests run whether or not cached values were posted above.
        model.loadRecommendInfoFromNet()
        model.refreshNewUserBenefitsFromNet()
    }
}
