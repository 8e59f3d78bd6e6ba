/*
 * Groups the areas shown at the top of the recommend feed (diamond, BM, new user, banner, left
 * pendant, brand wall, column) as a CacheVo subclass. @Keep keeps the class and its fields through
 * code shrinking, so the fields can still be filled by name.
 */
package com.ralsavex.home.noni.vo

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.home.bean.HomeLeftPendantVo
import com.ralsavex.home.mango.vo.CacheVo

/**
 * 推荐流顶部c端配置，不被解析的字段不用写
 * @property diamondArea NoniDiamondAreaVo?
 * @property bmArea NoniBMAreaVo?
 * @property newUserArea NewUserVo?
 * @property topActBanner NoniTopActBannerVo?
 * @property leftPendant HomeLeftPendantVo?
 */
@Keep
class NoniRecommendTopInfo : CacheVo() {
    var diamondArea: NoniDiamondAreaVo? = null
        private set
    var bmArea: NoniBMAreaVo? = null
        private set
    var newUserArea: NewUserVo? = null
        private set
    var topActBanner: NoniTopActBannerVo? = null
        private set
    /**
     * Unlike the other areas, leftPendant has a public setter, so code outside the class can
     * replace it.
     */
    var leftPendant: HomeLeftPendantVo? = null
    // 导流，新品牌榜
    var brandWallArea: BrandWallArea? = null
        private set
    var columnArea: ColumnVo? = null
        private set


    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

    }

}
