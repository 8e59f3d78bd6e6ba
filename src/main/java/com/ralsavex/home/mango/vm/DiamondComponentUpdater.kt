/*
 * Maps recommend top info into components and publishes only the diamond component entry to the
 * view model's diamond live data.
 */
package com.ralsavex.home.mango.vm

import app.home.card.DiamondComponent
import app.home.placeholder.RecommendComponentMapper
import app.flags.AppFlags
import com.ralsavex.home.mango.vo.CacheVo
import com.ralsavex.home.mango.vo.MangoRecommendTopInfo
import com.ralsavex.home.mango.vo.RecommendDiamondComponentVo

/**
 * 根据推荐页顶部数据更新钻石区组件。
 */
class DiamondComponentUpdater(
    private val model: MangoRecommendViewModel
) {
    operator fun invoke(data: MangoRecommendTopInfo?) {
        // Set on every call, even for null data; NetRecommendTopInfoHandler sets it back to false.
        AppFlags.enabled = true
        if (data != null) {
            val map = RecommendComponentMapper.buildRecommendComponentMap(data, model.tabItemVo)
            // A null map or a missing diamond key gives null here, which leaves the live data
            // untouched.
            val obj = if (map != null) map[DiamondComponent::class.java] else null
            val cacheVo = obj as CacheVo?
            if (cacheVo != null) {
                val mutableLiveData = model._diamondComponentVo
                // An entry of another CacheVo type clears the live data to null instead of keeping
                // the old value.
                mutableLiveData.value = if (cacheVo is RecommendDiamondComponentVo) {
                    cacheVo
                } else {
                    null
                }
            }
        }
    }
}
