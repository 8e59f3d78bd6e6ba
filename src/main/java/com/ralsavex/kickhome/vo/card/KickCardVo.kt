package com.ralsavex.kickhome.vo.card

import androidx.annotation.Keep

/**
 * 主页卡片列表
 */
@Keep
data class KickCardVo(
    val cardNewList: List<KickCardItemVo>? = null,
    val isCached: Boolean? = null
)
