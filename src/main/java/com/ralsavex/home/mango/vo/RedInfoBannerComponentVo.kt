package com.ralsavex.home.mango.vo

/**
 * 红包
 */
class RedInfoBannerComponentVo(isCache: Boolean, val redInfoBanner: RedInfoBannerVo?) : CacheVo(isCache) {


}
