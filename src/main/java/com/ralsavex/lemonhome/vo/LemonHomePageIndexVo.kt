/*
 * Holds the home page index response as nullable fields on top of HomeBaseVo. @Keep stops code
 * shrinking from removing or renaming the class, so its field names stay as written.
 */
package com.ralsavex.lemonhome.vo

import androidx.annotation.Keep
import com.ralsavex.home.bean.HomeBaseVo
import com.ralsavex.home.bean.HomeLeftPendantVo
import com.ralsavex.lemonhome.vo.actbanner.LemonActBannerVo
import com.ralsavex.lemonhome.vo.bm.LemonBMAreaVo
import com.ralsavex.lemonhome.vo.diamond.LemonDiamondAreaVo
import com.ralsavex.lemonhome.vo.diamond.LemonTopActBannerVo
import com.ralsavex.lemonhome.vo.top.LemonTopOperaVo

@Keep
class LemonHomePageIndexVo : HomeBaseVo() {
    /**
     * Private setters let outside code only read these values, and nothing in the class writes
     * them.
     */
    var headPicUrl: String? = null
        private set
    var headPicBaseUrl: String? = null
        private set
    var searchBarColor: String? = null
        private set
    /**
     * Publicly writable like leftPendant, and starts at "0" rather than null.
     */
    var actionType: String? = "0"
    var topOpera: LemonTopOperaVo? = null
        private set
    var topActBanner: LemonTopActBannerVo? = null
        private set
    var actBanner: List<LemonActBannerVo>? = null
        private set
    var diamondArea: LemonDiamondAreaVo? = null
        private set
    var bmArea: LemonBMAreaVo? = null
        private set
    var leftPendant: HomeLeftPendantVo? = null
}
