/*
 * Holds the coupon result returned by autoReceiveCoupon; all fields are nullable.
 */
package com.ralsavex.module.livekit.infrastructure.api

import androidx.annotation.Keep

@Keep
class AutoReceiveCouponVo {
    val content: String? = null
    val jumpUrl: String? = null
    val popWindowImg: String? = null
}
