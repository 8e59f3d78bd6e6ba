/*
 * Wraps a single optional luxury card object and has no logic of its own.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep
import com.ralsavex.home.bean.homefeed.HomeFeedLuxuryCardVo

@Keep
class LemonLuxuryCardInfoVo {
    var luxuryCard: HomeFeedLuxuryCardVo? = null
}
