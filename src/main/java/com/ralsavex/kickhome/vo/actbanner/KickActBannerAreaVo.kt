/*
 * Pairs a banner list, which may be null, with a flag saying whether it came from the cache.
 */
package com.ralsavex.kickhome.vo.actbanner

import androidx.annotation.Keep

@Keep
data class KickActBannerAreaVo(
    // 是否是缓存
    val isCached: Boolean,
    val actBanners: List<KickActBannerVo>?
)
