/*
 * Carries the top section of a channel page: banners, brand wall, recycler area, diamond items,
 * labels, tiles and a red info banner. Every property is nullable with a private setter, so
 * outside code only reads what the class itself or reflection filled in.
 */
package com.ralsavex.home.mango.vo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ralsavex.home.lemon.vo.actbanner.HomeActBannerVo
import com.ralsavex.home.lemon.vo.diamond.HomeTopActBannerVo
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondItemVo

@Keep
class MangoChannelTopInfoVo : CacheVo() {
    /**
     * Gson reads this property from the JSON key channelAreas, not actBanner.
     */
    @SerializedName("channelAreas")
    var actBanner //营销、外露
            : List<HomeActBannerVo>? = null
        private set
    var brandWall: List<BrandItemVo>? = null
        private set
    var c1RecycleArea: MangoRecyclerVo? = null
        private set
    var diamond //金刚区
            : List<LemonDiamondItemVo>? = null
        private set
    var operaLabelArea //流行风向标
            : List<LabelItemVo>? = null
        private set
    var topActBanner //顶部营销带
            : HomeTopActBannerVo? = null
        private set
    var headPicBaseUrl: String? = null
        private set
    var operaTileAreas: List<TileAreaVo>? = null
        private set
    var diamondSessionId: String? = null
        private set
    var redInfoBanner: RedInfoBannerVo? = null
        private set
}
