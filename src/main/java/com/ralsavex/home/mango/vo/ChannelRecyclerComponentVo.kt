/*
 * Wraps one recycle area for a channel component, along with the cached flag.
 */
package com.ralsavex.home.mango.vo

class ChannelRecyclerComponentVo(
    isCache: Boolean = false,
    val c1RecycleArea: MangoRecyclerVo? = null
) : CacheVo(isCache) {

}
