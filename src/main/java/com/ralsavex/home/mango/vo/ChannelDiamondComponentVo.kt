/*
 * Holds the diamond entries and their session id for a channel component, along with the cached
 * flag.
 */
package com.ralsavex.home.mango.vo

import com.ralsavex.home.lemon.vo.diamond.LemonDiamondItemVo

class ChannelDiamondComponentVo(
    isCache: Boolean = false,
    val diamond: List<LemonDiamondItemVo>? = null,
    val diamondSessionId : String? =null
) : CacheVo(isCache) {

}
