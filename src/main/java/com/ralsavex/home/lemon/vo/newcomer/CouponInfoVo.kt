package com.ralsavex.home.lemon.vo.newcomer

import androidx.annotation.Keep

/**
 *  @desc: 新人券帮助内容
 */
@Keep
class CouponInfoVo {

    /**
     * infoPic
    备注：帮助内容的头pic
     */
    val infoPic: String? = null

    /**
     * text
    备注：帮助内容的文案
     */
    val text: String? = null
}
