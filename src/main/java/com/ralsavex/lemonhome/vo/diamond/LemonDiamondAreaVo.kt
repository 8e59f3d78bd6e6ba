/*
 * Holds the payload for one diamond area: a top activity banner with its background URL, item
 * lists for a first row, a second row and a second page, the second page's size as a string, and a
 * cache flag. Lists and size have private setters; the banner, background URL and isCache stay
 * publicly writable.
 */
package com.ralsavex.lemonhome.vo.diamond

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

@Keep
class LemonDiamondAreaVo {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var topActBanner: LemonTopActBannerVo? = null

    var itemListRow1: List<LemonDiamondItemVo>? = null
        private set

    var itemListPage2: List<LemonDiamondItemVo>? = null
        private set

    var itemListRow2: List<LemonDiamondItemVo>? = null
        private set

    var topActBgUrl: String? = null

    var itemSizePage2: String? = null
        private set

    var isCache = false
}
