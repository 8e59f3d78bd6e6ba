/*
 * Recycler area data; isCache goes to CacheVo, and only subTitleList can be reassigned after
 * construction.
 */
package com.ralsavex.home.mango.vo

import androidx.annotation.Keep

@Keep
class MangoRecyclerVo(
    isCache: Boolean,
    val title: String?,
    var subTitleList: List<String?>?,
    val iconList: List<String?>?,
    val jumpUrl: String?,
    val postId: String?
) : CacheVo(isCache)
