package com.ralsavex.home.bean.homefeed

import androidx.annotation.Keep

/**
 * 精品特色模块实体
 */
@Keep
data class HomeFeedLuxuryCardVo(
    val title: String? = null,
    val subTitle: String? = null,
    val bgImg: String? = null,
    val jumpUrl: String? = null,
    val postId: String? = null,
    val cardList: List<LuxuryCards>? = null
)
