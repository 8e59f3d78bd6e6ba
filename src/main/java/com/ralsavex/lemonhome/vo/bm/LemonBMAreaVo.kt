/*
 * Groups a titled area's link and three optional cards. All-null defaults let callers pass any
 * subset by name.
 */
package com.ralsavex.lemonhome.vo.bm

import androidx.annotation.Keep

@Keep
data class LemonBMAreaVo(
        val title: String? = null,
        val subtitle: String? = null,
        val jumpUrl: String? = null,
        val bmCard: LemonThirdPartCardVo? = null,
        val recommendCard: LemonRecommendCardVo? = null,
        val extraCard: LemonExtraCardVo? = null
)
