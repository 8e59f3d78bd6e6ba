/*
 * One entry of LiveRoomInfoVo.liveRoomButtonList, whose buttonType holds one of the type strings
 * in the companion.
 */
package com.ralsavex.module.livekit.infrastructure.api

import androidx.annotation.Keep

@Keep
class LiveRoomButtonVo {

    /**
     * coupon 优惠券包
     * shopCart 购物车
     * share 分享
     */
    val buttonType: String? = null
    val buttonIcon: String? = null
    val buttonId: String? = null
    val buttonJump: String? = null

    /**
     * These strings match the values in the buttonType doc. Any other type from the server has no
     * constant here.
     */
    companion object {
        const val TYPE_COUPON = "coupon"
        const val TYPE_SHARE = "share"
        const val TYPE_SHOP_CART = "shopCart"
    }

}
