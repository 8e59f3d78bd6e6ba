/*
 * Holds the brand list for a channel component, along with the cached flag.
 */
package com.ralsavex.home.mango.vo

class ChannelBrandComponentVo(
    isCache: Boolean = false,
    val brandList: List<BrandItemVo>? = null
) : CacheVo(isCache) {

}
