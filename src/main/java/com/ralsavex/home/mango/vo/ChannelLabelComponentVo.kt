/*
 * Holds the label navigation items for a channel component, along with the cached flag.
 */
package com.ralsavex.home.mango.vo

class ChannelLabelComponentVo(
    isCache: Boolean = false,
    val labelList: List<LabelItemVo>? = null
) : CacheVo(isCache) {

}
