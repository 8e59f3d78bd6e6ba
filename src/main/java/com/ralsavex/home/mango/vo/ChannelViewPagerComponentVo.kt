/*
 * Holds a pager tab item, its index and a mutable action type.
 */
package com.ralsavex.home.mango.vo

class ChannelViewPagerComponentVo(
    isCache: Boolean,
    val tabItemVo: MangoTabItemVo?,
    val tabIndex: Int = 0,
    var actionType: String? = "0"
) : CacheVo(isCache) {

}
