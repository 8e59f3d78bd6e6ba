package com.ralsavex.home.lemon.vo.top

import androidx.annotation.Keep

/**
 *  @desc: 首页顶部运营位实体
 */
@Keep
class LemonTopOperaVo {
    /**
     * headPicUrl
    备注：头部图片链接
     */
    val headPicUrl: String? = null

    /**
     * hideShowLeftOpera
    备注：是否隐藏运营位标识位 0：正常展示；1：隐藏
     */
    val hideShowLeftOpera: String? = null

    /**
     * leftOpera
    备注：左侧运营位列表
     */
    val leftOpera: List<LemonOperaLeftVo>? = null

    /**
     * rightOpera
    备注：右侧运营位
     */
    val rightOpera: LemonOperaRightVo? = null

    /**
     * rightOpera2
     * 备注：上边的
     */
    val rightOpera2: LemonOperaRightVo? = null


}
