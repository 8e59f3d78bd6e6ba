/*
 * Pairs a banner list with a cached-or-live flag, and equality and hashing use both fields, so the
 * same banners under different flags differ.
 */
package com.ralsavex.home.lemon.vo.actbanner

import androidx.annotation.Keep

/**
 * 活动banner VO
 * @param isCached 是否缓存数据，true:显示的是上次缓存的内容，false:实时更新
 */
@Keep
data class LemonActBannerAreaVo(
    val isCached : Boolean,
    val actBanners : List<HomeActBannerVo>?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LemonActBannerAreaVo) return false

        if (isCached != other.isCached) return false
        // Lists compare element by element, and HomeActBannerVo keeps reference equality, so
        // banners with equal fields but built separately still differ.
        if (actBanners != other.actBanners) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (isCached) 1 else 0
        // For example, isCached true and a null list give 31 * 1 + 0 = 31.
        result = 31 * result + (actBanners?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LemonActBannerAreaVo(isCached=${isCached}, actBanners=${actBanners})"
    }
}
