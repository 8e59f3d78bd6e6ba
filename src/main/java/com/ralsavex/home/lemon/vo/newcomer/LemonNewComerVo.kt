package com.ralsavex.home.lemon.vo.newcomer

import androidx.annotation.Keep

/**
 * @desc: 新人强拉
 */
@Keep
class LemonNewComerVo {


    /**
     * backgroundImg
    备注：背景图
     */
    val backgroundImg: String? = null

    /**
     * elementList
    备注：可优惠券列表
     */
    val elementList: List<LemonNewComerCouponVo>? = null

    /**
     * jumpUrl
    备注：跳转链接
     */
    val jumpUrl: String? = null

    /**
     * portrait
    备注：左侧图pic
     */
    val portrait: String? = null

    /**
     * remainTime
    备注：时间文案
     */
    val remainTime: String? = null

    /**
     * remainTimeSuffix
    备注：时间后缀
     */
    val remainTimeSuffix: String? = null

    /**
     * title
    备注：文案标题
     */
    val title: String? = null

    // 下面是一些需要的标记
    var cached = false
}
