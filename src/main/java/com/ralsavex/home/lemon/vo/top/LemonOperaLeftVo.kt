package com.ralsavex.home.lemon.vo.top

import androidx.annotation.Keep

/**
 * @desc: 顶部展示的左侧运营位
 */
@Keep
class LemonOperaLeftVo {
    /**
     * jumpUrl
    备注：跳转链接
     */
    val jumpUrl: String? = null

    /**
     * picUrl
    备注：图标链接
     */
    val picUrl: String? = null

    /**
     * postId
    备注：发帖按钮id
     */
    val postId: String? = null

    /**
     * sortName
    备注：图标名称
     */
    val sortName: String? = null

    // 下面是一些需要的标记
    var hasReport = false
}
