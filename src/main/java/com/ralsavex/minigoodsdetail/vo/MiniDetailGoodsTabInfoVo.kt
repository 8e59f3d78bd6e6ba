/*
 * Holds one tab's id, text, subtitle, image, status and jump link as nullable strings. The setters
 * are private, so outside code only reads them.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

/**
 * 迷你化商详下面的tab切换内容
 */
@Keep
class MiniDetailGoodsTabInfoVo {
    var tabId: String? = null
        private set

    /**
     * tab文案
     */
    var tabText: String? = null
        private set

    /**
     * tab副标题
     */
    var subTitle: String? = null
        private set

    /**
     * 跳转链接
     */
    var jumpUrl: String? = null
        private set

    /**
     * tab状态
     */
    var tabStatus: String? = null
        private set

    /**
     * tab对应的图片
     */
    var tabImg: String? = null
        private set
    
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
