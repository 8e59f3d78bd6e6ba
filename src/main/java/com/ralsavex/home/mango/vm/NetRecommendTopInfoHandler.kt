/*
 * Publishes network top info to the view model by posting the mapped components and left pendant
 * and clearing AppFlags.enabled. Non-null data is then stored under the view model's cache name.
 */
package com.ralsavex.home.mango.vm

import app.util.CacheStore
import app.home.placeholder.RecommendComponentMapper
import app.flags.AppFlags
import com.ralsavex.home.mango.vo.MangoRecommendTopInfo
import com.ralsavex.module.coreutils.impl.UtilExport

class NetRecommendTopInfoHandler(
    private val model: MangoRecommendViewModel
) {
    operator fun invoke(data: MangoRecommendTopInfo?) {
        val mutableLiveData = model._recommendTopInfo
        // Null data posts null, clearing any components shown before.
        if (data != null) {
            RecommendComponentMapper.buildRecommendComponentMap(data, model.tabItemVo)
        } else {
            null
        }.also {
            mutableLiveData.value = it
        }
        // Clears the flag that DiamondComponentUpdater sets to true.
        AppFlags.enabled = false
        model._leftPendant.value = data?.leftPendant
        // Only non-null data is written, so a null result never replaces the stored copy.
        if (data != null) {
            // 将网络数据写入缓存
            CacheStore.getInstance(UtilExport.APP.applicationContext).put(model._cacheName, data)
        }
    }
}
