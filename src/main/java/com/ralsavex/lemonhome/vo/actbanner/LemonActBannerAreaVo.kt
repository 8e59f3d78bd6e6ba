/*
 * Pairs a banner list with an isCached flag, and data class equality compares both.
 */
package com.ralsavex.lemonhome.vo.actbanner

import androidx.annotation.Keep

@Keep
data class LemonActBannerAreaVo(
        val isCached: Boolean,
        val actBanners: List<LemonActBannerVo>?
)
