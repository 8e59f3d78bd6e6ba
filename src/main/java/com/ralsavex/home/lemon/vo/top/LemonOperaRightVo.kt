package com.ralsavex.home.lemon.vo.top

import androidx.annotation.Keep

/**
 *  @desc: 顶部运营位右侧
 */
@Keep
class LemonOperaRightVo {
    /**
     * bgImage
    备注：背景图片
     */
    val bgImage: String? = null

    /**
     * changeWhite
    备注：动画是否变色,0:不需要；1：需要
     */
    val changeWhite: String? = null

    /**
     * isMsgType
    备注：icon是否消息类型,1:是;0:否
     */
    private val isMsgType: String? = null

    /**
     * jumpUrl
    备注：跳转链接
     */
    val jumpUrl: String? = null

    /**
     * postId
    备注：发帖类型
     */
    val postId: String? = null

    /**
     * sortName
    备注：图标名称
     */
    val sortName: String? = null

    /**
     * Only the exact string "1" yields true; null, "0" or any other value means no animation.
     */
    val needWhite2BlackAnimation: Boolean
        get() = "1" == changeWhite
    /**
     * Likewise, only "1" marks a message icon; null means false.
     */
    val isIm: Boolean
        get() = "1" == isMsgType
}
