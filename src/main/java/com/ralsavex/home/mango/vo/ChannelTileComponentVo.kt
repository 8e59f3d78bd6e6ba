/*
 * Holds the tile areas for a channel component, along with the cached flag.
 */
package com.ralsavex.home.mango.vo

class ChannelTileComponentVo(
    isCache: Boolean = false,
    val tileAreaList: List<TileAreaVo>? = null
) : CacheVo(isCache) {

}
