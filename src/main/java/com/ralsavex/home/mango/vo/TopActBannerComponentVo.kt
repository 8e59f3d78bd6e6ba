package com.ralsavex.home.mango.vo

import com.ralsavex.home.lemon.vo.diamond.HomeTopActBannerVo

/**
 * <br>分类: 自定义 -> 首页顶部运营banner
 */
class TopActBannerComponentVo(
    isCache: Boolean = false,
    val topActBannerVo: HomeTopActBannerVo? = null,
    val headPicBaseUrl: String? = null
) : CacheVo(cache = isCache)
