package com.ralsavex.home.lemon.vo.newcomer

import androidx.annotation.Keep

/**
 * @desc: 新人优惠券子Bean
 */
@Keep
class LemonNewComerCouponVo {

    /**
     * backgroundImg
    备注：背景图
     */
    val backgroundImg: String? = null

    /**
     * btnJumpUrl
    备注：按钮跳转
     */
    val btnJumpUrl: String? = null

    /**
     * btnText
    备注：按钮文案
     */
    val btnText: String? = null

    /**
     * btnTextColor
    备注：按钮文字颜色
     */
    val btnTextColor: String? = null

    /**
     * couponMoney
    备注：优惠券金额
     */
    val couponMoney: String? = null

    /**
     * infos
    备注：帮助内容
     */
    val infos: List<CouponInfoVo>? = null

    /**
     * receiveState
    备注：领取状态
     */
    val receiveState: String? = null

    /**
     * text
    备注：优惠券对应的文字
     */
    val text: String? = null
}
