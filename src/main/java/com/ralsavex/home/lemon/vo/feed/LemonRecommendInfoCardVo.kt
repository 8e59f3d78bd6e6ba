/*
 * Describes one recommended info card: its link, title, image, countdown, discount, activity and
 * rear icon data, plus a mutable hasReport flag.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep
import com.ralsavex.module.meltevio.data.element.ActInfoVo

@Keep
class LemonRecommendInfoCardVo {
    var hasReport: Boolean = false

    val jumpUrl: String? = null
    
    val title: String? = null
    
    val infoId: String? = null
    
    val infoImage: String? = null
    
    val cardInfoType: String? = null

    val metric: String? = null

    val countdownInfo: CountdownInfoVo? = null

    val discountInfo: DiscountInfoVo? = null

    val bgUrl: String? = null

    /**
     * The background size arrives as strings, so callers must parse it before using it.
     */
    val bgUrlHeight: String? = null

    val bgUrlWidth: String? = null

    val actInfo: ActInfoVo? = null

    val rearIcon: RecommendRearIconVo? = null

    val miniCard: String? = null
}
