/*
 * Holds one home page index response: refresh kind, search bar colour, top operation slot, diamond
 * area, activity banners, header image parts, main card list, left pendant and bm area. Every
 * field declared here starts null except actionType, which starts at "0", the same value as
 * ActionType.INIT_REFRESH. All of these fields except actionType and leftPendant have private
 * setters, so those two are the only ones outside code can assign.
 */
package com.ralsavex.kickhome.vo

import androidx.annotation.Keep
import com.ralsavex.home.bean.HomeBaseVo
import com.ralsavex.home.bean.HomeLeftPendantVo
import com.ralsavex.kickhome.vo.actbanner.KickActBannerVo
import com.ralsavex.kickhome.vo.bm.KickBMAreaVo
import com.ralsavex.kickhome.vo.card.KickCardItemVo
import com.ralsavex.kickhome.vo.diamond.KickDiamondAreaVo
import com.ralsavex.kickhome.vo.diamond.KickTopActBannerVo
import com.ralsavex.kickhome.vo.top.KickTopOperaVo

@Keep
class KickHomePageIndexVo : HomeBaseVo() {
    /**
     * 区分是初始化刷新,还是手动刷新
     */
    var actionType = "0"

    /**
     * 搜索栏颜色
     */
    var searchBarColor: String? = null
        private set

    /**
     * 顶部运营位
     */
    var topOpera: KickTopOperaVo? = null
        private set

    /**
     * 钻石区域
     */
    var diamondArea: KickDiamondAreaVo? = null
        private set

    /**
     * 顶部钻石下 活动banner
     */
    var topActBanner: KickTopActBannerVo? = null
        private set

    /**
     * 头头背景图url
     */
    var headPicUrl: String? = null
        private set

    /**
     * 头头背景图的 baseUrl
     */
    var headPicBaseUrl: String? = null
        private set

    /**
     * 主流程卡片列表
     */
    var cardNewList: List<KickCardItemVo>? = null
        /**
         * Null and an empty list are separate states, so readers have to check for both.
         */
        private set

    /**
     * 左侧吊饰
     */
    var leftPendant: HomeLeftPendantVo? = null

    /**
     * 货风区域
     */
    var bmArea: KickBMAreaVo? = null
        private set

    /**
     * 活动banner
     */
    var actBanner: List<KickActBannerVo>? = null
        private set
}
