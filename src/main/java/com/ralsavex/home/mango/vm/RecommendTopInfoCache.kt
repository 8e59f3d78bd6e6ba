/*
 * Reads the top-info JSON stored under cacheName, parses it and flags it as cache, then hands it
 * to recommendTopInfoCacheBlock on the main dispatcher. Any exception inside the try, including
 * one from that block, switches to main, clears firstLoad and loads top info and new-user benefits
 * from the network.
 */
package com.ralsavex.home.mango.vm

import com.ralsavex.home.mango.vo.MangoRecommendTopInfo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.gsonutil.impl.UtilExport as GsonUtilExport
import com.ralsavex.video.init.ShortVideoConfig

import app.util.CacheStore

import kotlinx.coroutines.Dispatchers

/**
 * 芒果推荐顶部信息缓存
 * 读取缓存失败时改为从网络加载
 *
 * @param cacheName 缓存名
 */
internal suspend fun MangoRecommendViewModel.loadRecommendTopInfoCache(cacheName: String) {
    try {
        val str = CacheStore.getInstance(UtilExport.APP.getApplicationContext()).getString(cacheName)
        var vo: MangoRecommendTopInfo? = null
        if (!UtilExport.STRING.isNullOrEmpty(str, true)) {
            vo = GsonUtilExport.GSON.fromJson(str, MangoRecommendTopInfo::class.java)
            vo?.isCache = true
        }
        ShortVideoConfig.withContext(Dispatchers.Main) {
            // An empty cache still reaches the block as a null vo; only an exception triggers the
            // network fallback.
            recommendTopInfoCacheBlock(vo, this@loadRecommendTopInfoCache)
        }
    } catch (e: Exception) {
        ShortVideoConfig.withContext(Dispatchers.Main) {
            firstLoad = false
            loadRecommendInfoFromNet()
            refreshNewUserBenefitsFromNet()
        }
    }
}
