/*
 * Holds a diamond ad area: top background, top banner, two icon rows and a second page, plus a
 * cache flag.
 */
package com.ralsavex.kickhome.vo.diamond

/**
 * kick diamond 广告位区域
 */
class KickDiamondAreaVo {
    var topActBgUrl: String? = null
    var itemListRow1: List<KickDiamondItemVo>? = null
        private set
    var itemListRow2: List<KickDiamondItemVo>? = null
        private set
    var itemListPage2: List<KickDiamondItemVo>? = null
        private set
    var topActBanner: KickTopActBannerVo? = null
    var isCache = false
}
