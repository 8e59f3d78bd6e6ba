/*
 * Holds the recommend page top area: banners, two BM area forms, brand list, diamond area,
 * newcomer area, left pendant, recycler and head picture base URL.
 */
package com.ralsavex.home.mango.vo

import androidx.annotation.Keep
import com.ralsavex.home.bean.HomeLeftPendantVo
import com.ralsavex.home.lemon.vo.actbanner.HomeActBannerVo
import com.ralsavex.home.lemon.vo.b2c.LemonB2CAreaVo
import com.ralsavex.home.lemon.vo.bm.LemonBMAreaV2Vo
import com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo
import com.ralsavex.home.lemon.vo.brand.LemonBrandVo
import com.ralsavex.home.lemon.vo.diamond.HomeTopActBannerVo
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondAreaVo
import com.ralsavex.home.lemon.vo.newcomer.LemonNewComerVo

@Keep
class MangoRecommendTopInfo : CacheVo() {
    var actBanner //营销、外露
            : List<HomeActBannerVo>? = null
        private set
    /**
     * b2cArea, brandArea, leftPendant, newPersonArea, recycler and topActBanner's neighbours
     * differ: the first five keep public setters, so code outside the class may replace them; the
     * rest are read-only outside.
     */
    var b2cArea: LemonB2CAreaVo? = null
    var bmArea //大促
            : LemonBMAreaVo? = null
        private set
    /**
     * bmArea and bmAreaV2 are separate nullable fields; either, both or neither may be present.
     */
    var bmAreaV2: LemonBMAreaV2Vo? = null
        private set
    var brandArea: List<LemonBrandVo>? = null
    var diamondArea //金刚区
            : LemonDiamondAreaVo? = null
        private set
    var leftPendant //大促
            : HomeLeftPendantVo? = null
    var newPersonArea: LemonNewComerVo? = null
    var recycler //c1跑马灯
            : MangoRecyclerVo? = null
    var topActBanner //顶部营销带
            : HomeTopActBannerVo? = null
        private set
    var headPicBaseUrl: String? = null
        private set
}
