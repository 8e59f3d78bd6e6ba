/*
 * Holds the activity banner items for a home component, along with the cached flag.
 */
package com.ralsavex.home.mango.vo

import com.ralsavex.home.lemon.vo.actbanner.HomeActBannerVo

class ActBannerComponentVo(
    isCache: Boolean = false,
    val actBanner: List<HomeActBannerVo>? = null
) : CacheVo(isCache) {

}
