/*
 * Groups the bm area's title, subtitle and link with three optional cards; every property defaults
 * to null.
 */
package com.ralsavex.kickhome.vo.bm

import androidx.annotation.Keep
import com.ralsavex.lemonhome.vo.bm.LemonThirdPartCardVo

@Keep
data class KickBMAreaVo(
    val title: String? = null,
    val subtitle: String? = null,
    val jumpUrl: String? = null,

    val bmCard: LemonThirdPartCardVo? = null,
    val recommendCard: KickRecommendCardVo? = null,
    val extraCard: KickExtraCardVo? = null
)
